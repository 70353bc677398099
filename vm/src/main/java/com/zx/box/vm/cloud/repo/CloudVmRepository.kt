/*
 * Exposes the cloud phone backend calls to coroutine callers. Nearly every method switches to
 * Dispatchers.IO, calls the matching method on its remote source with its arguments unchanged, and
 * returns whatever convertResultVo2RequestState from BaseRepository makes of the raw result. The
 * repository keeps no state beyond that source, so calls need no set order and may overlap. Two
 * methods break the pattern: checkObsFile is not suspend and runs on the caller's thread, and
 * getAdConfigList delegates to CommonRepository. One method, getPlayTypeUpgradeConfig, reorders
 * its arguments on the way through, so check the source signature when adding or changing a
 * wrapper.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CloudDeviceSortGroup
import com.zx.box.vm.cloud.model.CloudStateListVo
import com.zx.box.common.api.CommonRepository
import com.zx.net.base.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends BaseRepository so that every wrapper can use convertResultVo2RequestState. Nothing is
 * cached here, so each call goes to the remote source again, and repeated calls with the same
 * arguments send repeated requests.
 */
class CloudVmRepository : BaseRepository() {

    /**
     * Each repository instance owns one remote source. It is internal, so code in the same module
     * can call the source directly, but that skips both the IO switch and the result conversion
     * done by the wrappers below.
     */
    internal val remoteVmRemoteSource = CloudVmRemoteSource()

    companion object {
        // Shared instance, created when the companion is first initialised. The constructor stays
        // public, so a caller that builds its own repository gets a separate remote source.
        val INSTANCE = CloudVmRepository()
    }

    /**
     * 创建新云机分组
     * @param groupName 分组名
     * @return 新建的分组信息
     */
    suspend fun addNewPhoneGroup(groupName: String) = withContext(Dispatchers.IO) {
        // The group name is forwarded as given. No trimming, length check or empty check happens
        // here, and the source method has a different name from this wrapper.
        convertResultVo2RequestState(remoteVmRemoteSource.addNewTelriBexGroup(groupName))
    }

    /**
     * 批量设置云机分组
     * @param phoneIdList 云机id list
     */
    suspend fun getCloudPhonesGroupList(phoneIdList: List<String>) = withContext(Dispatchers.IO) {
        // The id list goes through unfiltered. An empty list or duplicate ids reach the source
        // exactly as the caller passed them.
        convertResultVo2RequestState(remoteVmRemoteSource.getCloudPhonesGroupList(phoneIdList))
    }

    /**
     * 删除云机分组
     * @param groupId 分组id
     */
    suspend fun deletePhoneGroup(groupId: Int) = withContext(Dispatchers.IO) {
        // Only the integer group id is sent; the group name plays no part in the delete.
        convertResultVo2RequestState(remoteVmRemoteSource.deletePhoneGroup(groupId))
    }

    /**
     * 修改分组名称
     * @param groupId 分组id
     * @param groupName 分组名称
     */
    suspend fun changeGroupName(groupId: Int, groupName: String) = withContext(Dispatchers.IO) {
        // Both the id and the new name are forwarded unchanged. Validating the name is left to
        // callers or the server.
        convertResultVo2RequestState(remoteVmRemoteSource.changeGroupName(groupId, groupName))
    }

    /**
     * 升级云机
     * @param phoneIds 云机id数组
     */
    suspend fun upgradePhone(phoneIds: Array<String>, phoneSupplier: Int, moveUpFlag: Int) = withContext(Dispatchers.IO) { convertResultVo2RequestState(remoteVmRemoteSource.upgradePhone(phoneIds, phoneSupplier, moveUpFlag)) }

    /**
     * 修改云机标识
     * @param phoneId 云机id
     * @param rootFlag 是否开启
     */
    suspend fun setRoot(phoneId: String, phoneSupplier: String, rootFlag: Int) = withContext(Dispatchers.IO) {
        // Here phoneSupplier is a String, while most other wrappers take it as Int. A caller
        // holding the Int form must convert it before calling.
        convertResultVo2RequestState(remoteVmRemoteSource.setRoot(phoneId, phoneSupplier, rootFlag))
    }

