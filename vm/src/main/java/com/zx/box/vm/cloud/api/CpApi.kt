/*
 * Declares the Retrofit HTTP client for cloud phone operations: installs, root and model changes,
 * authorization, restart queueing, groups, tasks, sharing and notices. Every method is a POST.
 * Most take a Gson JsonObject body whose keys the caller must build, since nothing here checks
 * them. Most also take an @Url argument whose default joins ServerConfig.initVo.phoneDomain or
 * gameCenterDomain with a path. That default is evaluated on every call, so it uses whatever
 * initVo holds at that moment, and the absolute URL replaces the Retrofit base URL. Methods that
 * put a path in @POST instead resolve against that base URL. Where @Url comes before a body
 * parameter without a default, Kotlin callers must pass the body as a named argument to keep the
 * default URL.
 */
package com.zx.box.vm.cloud.api

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudRootStateVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.CpAuthInfo
import com.zx.box.vm.cloud.model.CpAuthRecord
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.cloud.model.NewVouchsafeSwitchVo
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.box.vm.cloud.model.PlacesVo
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.ReceiveTelriBexStatusVo
import com.zx.box.vm.cloud.model.ResourceUtilizationVo
import com.zx.box.vm.cloud.model.TimeTaskVo
import com.zx.box.vm.cloud.model.UpdateTelriBexVo
import com.zx.box.vm.cloud.model.UpgradeAdvertVo
import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.vm.cloud.model.VmDiscoverBannerVo
import com.zx.box.vm.cloud.vm.CpAuthSafeContent
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Cp相关接口
 *
 */
interface CpApi {

    /**
     * Because this is a suspend function, Retrofit sends the request when it is called and returns
     * the deserialized body. A non-2xx response throws HttpException, and network or parsing
     * failures throw as well, so callers need their own try/catch. A successful HTTP status still
     * leaves any business-level outcome inside ResultVo for the caller to inspect.
     */
    @POST
    suspend fun getCloudDeviceDetails(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/phoneDetails",
    ): ResultVo<CloudDeviceVo>

    /**
     * This is the only method shown that is not suspend. It returns an unsent Call, and no request
     * happens until the caller runs execute() or enqueue(). execute() blocks the calling thread,
     * so it must not run on the main thread. enqueue() delivers the result through a callback
     * instead. A Call can be executed only once, so a retry needs clone().
     */
    @POST
    fun checkObsFile(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/checkObsFile",
    ): Call<ResultVo<ObsFileCheckVo>>

    /**
     * This call has the same shape as getCloudDeviceDetails: a caller-built JsonObject body, the
     * phoneDomain default URL and a suspend call that throws on HTTP failure. It returns
     * ObsFileInstallVo, which is a different type from the ObsFileInstallStateVo returned by
     * apkInstallJobStatus. Callers therefore cannot reuse one parsed result for the other.
     */
    @POST
    suspend fun apkInstall(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/apkInstall",
    ): ResultVo<ObsFileInstallVo>

    /**
     * Each call sends one request and returns the current ObsFileInstallStateVo. The interface
     * does no repetition or waiting, so any polling loop, interval or stop condition belongs to
     * the caller.
     */
    @POST
    suspend fun apkInstallJobStatus(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/jobStatus",
    ): ResultVo<ObsFileInstallStateVo>

    /**
     * 系统版本
     */
    @POST
    suspend fun availableOsOfPlayType(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/availableOsOfPlayType",
    ): ResultVo<SystemOsListVo>

    /**
     * 设置默认root权限
     */
    @POST
    suspend fun setRoot(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/setRoot",
    ): ResultVo<Any?>

    /**
     * 降级云手机
     */
    @POST
    suspend fun downgradingCP(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/ycTelriBex/downOldPhone",
    ): ResultVo<*>

    /**
     * 更改机型
     */
    @POST
    suspend fun switchPhone(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/switchPhone",
    ): ResultVo<*>

    /**
     * 取消更换机型
     */
    @POST
    suspend fun cancelSwitch(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/cancelSwitch",
    ): ResultVo<*>


    /**
     * 获取ROOT权限状态
     */
    @POST
    suspend fun getTelriBexState(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getRootStatus",
    ): ResultVo<CloudRootStateVo>

