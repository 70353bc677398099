/*
 * Builds JSON request bodies for a cloud device backend and passes each one to the matching CpApi
 * endpoint, returning the ResultVo the endpoint gives back without changing it. The only state is
 * the CpApi proxy, which is created on first use and shared by every method. Each call builds its
 * own JsonObject, so calls do not depend on each other and can run in any order. All methods but
 * checkObsFile are suspend functions; checkObsFile runs its request synchronously and parses it
 * through parseResponse. Three methods send differently shaped bodies to the same switchPhone
 * endpoint: switchPhone, switchVersionPhone and upgradePhone.
 */
package com.zx.box.vm.cloud.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.api.CpApi
import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudDeviceSortGroup
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudRootStateVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.CloudStateListVo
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
import com.zx.net.NetEngine
import com.zx.net.init.module.parseResponse

class CloudVmRemoteSource {
    /**
     * The proxy is built from NetEngine the first time any method touches it. Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val api by lazy {
        NetEngine.getInstance().create(CpApi::class.java)
    }

    /**
     * Sends the device and its auth fields as a flat object. The JSON key order differs from the
     * parameter order, but the keys are named, so this does not matter.
     */
    suspend fun add2RestartQueue(phoneId: String, phoneSupplier: Int, authPhone: Int, authType: Int):ResultVo<Any>{
        val json = JsonObject()
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        return api.add2RestartQueue(json)
    }

    /**
     * The endpoint is addNewCloudPhonesGroup, and the result carries the created group as
     * CloudDeviceGroupVo.
     */
    suspend fun addNewTelriBexGroup(groupName: String): ResultVo<CloudDeviceGroupVo> {
        val json = JsonObject()
        json.addProperty("groupName",groupName)
        return api.addNewCloudPhonesGroup(json)
    }

    /**
     * A fresh Gson turns the list into a JSON array under menuSwitchStatusList. With the default
     * empty list the body is {"menuSwitchStatusList":[]}.
     */
    suspend fun addOrUpdateMenuSwitch(menuSwitchStatusList: ArrayList<CloudStateListVo> = ArrayList()): ResultVo<*> {
        val json = JsonObject()
        json.add("menuSwitchStatusList", Gson().toJsonTree(menuSwitchStatusList))
        return api.addOrUpdateMenuSwitch(json)
    }

    /**
     * Every String and Int? argument may be null; Gson's addProperty stores a JSON null for that
     * key instead of skipping it. versionCode is a String here, while checkObsFile takes it as
     * Int?. fileSize is the only Long and cannot be null.
     */
    suspend fun apkInstall(phoneSupplier: Int,
                           phoneId: String?,
                           sha1: String?,
                           obsFileUrl: String?,
                           fileName: String?,
                           name: String?,
                           packageName: String?,
                           icon: String?,
                           versionCode: String?,
                           versionName: String?, fileSize: Long,
                           fileMd5: String?,
                           authPhone: Int?,
                           authType: Int?
    ): ResultVo<ObsFileInstallVo> {
        val json = JsonObject()
        json.addProperty("phoneSupplier", phoneSupplier)
        json.addProperty("phoneId",phoneId)
        json.addProperty("sha1", sha1)
        json.addProperty("obsFileUrl", obsFileUrl)
        json.addProperty("fileName", fileName)
        json.addProperty("name", name)
        json.addProperty("packageName", packageName)
        json.addProperty("icon", icon)
        json.addProperty("versionCode", versionCode)
        json.addProperty("versionName", versionName)
        json.addProperty("fileSize", fileSize)
        json.addProperty("fileMd5", fileMd5)
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        return   api.apkInstall(json)
    }

    /**
     * Asks for the state of the install job named by jobId. The supplier, device and auth fields
     * are sent as well.
     */
    suspend fun apkInstallJobStatus(phoneSupplier: Int, phoneId: String?, jobId: String?, authPhone: Int?, authType: Int?): ResultVo<ObsFileInstallStateVo> {
        val json = JsonObject()
        json.addProperty("phoneSupplier", phoneSupplier)
        json.addProperty("phoneId", phoneId)
        json.addProperty("jobId", jobId)
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        return api.apkInstallJobStatus(json)
    }

