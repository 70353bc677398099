/*
 * Groups the user account network calls on MineApiService: profile, phone binding, password,
 * account deletion, feedback, uploads, avatar frames, levels, tasks, sign-in, messages, follows
 * and likes. Most methods build a Gson JsonObject from their arguments and return the service's
 * result unchanged. The user-center calls instead pass an absolute address built at call time from
 * ServerConfig.initVo.userCenterDomain plus a fixed path. Feedback and upload build OkHttp
 * multipart bodies instead of JSON. The service is created once per instance on first use and
 * reached only through getMineApiService(), and no state is held between calls.
 */
package com.zx.box.mine.module

import android.text.TextUtils
import com.zx.box.mine.api.MineApiService
import com.zx.box.log.BLog
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.JsonObject
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.MessageVo
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.CloudExchangeLinkVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.net.NetEngine
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import com.zx.net.init.util.CryptUtil
import com.zx.net.init.util.ServerConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MineRemoteSource {

    /**
     * The service is created lazily on first access, once per MineRemoteSource, in the default
     * synchronized lazy mode. JvmName renames the generated getter so its JVM name does not clash
     * with the public getMineApiService().
     */
    @get:JvmName("lazyMineApiService")
    private val mineApiService by lazy {
        NetEngine.getInstance().create(MineApiService::class.java)
    }

    suspend fun getUserFrame(): ResultVo<GetUserFrameVo> {
        return getMineApiService().getUserFrame()
    }

    /**
     * 校验验证码
     * @param verifyCode 验证码
     */
    suspend fun checkVerifyCode(verifyCode: String?): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("verifyCode", verifyCode)
        // The address is evaluated on every call, so a change to ServerConfig.initVo takes effect
        // on the next request. checkPhoneCode posts the same field to the same path through a
        // different service method.
        return getMineApiService().checkVerifyCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode", json
        )
    }

    /**
     * 用户通知已读
     * @param appNewsId 通知id
     */
    suspend fun readAppNews(appNewsId: Long): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("appNewsId", appNewsId)
        return getMineApiService().readAppNews(json)
    }

    /**
     * 我的信息
     */
    suspend fun getMineInfo() = getMineApiService().getMineInfo()

    /**
     * 我的页面banner获取
     */
    suspend fun getMineBanner() = getMineApiService().getMineBanner()

    /**
     * 我的动态列表
     * @param pageSize 分页大小
     */
    suspend fun getMyDynamicList(
        pageNum: Int, pageSize: Int = 20
    ): PagedResultListVo<MyDynamicVo> {
        // pageSize defaults to 20, so getMyDynamicList(1) requests the first page of 20 items.
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getMyDynamicList(json)
    }

    /**
     * 删除帖子
     */
    suspend fun deleteDynamic(id: Long, createUserId: Long): ResultVo<Any> {
        // Both the post id and the creator's id are always sent as given.
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("createUserId", createUserId)
        return getMineApiService().deleteDynamic(json)
    }

    /**
     * 用户粉丝数， 关注数
     */
    suspend fun getFansAndFollowCount(): ResultVo<FansAndFollowCount> {
        return getMineApiService().getFansAndFollowCount()
    }

    suspend fun getFeedBackList(): ResultVo<List<FeedBackVo>> {
        return getMineApiService().getFeedBackList()
    }

    /**
     * 反馈列表(分页）
     */
    suspend fun getFeedBackPage(
        pageNum: Int, pageSize: Int
    ): PagedResultListWithExtVo<FeedBackVo, FeedBackExtVo> {
        // This paged variant has no default pageSize. It returns FeedBackVo items with a
        // FeedBackExtVo extension, while getFeedBackList takes no paging arguments.
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getFeedBackPage(json)
    }

    /**
     * 退出登录
     */
    suspend fun logout(): ResultVo<Any> {
        return getMineApiService().logout()
    }

    /**
     * 我的粉丝列表
     */
    suspend fun getFansOrFollowList(
        myFansListType: Int, pageNum: Int, pageSize: Int = 20
    ): PagedResultListVo<FansOrFollowVo> {
        // myFansListType is passed through as given, and it selects the list together with the
        // paging values. pageSize defaults to 20.
        val json = JsonObject()
        json.addProperty("myFansListType", myFansListType)
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getFansOrFollowList(json)
    }

    /**
     * 我的喜欢
     */
    suspend fun getMyLikeList(pageNum: Int, pageSize: Int = 20): PagedResultListVo<MyLikeVo> {
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getMyLikeList(json)
    }

    /**
     * 获取当前用户账号状态
     */
    suspend fun getUserStatus(): ResultVo<Any> {
        return getMineApiService().getUserStatus()
    }

    /**
     * 点赞
     */
    suspend fun likePost(
        postId: Long, likedPostId: Long, likedType: Int, commentId: Long, commentReplyId: Long
    ): ResultVo<Any> {
        // All five fields are always sent, even when an id is 0, because nothing is filtered here.
        val json = JsonObject()
        json.addProperty("postId", postId)
        json.addProperty("likedPostId", likedPostId)
        json.addProperty("likedType", likedType)
        json.addProperty("commentId", commentId)
        json.addProperty("commentReplyId", commentReplyId)
        return getMineApiService().likePost(json)
    }

    /**
     * 实名认证
     * @param realName 姓名
     * @param idNumber 身份证号码
     */
    suspend fun verifyRealName(
        realName: String?, idNumber: String?
    ): ResultVo<Any> {
        // Both values are sent as received with no formatting or validation. A null becomes a JSON
        // null.
        val json = JsonObject()
        json.addProperty("realName", realName)
        json.addProperty("idNumber", idNumber)
        return getMineApiService().nameVerify(json)
    }

    /**
     * 更新用户设置
     * @param setType 设置类型
     * @param status 设置状态
     */
    suspend fun updateSetting(setType: Int, status: Int): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("setType", setType)
        json.addProperty("status", status)
        return getMineApiService().updateSetting(json)
    }

    /**
     * 新手机号重新绑定
     */
    suspend fun rebindPhone(
        newPhone: String?, verifyCode: String?
    ): ResultVo<Any> {
        // rebindPhone, bindPhone and sendBindPhoneCode all go through phoneBindRequest. They
        // differ only in the user-center path and in the fields placed in the body.
        val json = JsonObject()
        json.addProperty("newPhone", newPhone)
        json.addProperty("verifyCode", verifyCode)
        return getMineApiService().phoneBindRequest(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/phoneRebind", json
        )
    }

    /**
     *获取头像框信息
     * @param frameIconId 头像框id
     */
    suspend fun getFrameDetail(frameIconId: Long): ResultVo<FrameVo> {
        val json = JsonObject()
        json.addProperty("frameIconId", frameIconId)
        return getMineApiService().getFrameDetail(json)
    }

    /**
     * 等级任务 (任务等级信息数据源)
     * @param type 任务分类
     * @param taskType 任务类型
     * @param platform 平台
     */
    suspend fun getTask(type: Int, taskType: Int, platform: Int = 1): ResultVo<TaskVo> {
        // platform defaults to 1 when omitted, and type and taskType are passed as given. The
        // result is a single TaskVo, while getTaskList returns a list.
        val json = JsonObject()
        json.addProperty("type", type)
        json.addProperty("taskType", taskType)
        json.addProperty("platform", platform)
        return getMineApiService().getTask(json)
    }

    /**
     * 修改密码2
     * @param password 原密码
     * @param newPassword 新密码
     */
    suspend fun updatePassword2(
        password: String?, newPassword: String?
    ): ResultVo<Any> {
        // Both passwords are turned into digests by CryptUtil.MD5Encode before the body is built,
        // so only the digests are sent.
        var newPasswordMd5: String? = null
        var passwordMd5: String? = null
        // A null argument makes the !! throw a NullPointerException. That, or any exception from
        // MD5Encode, is logged through BLog and rethrown, so no request is made.
        try {
            passwordMd5 = CryptUtil.MD5Encode(password!!)
            newPasswordMd5 = CryptUtil.MD5Encode(newPassword!!)
        } catch (e: java.lang.Exception) {
            BLog.error(e.message)
            throw e
        }
        val json = JsonObject()
        json.addProperty("password", passwordMd5)
        json.addProperty("newPassword", newPasswordMd5)
        // projectType is always 1 in this request.
        json.addProperty("projectType", 1)
        return getMineApiService().updatePassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/updatePassword", json
        )
    }

    /**
     * 反馈提交
     * @param content 反馈内容
     * @param files  反馈图片， 视频
     */
    suspend fun submitFeedBack(
        content: String,
        files: List<File>?,
        qq: String?,
        wx: String?
    ): ResultVo<Any> {
        // Builds a form-data multipart body in this order: content first, then one "files" part
        // per file in list order under the file's own name, then qq and wx. A null or empty file
        // list adds no file parts.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("content", content)
        if (!files.isNullOrEmpty()) {
            for (i in files.indices) {
                val file = files[i]
                // asRequestBody reads the file when the request body is written rather than here,
                // so the file must still exist until the call sends it.
                val fileBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                builder.addFormDataPart("files", file.name, fileBody)
            }
        }
        if (!TextUtils.isEmpty(qq)) {
            // The !! cannot throw because TextUtils.isEmpty has already ruled out null. The same
            // holds for wx below.
            builder.addFormDataPart("qq", qq!!)
        }
        if (!TextUtils.isEmpty(wx)) {
            builder.addFormDataPart("wx", wx!!)
        }
        val requestBody = builder.build()
        return getMineApiService().submitFeedBack(requestBody)
    }

    /**
     * 文件上传
     * @param file 上传文件
     */
    suspend fun uploadFile(file: File): ResultVo<String> {
        // The single file is sent as a part named "file" with the file's name as its filename. The
        // service returns a String payload.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return getMineApiService().uploadFile(body)
    }

    /**
     * 账号注销
     * @param logoutReasonId 注销id
     * @param logoutReasonDetails 注销原因说明
     */
    suspend fun logoutAccount(
        logoutReasonId: Long, logoutReasonDetails: String?
    ): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("logoutReasonId", logoutReasonId)
        // The details are added only when they are non-null and non-empty, while logoutReasonId is
        // always sent.
        if (!logoutReasonDetails.isNullOrEmpty())
            json.addProperty("logoutReasonDetails", logoutReasonDetails)
        return getMineApiService().logoutAccount(json)
    }

    /**
     *获取用户等级banner
     */
    suspend fun getUserLevelBanner(): ResultVo<UserLevelBannerVo> {
        return getMineApiService().getUserLevelBanner()
    }

    /**
     *旧手机号绑定手机号
     */
    suspend fun bindPhone(
        newPhone: String?, verifyCode: String?
    ): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("newPhone", newPhone)
        json.addProperty("verifyCode", verifyCode)
        return getMineApiService().phoneBindRequest(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhone", json
        )
    }

    /**
     * 获取用户等级任务赠送记录
     */
    suspend fun getUserLevelRecordList(
        pageNum: Int, pageSize: Int = 20
    ): PagedResultListVo<UserLevelRecordVo> {
        // pageSize defaults to 20 when omitted.
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getUserLevelRecordList(json)
    }

    /**
     *旧手机号绑定手机号验证码
     */
    suspend fun sendBindPhoneCode(newPhone: String?): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("newPhone", newPhone)
        return getMineApiService().phoneBindRequest(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhoneSendCode", json
        )
    }

    /**
     * 获取签到信息
     */
    suspend fun getSignInfo() = getMineApiService().getSignInfo()

    /**
     * 获取用户签到状态
     */
    suspend fun getSignInStatus() = getMineApiService().getSignInStatus()

    /**
     * 佩戴头像框
     * @param receiveId 领取记录id
     * @param wearType 佩戴类型
     */
    suspend fun wearFrame(receiveId: Long, wearType: Int): ResultVo<Any> {
        // The receiveId and wearType are forwarded unchanged in one body.
        val json = JsonObject()
        json.addProperty("receiveId", receiveId)
        json.addProperty("wearType", wearType)
        return getMineApiService().wearFrame(json)
    }

    /**
     *用戶完善信息接口
     */
    suspend fun updateUserInfo(
        nikeName: String?,
        icon: String?,
        sex: Int?,
        birthday: String?,
        province: String?,
        city: String?
    ): ResultVo<Any> {
        val json = JsonObject()
        // Each text field is added only when it is non-empty, so blank values are left out of the
        // body rather than sent as empty strings.
        if (!TextUtils.isEmpty(nikeName)) {
            json.addProperty("nikeName", nikeName)
        }
        if (!TextUtils.isEmpty(icon)) {
            json.addProperty("icon", icon)
        }
        // sex follows its own rule: -1 omits the key, and any other value is sent. Null passes the
        // test and is stored as a JSON null. For example, -1 sends no sex key, 0 sends 0 and null
        // sends null.
        if (sex == null || sex != -1) {
            json.addProperty("sex", sex)
        }
        if (!TextUtils.isEmpty(birthday)) {
            json.addProperty("birthday", birthday)
        }
        // Province and city are sent only as a pair. If either one is empty, both are left out.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            json.addProperty("province", province)
            json.addProperty("city", city)
        }
        return getMineApiService().updateUserInfo(json)
    }

    /**
     *获取用戶登录验证码接口
     */
    suspend fun sendLoginCode(): ResultVo<Any> {
        val json = JsonObject()
        // The body holds only a device id from DevicePropertiesManager.getClientId2(). No phone
        // number is passed by this method.
        json.addProperty("deviceId", DevicePropertiesManager.getClientId2())
        return getMineApiService().sendLoginCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/loginSendCode", json
        );
    }

    /**
     * 用户注销验证码
     */
    suspend fun sendLogoutCode(): ResultVo<Any> {
        // Unlike the other user-center calls, this one sends no body fields, only the address.
        return getMineApiService().sendLogoutCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/logoutSendCode"
        )
    }

    /**
     * 新手机号重新绑定验证码
     */
    suspend fun sendRebindCode(newPhone: String?): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("newPhone", newPhone)
        // The new phone number goes to the re-binding path. rebindPhone then sends it again
        // together with the code.
        return getMineApiService().sendRebindCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/reBindSendCode", json
        )
    }

    /**
     * 验证用户使用手机号验证码
     */
    suspend fun checkPhoneCode(verifyCode: String?): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("verifyCode", verifyCode)
        return getMineApiService().checkPhoneCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode", json
        )
    }

    /**
     * 获取用户注销申请状态
     */
    suspend fun getLogoutStatus(): ResultVo<Any> {
        return getMineApiService().getLogoutStatus()
    }

    /**
     * 关注
     */
    suspend fun followUser(beFollowUserId: Long): ResultVo<Any> {
        val json = JsonObject()
        // Only the followed user's id is sent, and the result comes straight from the service.
        json.addProperty("beFollowUserId", beFollowUserId)
        return getMineApiService().followUser(json)
    }

    /**
     *我的头像框列表-已获得
     */
    suspend fun getAcquiredFrameList(): ResultVo<GetAcquiredFrameListVo> {
        val json = JsonObject()
        // tagType is fixed at 2 here and at 1 in getNotGainFrameList. Each value goes to its own
        // service method.
        json.addProperty("tagType", 2)
        return getMineApiService().getAcquiredFrameList(json)
    }

    /**
     * 获取用户等级列表
     */
    suspend fun getLevelList(): ResultVo<ArrayList<LevelVo>> {
        return getMineApiService().getLevelList()
    }

    /**
     * 获取注销的原因列表
     */
    suspend fun getLogoutReasonList(): ResultVo<List<LogoutReasonVo>> {
        return getMineApiService().getLogoutReasonList()
    }

    /**
     * 系统消息列表
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    suspend fun getMessageList(pageNum: Int, pageSize: Int): PagedResultListVo<MessageVo> {
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getMessageList(json)
    }

    /**
     * This is the only route to the lazily created service, and the first call triggers its
     * creation.
     */
    fun getMineApiService(): MineApiService {
        return mineApiService
    }

    /**
     * 获取用户积分列理
     */
    suspend fun getIntegralList(
        pageNum: Int, pageSize: Int = 20
    ): PagedResultListWithExtVo<IntegralListVo, IntegralInfoVo> {
        // pageSize defaults to 20. The page holds IntegralListVo items with an IntegralInfoVo
        // extension, as declared by the service.
        val json = JsonObject()
        json.addProperty("pageNum", pageNum)
        json.addProperty("pageSize", pageSize)
        return getMineApiService().getIntegralList(json)
    }

    /**
     * 我的头像框列表-未获得
     */
    suspend fun getNotGainFrameList(): ResultVo<GetNotGainFrameListVo> {
        val json = JsonObject()
        json.addProperty("tagType", 1)
        return getMineApiService().getNotGainFrameList(json)
    }

    /**
     * 获取QQ 列表
     */
    suspend fun getQQList(): ResultVo<List<GetQQVo>> {
        return getMineApiService().getQQList()
    }

    /**
     *获取QQ kf
     */
    suspend fun getKfInfo(): ResultVo<QQKfVo> {
        return getMineApiService().getKfInfo()
    }

    /**
     * 获取任务详情数据源
     */
    suspend fun getTaskDetail(): ResultVo<TaskDetail> {
        return getMineApiService().getTaskDetail()
    }

    /**
     * 等级任务 (每日任务数据源, 新手任务数据源)
     * @param type 任务分类
     * @param channelType 任务渠道
     * @param platform 平台
     */
    suspend fun getTaskList(
        type: Int, channelType: Boolean, platform: Int = 1
    ): ResultVo<ArrayList<TaskVo>> {
        val json = JsonObject()
        json.addProperty("type", type)
        // The Boolean is sent as a number, so true becomes 1 and false becomes 0. platform
        // defaults to 1.
        val channel = if (channelType) 1 else 0
        json.addProperty("channelType", channel)
        json.addProperty("platform", platform)
        return getMineApiService().getTaskList(json)
    }

    /**
     * 云手机账号互换页面地址
     */
    suspend fun obtainCloudExchangeLink(): ResultVo<CloudExchangeLinkVo> {
        return getMineApiService().obtainCloudExchangeLink()
    }
}