    /**
     * 更改云手机名称
     */
    @POST
    suspend fun updateTelriBexName(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/updateTelriBexName",
    ): ResultVo<*>

    /**
     * 更改云手机属性
     */
    @POST
    suspend fun updateTelriBexProperty(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/updateProperty",
    ): ResultVo<UpdateTelriBexVo>

    /**
     *初始化配置
     */
    @POST
    suspend fun cpConfig(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/config",
    ): ResultVo<List<ProfileVo>>

    /**
     * 上报连接状态
     */
    @POST
    suspend fun reportConnectStatus(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/connectStatus",
    ): ResultVo<Any>

    /**
     * 获取可以使用的那阿户备份列表
     */
    @POST
    suspend fun ifAvailableForSwitchPhoneBackups(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/ifAvailableForSwitchPhoneBackups",
    ): ResultVo<CPBackupAvailableVo>

    /**
     * Cp被授权记录列表
     */
    @POST
    suspend fun getCpAuthRecord(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/userAuthRecord",
    ): ResultVo<List<CpAuthRecord>>

    /**
     * 授权开关信息
     */
    @POST("/api/vmfaq/newVouchsafeSwitch")
    suspend fun newVouchsafeSwitch(): ResultVo<NewVouchsafeSwitchVo>


    /**
     * 授权云手机
     */
    @POST
    suspend fun cpStartAuth(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/userAuth",
    ): ResultVo<Unit>

    /**
     * 停止授权
     */
    @POST
    suspend fun cpStopAuth(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/stopAuth",
    ): ResultVo<Unit>

    /**
     * 授权手机信息
     */
    @POST
    suspend fun getCpAuthInfo(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/authPhoneInfo",
    ): ResultVo<CpAuthInfo>

    /**
     * 停机原因列表
     * 停机维护
     */
    @POST
    suspend fun upholdNotice(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/upholdNotice",
    ): ResultVo<UpholdNoticeVo>

    /**
     * 掉线原因列表
     * 掉线率检查
     */
    @POST
    suspend fun checkResourceUtilization(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/checkResourceUtilization",
    ): ResultVo<ResourceUtilizationVo>
    /**
     * 取消重启排队
     */
    @POST
    suspend fun cancelRestart(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/cancelRestart",
    ): ResultVo<*>


    /**
     * 重启云手机
     */
    @Deprecated("1.4.3之后弃用")
    @POST
    suspend fun restartTelriBex(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/restartTelriBex",
    ): ResultVo<CloudRestartVo>

    /**
     * 检查云手机重启是否在排队中
     */
    @POST
    suspend fun checkTelriBexRestartQueue(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/countRestartPhone",
    ): ResultVo<CheckCloudRestartVo>

    /**
     * 加入提交重启列表
     */
    @POST
    suspend fun add2RestartQueue(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/addRestart",
    ): ResultVo<Any>

    /**
     * 上报云手机串流状态
     */
    @POST
    suspend fun reportStreamingStatus(
        @Body json: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/rctOtpLog"
    ): ResultVo<Unit>

    /**
     * 获取玩法升级配置
     * @param body
     */
    @POST("/api/vmfaq/getPlayTypeUpgradeConfig")
    suspend fun getPlayTypeUpgradeConfig(@Body body: JsonObject): ResultVo<UpgradeConfig>

    /**
     * 领取云手机状态
     */
    @POST
    suspend fun receiveTelriBexStatus(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/receiveTelriBexStatus"
    ): ResultVo<ReceiveTelriBexStatusVo>