    /**
     * Both fields go into the body as given; a null shareTargetId is stored as a JSON null.
     */
    suspend fun applyShare(shareTargetId: String?, shareType: Int): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("shareTargetId",shareTargetId)
        json.addProperty("shareType",shareType)
        return api.applyShare(json)
    }

    /**
     * The body holds only playType, and the answer is a SystemOsListVo.
     */
    suspend fun availableOsOfPlayType(playType: Int): ResultVo<SystemOsListVo> {
        val json = JsonObject()
        json.addProperty("playType",playType)
        return api.availableOsOfPlayType(json)
    }



    /**
     * Sends the same two keys as checkTelriBexRestartQueue, but to the cancelRestart endpoint.
     */
    suspend fun cancelRestart(phoneId: String, phoneSupplier: Int): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        return api.cancelRestart(json)
    }

    suspend fun cancelSwitch(phoneSupplier: Int, phoneId: String): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("phoneId",phoneId)
        return api.cancelSwitch(json)
    }

    /**
     * The group id goes under the key "id", not "groupId". deletePhoneGroup uses the same key.
     */
    suspend fun changeGroupName(groupId: Int, groupName: String): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("id",groupId)
        json.addProperty("groupName",groupName)
        return api.changeGroupName(json)
    }
    /**
     * Needs the same phoneId and phoneSupplier pair as cancelRestart, and the answer comes back as
     * CheckCloudRestartVo.
     */
    suspend fun checkTelriBexRestartQueue(phoneId: String, phoneSupplier: Int):ResultVo<CheckCloudRestartVo>{
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        return api.checkTelriBexRestartQueue(json)
    }

    /**
     * This is not a suspend function, so the network call blocks the calling thread. On Android, a
     * caller on the main thread would hit a network-on-main-thread error. phoneSupplier defaults
     * to 6 when the caller leaves it out.
     */
    fun checkObsFile(obsEndPoint: String?,
                     sha1: String?,
                     packageName: String?,
                     versionCode: Int?,
                     versionName: String?,
                     phoneSupplier: Int = 6
    ): ResultVo<ObsFileCheckVo> {
        val json = JsonObject()
        json.addProperty("obsEndPoint", obsEndPoint)
        json.addProperty("sha1",sha1)
        json.addProperty("packageName",packageName)
        json.addProperty("versionCode",versionCode)
        json.addProperty("versionName",versionName)
        json.addProperty("phoneSupplier",phoneSupplier)
        // Synchronous request, executed and parsed on the calling thread
        return parseResponse { api.checkObsFile(json).execute() }
    }

    /**
     * Only phoneId is sent; a null phoneId is stored as a JSON null.
     */
    suspend fun checkResourceUtilization(phoneId: String?): ResultVo<ResourceUtilizationVo> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.checkResourceUtilization(json)
    }

    /**
     * authTime and authEltatorId are passed through unchanged next to the device identity. The
     * call has no result payload beyond the ResultVo status.
     */
    suspend fun cpStartAuth(
        phoneId: String,
        phoneSupplier: Int,
        authTime: Int,
        authEltatorId: String
    ): ResultVo<Unit> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("authTime",authTime)
        json.addProperty("authEltatorId", authEltatorId)
        return  api.cpStartAuth(json)
    }

    /**
     * Only phoneId is needed to stop auth, not the supplier.
     */
    suspend fun cpStopAuth(phoneId: String): ResultVo<Unit> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.cpStopAuth(json)
    }

    /**
     * Uses the key "id" like changeGroupName, and the result type is ResultVo<Any?>.
     */
    suspend fun deletePhoneGroup(groupId: Int): ResultVo<Any?> {
        val json = JsonObject()
        json.addProperty("id",groupId)
        return api.deletePhoneGroup(json)
    }

    /**
     * Takes no arguments and always sends the fixed position value 3.
     */
    suspend fun discoverBanner():ResultVo<VmDiscoverBannerVo>{
        val json = JsonObject()
        json.addProperty("position",3)
        return api.discoverBanner(data = json)
    }

    /**
     * Only phoneId is sent; any result payload is not typed.
     */
    suspend fun downgradingCP(phoneId: String): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.downgradingCP(json)
    }



    /**
     * Takes no arguments and sends no body from this method.
     */
    suspend fun enterPhone(): ResultVo<*> {
        return api.enterPhone()
    }



    /**
     * When phoneId is empty, neither field is added and the body is {}. For example, ("", 2) sends
     * {}, while ("p1", 2) sends {"phoneSupplier":2,"phoneId":"p1"}.
     */
    suspend fun exchangeTelriBexTime(phoneSupplier: Int, phoneId: String): ResultVo<*> {
        val json = JsonObject()
        if (phoneId.isNotEmpty()) {
            json.addProperty("phoneSupplier",phoneSupplier)
            json.addProperty("phoneId",phoneId)
        }

        return api.exchangeTelriBexTime(data = json)
    }

    /**
     * In the signature authType comes before authPhone, while several other methods put authPhone
     * first. Callers using positional arguments must follow this order.
     */
    suspend fun getCloudDeviceDetails(phoneId: String?, phoneSupplier: Int, authType: Int, authPhone: Int): ResultVo<CloudDeviceVo> {
        val json = JsonObject()
        json.addProperty("phoneId", phoneId)
        json.addProperty("phoneSupplier", phoneSupplier)
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        return api.getCloudDeviceDetails(json)
    }

    /**
     * The answer is a CloudRootStateVo for the given device.
     */
    suspend fun getTelriBexState(phoneId: String, phoneSupplier: Int): ResultVo<CloudRootStateVo> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)

        return api.getTelriBexState(json)
    }

    /**
     * The ids are sent as a JSON array under phoneIdList, and the call goes to
     * getUserCloudPhonesGroupList.
     */
    suspend fun getCloudPhonesGroupList(phoneIdList: List<String>): ResultVo<List<CloudDeviceGroupVo>> {
        val json = JsonObject()
        json.add("phoneIdList", Gson().toJsonTree(phoneIdList))
        return api.getUserCloudPhonesGroupList(json)
    }

    /**
     * Only phoneId is sent; getCpAuthRecord builds the same body.
     */
    suspend fun getCpAuthInfo(phoneId: String): ResultVo<CpAuthInfo> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return  api.getCpAuthInfo(json)
    }

    /**
     * Builds the same body as getCpAuthInfo but returns a list of CpAuthRecord.
     */
    suspend fun getCpAuthRecord(phoneId: String): ResultVo<List<CpAuthRecord>> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.getCpAuthRecord(json)
    }
    /**
     * Takes no parameters and sends no body from this method.
     */
    suspend fun getCpAuthSafeInfo(): ResultVo<CpAuthSafeContent> {
        return api.getCpAuthSafeInfo()
    }



    /**
     * When playType is null the key is left out, so getGoodsList() sends {} and getGoodsList(2)
     * sends {"playType":2}.
     */
    suspend fun getGoodsList(playType: Int? = null): ResultVo<List<GoodsInfoVo>> {
        val json = JsonObject()
        if (playType != null) {
            json.addProperty("playType",playType)
        }

        return api.getGoodsList(json)
    }

    /**
     * Sends the supplier and device, and returns the PlacesVo for that device.
     */
    suspend fun getPlaceList(phoneSupplier: Int, phoneId: String): ResultVo<PlacesVo> {
        val json = JsonObject()
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("phoneId",phoneId)
        return api.getPlaceList(data = json)
    }

    /**
     * Adds a fixed versionFlag of 1 on top of the supplier and device.
     */
    suspend fun getPlayTypeUpgradeConfig(phoneSupplier: Int, phoneId: String): ResultVo<UpgradeConfig> {
        val json = JsonObject()
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("phoneId",phoneId)
        json.addProperty("versionFlag",1)
        return api.getPlayTypeUpgradeConfig(json)
    }

    /**
     * Takes no arguments; the answer is one TimeTaskVo.
     */
    suspend fun getTimeTaskList():ResultVo<TimeTaskVo>{
        return api.getTimeTaskList()
    }

    /**
     * Passes straight to the api with no request body built here.
     */
    suspend fun getCloudNotice(): ResultVo<NoticeVo> = api.getCloudNotice()

    /**
     * Forwards to getUserCloudPhonesRSV, and the answer is a list of CloudDeviceVo.
     */
    suspend fun getUserCloudPhones():ResultVo<List<CloudDeviceVo>>{
       return api.getUserCloudPhonesRSV()
    }

    /**
     * Takes no arguments and returns an UpgradeAdvertVo.
     */
    suspend fun getupAdvert():ResultVo<UpgradeAdvertVo>{
        return api.getupAdvert()
    }
    /**
     * Sends the device pair and returns CPBackupAvailableVo.
     */
    suspend fun ifAvailableForSwitchPhoneBackups(phoneId:String,phoneSupplier: Int):ResultVo<CPBackupAvailableVo>{
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        return  api.ifAvailableForSwitchPhoneBackups(json)

    }

    /**
     * Forwards to api.cpConfig and returns a list of ProfileVo.
     */
    suspend fun loadCpConfig():ResultVo<List<ProfileVo>>{
       return api.cpConfig()
    }

    /**
     * Takes no arguments and returns a NewVouchsafeSwitchVo.
     */
    suspend fun newVouchsafeSwitch(): ResultVo<NewVouchsafeSwitchVo> {
        return api.newVouchsafeSwitch()
    }



    /**
     * The answer is a plain array of strings.
     */
    suspend fun obtainTelriBexTips(): ResultVo<Array<String>> {
        return api.obtainTelriBexTips()
    }

    /**
     * Only phoneId is sent, and it may be null.
     */
    suspend fun obtainCloudShareInfo(phoneId: String?): ResultVo<CloudShareInfoVo> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.obtainCloudShareInfo(json)
    }

    /**
     * Takes no arguments; the answer payload is not typed.
     */
    suspend fun receiveTelriBex(): ResultVo<*> {
        return api.receiveTelriBex()
    }

    /**
     * Takes no arguments and returns a ReceiveTelriBexStatusVo.
     */
    suspend fun receiveTelriBexStatus(): ResultVo<ReceiveTelriBexStatusVo> {
        return api.receiveTelriBexStatus()
    }

    /**
     * Sends the connectStatus integer unchanged; a null phoneId is stored as a JSON null.
     */
    suspend fun reportConnectStatus(phoneId: String?,connectStatus: Int):ResultVo<Any>{
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("connectStatus",connectStatus)
        return api.reportConnectStatus(json)
    }

    /**
     * The caller's status goes under optStatus. rtcStatus and rtcVersion are always the fixed
     * values 1 and 2, whatever status is passed.
     */
    suspend fun reportStreamingStatus(phoneId: String, status: Int):ResultVo<Unit>{
        val json = JsonObject()
        json.addProperty("phoneId", phoneId)
        json.addProperty("rtcStatus", 1)
        json.addProperty("rtcVersion", 2)
        json.addProperty("optStatus",status)
        return  api.reportStreamingStatus(json)
    }

    /**
     * Only phoneId is sent, and the answer is CloudRestartVo.
     */
    suspend fun restartTelriBex(phoneId: String): ResultVo<CloudRestartVo> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.restartTelriBex(json)
    }

    /**
     * phoneSupplier is a String here, so it goes out as a JSON string ("3"), while the other
     * methods send it as a number (3).
     */
    suspend fun setRoot(phoneId: String,phoneSupplier: String,rootFlag: Int): ResultVo<Any?> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("rootFlag",rootFlag)
        return api.setRoot(json)
    }

    /**
     * The answer payload is a single String.
     */
    suspend fun startShare(phoneId: String?): ResultVo<String> {
        val json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.startShare(json)
    }

    /**
     * Optional fields are left out rather than sent empty: appointOs and appointPhonePlaceCode are
     * skipped when empty, and targetPlayType is skipped when negative. For example, appointOs ""
     * and targetPlayType -1 give a body with only authPhone, authType, phoneId, type,
     * phoneSupplier and forceSwitch.
     */
    suspend fun switchPhone(phoneId: String,
                            type: Int,
                            phoneSupplier: Int,
                            appointOs: String,
                            forceSwitch: Int,
                            targetPlayType: Int,
                            authPhone: Int,
                            authType: Int,
                            appointPhonePlaceCode: String = "",
                            ): ResultVo<*>{
        val json = JsonObject()
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        json.addProperty("phoneId",phoneId)
        json.addProperty("type",type)
        json.addProperty("phoneSupplier",phoneSupplier)
        if (appointOs.isNotEmpty()) {
            json.addProperty("appointOs",appointOs)
        }
        if (targetPlayType >= 0) {
            json.addProperty("targetPlayType",targetPlayType)
        }
        if (appointPhonePlaceCode.isNotEmpty()) {
            json.addProperty("appointPhonePlaceCode",appointPhonePlaceCode)
        }
        json.addProperty("forceSwitch",forceSwitch)
        // Logs the class name and the full request body before the call, so every switch attempt
        // leaves its payload in the app log.
        this.printAppLog {  "@${this::class.java.canonicalName}[换机]开始 $json" }
        return api.switchPhone(json)
    }

    /**
     * Uses the same endpoint as switchPhone but always sets type to 4 and always sends
     * targetPlayType, even when it is negative. It never sends appointOs, appointPhonePlaceCode or
     * forceSwitch, and it writes no log line.
     */
    suspend fun switchVersionPhone(
        phoneId:String,
        phoneSupplier:Int,
        authPhone:Int,
        authType:Int,
        targetPlayType:Int
    ):ResultVo<*>{
        val json = JsonObject()
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        json.addProperty("phoneId",phoneId)
        json.addProperty("type",4)
        json.addProperty("phoneSupplier",phoneSupplier)

        json.addProperty("targetPlayType",targetPlayType)
        return api.switchPhone(json)
    }

    /**
     * commonId is a Long and is sent unchanged together with taskType.
     */
    suspend fun timeTaskReport(taskType: Int, commonId: Long): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("taskType",taskType)
        json.addProperty("commonId",commonId)
        return api.timeTaskReport(data = json)
    }

    /**
     * Sends the new name along with the supplier and auth fields; nothing is checked on the client
     * side.
     */
    suspend fun updateTelriBexName(phoneId: String,phoneName: String,phoneSupplier: Int,authPhone: Int,authType: Int): ResultVo<*> {
        val json = JsonObject()
        json.addProperty("phoneName",phoneName)
        json.addProperty("phoneId",phoneId)
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("authPhone",authPhone)
        json.addProperty("authType",authType)
        return api.updateTelriBexName(json)

    }

    /**
     * isShow true sets the property value to "0" and false sets it to "1". The inner object is
     * turned into a string, so "property" holds JSON text, not a nested object. For example, ("a",
     * true) sends {"phoneId":"a","property":"{\"qemu.hw.mainkeys\":\"0\"}"}.
     */
    suspend fun updateTelriBexProperty(phoneId: String?, isShow: Boolean): ResultVo<UpdateTelriBexVo> {
        var key = "qemu.hw.mainkeys"
        var value = if (isShow) {
            "0"
        } else {
            "1"
        }
        val property = JsonObject()
        property.addProperty(key,value)
        val json = JsonObject()
        json.addProperty("phoneId", phoneId)
        json.addProperty("property", property.toString())

        return api.updateTelriBexProperty(json)
    }

    /**
     * Goes to the updateTelriBexSort endpoint through its named body parameter.
     */
    suspend fun updateTelriBexSort(userTelriBexList: List<CloudDeviceSortGroup> = ArrayList()):ResultVo<*>{
        val json = JsonObject()
        // The key is "telriBexGroupList" even though the parameter is named userTelriBexList.
        // An empty list is sent as [].
        json.add("telriBexGroupList", Gson().toJsonTree(userTelriBexList))
        return api.updateTelriBexSort(body = json)
    }

    /**
     * Reuses the switchPhone endpoint for several devices at once. The ids go under phoneIds as a
     * JSON array, with no phoneId or type key, and forceSwitch is always 0.
     */
    suspend fun upgradePhone(phoneIds: Array<String>, phoneSupplier: Int, moveUpFlag: Int) :ResultVo<*>{
        val json = JsonObject()
        json.add("phoneIds", Gson().toJsonTree(phoneIds))
        json.addProperty("phoneSupplier",phoneSupplier)
        json.addProperty("moveUpFlag",moveUpFlag)
        json.addProperty("forceSwitch",0)
        return api.switchPhone(json)
    }

    /**
     * Only phoneId is sent; the answer is an UpholdNoticeVo.
     */
    suspend fun upholdNotice(phoneId: String): ResultVo<UpholdNoticeVo> {
        var json = JsonObject()
        json.addProperty("phoneId",phoneId)
        return api.upholdNotice(json)
    }
}