    /**
     * With no argument, an empty ArrayList is sent. The parameter type is ArrayList, not List, so
     * a read-only list must be copied into an ArrayList first.
     */
    suspend fun updateMenuSwitch(menuSwitchStatusList: ArrayList<CloudStateListVo> = ArrayList()) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteVmRemoteSource.addOrUpdateMenuSwitch(menuSwitchStatusList))
        }

    /**
     * The default is an empty list, so calling with no argument sends an empty sort order rather
     * than skipping the request.
     */
    suspend fun updateTelriBexSort(userTelriBexList: List<CloudDeviceSortGroup> = ArrayList()) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteVmRemoteSource.updateTelriBexSort(userTelriBexList))
        }

    /**
     * phoneId may be null and is forwarded as null. The repository does not guard against it.
     */
    suspend fun updateTelriBexProperty(phoneId: String?, isShow: Boolean) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.updateTelriBexProperty(phoneId, isShow))
    }

    /**
     * Every argument is required and positional. phoneSupplier, authPhone and authType are all
     * Int, so swapping any two of them still compiles.
     */
    suspend fun updateTelriBexName(
        phoneId: String, phoneName: String, phoneSupplier: Int, authPhone: Int, authType: Int
    ) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.updateTelriBexName(phoneId, phoneName, phoneSupplier, authPhone, authType)
        )
    }

    suspend fun getupAdvert() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getupAdvert())
    }

    suspend fun receiveTelriBexStatus() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.receiveTelriBexStatus())
    }

    suspend fun receiveTelriBex() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.receiveTelriBex())
    }

    suspend fun obtainTelriBexTips() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.obtainTelriBexTips())
    }

    suspend fun enterPhone() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.enterPhone())
    }

    suspend fun reportConnectStatus(phoneId: String?, connectStatus: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.reportConnectStatus(phoneId, connectStatus))
    }

    suspend fun reportStreamingStatus(phoneId: String, status: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.reportStreamingStatus(phoneId, status))
    }

    /**
     * targetPlayType has a default but comes before the required authPhone and authType. To rely
     * on its -1 default, callers must pass the later arguments by name; appointPhonePlaceCode can
     * simply be left off.
     */
    suspend fun switchPhone(
        phoneId: String, type: Int, phoneSupplier: Int, appointOs: String, forceSwitch: Int,
        targetPlayType: Int = -1, authPhone: Int, authType: Int, appointPhonePlaceCode: String = ""
    ) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.switchPhone(
                phoneId,
                type,
                phoneSupplier,
                appointOs,
                forceSwitch,
                targetPlayType,
                authPhone,
                authType,
                appointPhonePlaceCode
            )
        )
    }

    /**
     * Supplier comes before phoneId here, the reverse of cancelRestart and getTelriBexState. The
     * differing types make a swap a compile error.
     */
    suspend fun cancelSwitch(phoneSupplier: Int, phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.cancelSwitch(phoneSupplier, phoneId))
    }

    /**
     * phoneSupplier and authTime are both Int, so the compiler cannot catch an exchange of those
     * two positions.
     */
    suspend fun cpStartAuth(phoneId: String, phoneSupplier: Int, authTime: Int, authEltatorId: String) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                remoteVmRemoteSource.cpStartAuth(phoneId, phoneSupplier, authTime, authEltatorId)
            )
        }

    suspend fun downgradingCP(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.downgradingCP(phoneId))
    }

    suspend fun cpStopAuth(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.cpStopAuth(phoneId))
    }

    /**
     * Fourteen arguments are forwarded positionally, in the same order. Many are adjacent String?
     * values, so a swapped pair compiles and sends wrong data. Only fileSize is non-null apart
     * from phoneSupplier.
     */
    suspend fun apkInstall(
        phoneSupplier: Int, phoneId: String?, sha1: String?, obsFileUrl: String?, fileName: String?,
        name: String?, packageName: String?, icon: String?, versionCode: String?,
        versionName: String?, fileSize: Long, fileMd5: String?, authPhone: Int?, authType: Int?
    ) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.apkInstall(
                phoneSupplier, phoneId, sha1, obsFileUrl, fileName, name, packageName, icon,
                versionCode, versionName, fileSize, fileMd5, authPhone, authType
            )
        )
    }

    /**
     * Takes the same auth pair as apkInstall, but nullable, plus a nullable jobId. All values are
     * forwarded without null checks.
     */
    suspend fun apkInstallJobStatus(
        phoneSupplier: Int, phoneId: String?, jobId: String?, authPhone: Int?, authType: Int?
    ) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.apkInstallJobStatus(phoneSupplier, phoneId, jobId, authPhone, authType)
        )
    }

    /**
     * This is not suspend and has no withContext, so the remote call runs on whichever thread
     * calls it. It can be called outside a coroutine, but on the main thread it is not moved off
     * that thread.
     */
    fun checkObsFile(
        obsEndPoint: String?, sha1: String?, packageName: String?,
        versionCode: Int?, versionName: String?, phoneSupplier: Int
    ) =
        convertResultVo2RequestState(
            remoteVmRemoteSource.checkObsFile(
                obsEndPoint, sha1, packageName, versionCode, versionName, phoneSupplier
            )
        )

    /** The cloud phone tab's current notice. */
    suspend fun getCloudNotice() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getCloudNotice())
    }

    /** The ads of an ad position (1: the cloud phone tab), from the common config. */
    suspend fun getAdConfigList(position: Int) = CommonRepository.getAdConfigList(position)

    suspend fun getUserCloudPhones() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getUserCloudPhones())
    }

    suspend fun obtainCloudShareInfo(phoneId: String?) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.obtainCloudShareInfo(phoneId))
    }

    suspend fun applyShare(shareTargetId: String?, shareType: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.applyShare(shareTargetId, shareType))
    }

    suspend fun startShare(phoneId: String?) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.startShare(phoneId))
    }

    suspend fun restartTelriBex(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.restartTelriBex(phoneId))
    }

    suspend fun getCloudDeviceDetails(
        phoneId: String?, phoneSupplier: Int, authType: Int, authPhone: Int
    ) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                remoteVmRemoteSource.getCloudDeviceDetails(
                    phoneId, phoneSupplier, authType, authPhone
                )
            )
        }

    suspend fun cancelRestart(phoneId: String, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteVmRemoteSource.cancelRestart(phoneId, phoneSupplier))
        }

    suspend fun getTelriBexState(phoneId: String, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteVmRemoteSource.getTelriBexState(phoneId, phoneSupplier))
        }

    suspend fun upholdNotice(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.upholdNotice(phoneId))
    }

    /**
     * This wrapper takes phoneId first but passes phoneSupplier first to the source. Callers keep
     * the phoneId-then-supplier order used by cancelRestart.
     */
    suspend fun getPlayTypeUpgradeConfig(phoneId: String, phoneSupplier: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getPlayTypeUpgradeConfig(phoneSupplier, phoneId))
    }

    /**
     * Uses the same (phoneId, phoneSupplier) pair as checkTelriBexRestartQueue, plus the authPhone
     * and authType Ints, all forwarded in order.
     */
    suspend fun add2RestartQueue(
        phoneId: String, phoneSupplier: Int, authPhone: Int, authType: Int
    ) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.add2RestartQueue(phoneId, phoneSupplier, authPhone, authType)
        )
    }

    suspend fun discoverBanner() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.discoverBanner())
    }

    /**
     * commonId is a Long while taskType is an Int. Both are forwarded unchanged with no range
     * check.
     */
    suspend fun timeTaskReport(taskType: Int, commonId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.timeTaskReport(taskType, commonId))
    }

    suspend fun getTimeTaskList() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getTimeTaskList())
    }

    suspend fun checkTelriBexRestartQueue(phoneId: String, phoneSupplier: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.checkTelriBexRestartQueue(phoneId, phoneSupplier))
    }

    suspend fun checkResourceUtilization(phoneId: String?) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.checkResourceUtilization(phoneId))
    }

    /**
     * With no argument, playType is null and the source receives null instead of a filter value.
     */
    suspend fun getGoodsList(playType: Int? = null) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getGoodsList(playType))
    }

    /**
     * Four Int arguments in a row are forwarded positionally: phoneSupplier, authPhone, authType
     * and targetPlayType. A reordering there still compiles.
     */
    suspend fun switchVersionPhone(
        phoneId: String, phoneSupplier: Int, authPhone: Int, authType: Int, targetPlayType: Int
    ) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                remoteVmRemoteSource.switchVersionPhone(
                    phoneId, phoneSupplier, authPhone, authType, targetPlayType
                )
            )
        }

    suspend fun getCpAuthInfo(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getCpAuthInfo(phoneId))
    }

    /**
     * Supplier comes before phoneId, as in cancelSwitch. The differing types make a swap a compile
     * error.
     */
    suspend fun exchangeTelriBexTime(phoneSupplier: Int, phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.exchangeTelriBexTime(phoneSupplier, phoneId))
    }

    suspend fun getCpAuthSafeInfo() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getCpAuthSafeInfo())
    }

    suspend fun getCpAuthRecord(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getCpAuthRecord(phoneId))
    }

    suspend fun loadCpConfig() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.loadCpConfig())
    }

    suspend fun newVouchsafeSwitch() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.newVouchsafeSwitch())
    }

    /**
     * Takes phoneId first, like cancelRestart, and forwards the pair in the same order.
     */
    suspend fun ifAvailableForSwitchPhoneBackups(phoneId: String, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                remoteVmRemoteSource.ifAvailableForSwitchPhoneBackups(
                    phoneId, phoneSupplier
                )
            )
        }

    /**
     * Supplier comes first, as in cancelSwitch and exchangeTelriBexTime.
     */
    suspend fun getPlaceList(phoneSupplier: Int, phoneId: String) =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(remoteVmRemoteSource.getPlaceList(phoneSupplier, phoneId)) }

    /**
     * The Int play type is the only input, forwarded unchanged. Unlike most wrappers here, no
     * phone id is involved.
     */
    suspend fun availableOsOfPlayType(playType: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.availableOsOfPlayType(playType))
    }
}