    /**
     * 领取云手机
     */
    @POST
    suspend fun receiveTelriBex(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/receiveTelriBex"): ResultVo<*>

    /**
     * 进入手机
     */
    @POST
    suspend fun enterPhone(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/enterPhone"): ResultVo<*>

    /**
     * 云手机公告
     */
    @POST
    suspend fun getCloudNotice(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getNotice"): ResultVo<NoticeVo>

    /**
     * 获取用户云手机列表
     * 获取用户拥有的云手机列表
     */
    @POST
    suspend fun getUserCloudPhones(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getUserCloudPhones"): ResultVo<List<CloudDeviceVo>>

    /**
     * 获取使用云手机列表优化版本
     * 获取用户拥有的云手机列表(聚合RootStatus)
     */
    @POST
    suspend fun getUserCloudPhonesRSV(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/userCloudPhonesV2"): ResultVo<List<CloudDeviceVo>>

    /**
     * 获取升级云手机弹窗广告
     */
    @POST
    suspend fun getupAdvert(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getUpAdvert"): ResultVo<UpgradeAdvertVo>

    /**
     * 获取发现页弹窗公告
     */
    @POST
    suspend fun discoverBanner(
        @Url url: String = ServerConfig.initVo.gameCenterDomain + "/api/common/getBannerList",
        @Body data: JsonObject,
    ): ResultVo<VmDiscoverBannerVo>

    /**
     * 保存云手机排序
     * 保存用户自定义排序
     */
    @POST
    suspend fun updateTelriBexSort(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/telriBexGroup/setTelriBexSort",
        @Body body: JsonObject,
    ): ResultVo<*>

    /**
     * 获取用户分组列表
     */
    @POST
    suspend fun getUserCloudPhonesGroupList(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/telriBexGroup/getGroupList",
    ): ResultVo<List<CloudDeviceGroupVo>>

    /**
     * 添加分组
     */

    @POST
    suspend fun addNewCloudPhonesGroup(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/telriBexGroup/addGroup",
    ): ResultVo<CloudDeviceGroupVo>

    /**
     * 更新分组
     */
    @POST
    suspend fun changeGroupName(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/telriBexGroup/updateGroup",
    ): ResultVo<*>

    /**
     * 删除分组
     */
    @POST
    suspend fun deletePhoneGroup(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/telriBexGroup/deleteGroup",
    ): ResultVo<Any?>

    /**
     * 获取用户的任务清单
     */
    @POST
    suspend fun getTimeTaskList(@Url url: String = ServerConfig.initVo.gameCenterDomain + "/api/gameTask/getTimeTaskList"): ResultVo<TimeTaskVo>

    /**
     * 任务上报
     */
    @POST
    suspend fun timeTaskReport(
        @Url url: String = ServerConfig.initVo.gameCenterDomain + "/api/gameTask/timeTaskReport",
        @Body data: JsonObject,
    ): ResultVo<*>

    /**
     * 获取商品列表
     */
    @POST("/api/vmfaq/getGoodsList")
    suspend fun getGoodsList(@Body body: JsonObject): ResultVo<List<GoodsInfoVo>>

    /**
     * 兑换云手机时长
     */
    @POST
    suspend fun exchangeTelriBexTime(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/telriBexReward/exchangeTelriBexTime", @Body data: JsonObject): ResultVo<*>

    /**
     * 申请分享
     */
    @POST("/api/telriBexShare/applyShare")
    suspend fun applyShare(@Body body: JsonObject): ResultVo<*>

    /**
     * 开始分享
     * 开始分享对象，返回分享ID
     */
    @POST("/api/gbox/telriBexShare/startShare")
    suspend fun startShare(@Body body: JsonObject): ResultVo<String>

    /**
     * 获取云手机分享信息
     */
    @POST("/api/gbox/telriBexShare/getShareInfo")
    suspend fun obtainCloudShareInfo(@Body body: JsonObject): ResultVo<CloudShareInfoVo>

    /**
     * 获取常量信息
     */
    @POST("/api/gbox/commonTextInfo/1")
    suspend fun getCpAuthSafeInfo(): ResultVo<CpAuthSafeContent>

    /**
     * 云手机使用中的通知等信息
     */
    @POST
    suspend fun obtainTelriBexTips(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getTelriBexTips"): ResultVo<Array<String>>

    /**
     * 设置侧边栏显示隐藏
     */
    @POST
    suspend fun addOrUpdateMenuSwitch(@Body body: JsonObject,@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/addOrUpdateMenuSwitch"): ResultVo<*>

    /**
     * 获取专区列表
     */
    @POST
    suspend fun getPlaceList(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getPlaceList",
        @Body data: JsonObject,
    ): ResultVo<PlacesVo>


}
