/*
 * Sends cloud-phone requests for an APK upload flow: checking whether a matching file already
 * exists remotely, uploading an app icon, and asking the server to install an uploaded file on a
 * phone. The check and install methods read app, bucket and supplier details from an UploadTaskVo.
 * Every method catches exceptions itself, so results come back through callbacks or return values
 * rather than as throws. The repository is created lazily and shared by all calls on one instance.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.util.FileUtils
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.util.CPListCacheUtil
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

class ObsRemoteManager {

    private val remoteRepository: CloudVmRepository by lazy {
        CloudVmRepository()
    }

    /**
     * Looks up the cached device for this phone id; a missing entry gives null, which is passed on
     * as the auth value.
     */
    private fun getAuthPhone(phoneId: String) = CPListCacheUtil.getDevice(phoneId)?.isAuthPhone()

    private fun getAuthType(phoneId: String) = CPListCacheUtil.getDevice(phoneId)?.authType

    // install
    suspend fun installApk2TelriBex(
        uploadTaskVo: UploadTaskVo,
        installRecordVo: InstallRecordVo,
        obsFileUrl: String?,
        obsFileName: String?,
        iconUrl: String?,
        success: (ObsFileInstallVo) -> Unit,
        failure: (code:Int, msg:String) -> Unit
    ) {
        try {
            remoteRepository.apkInstall(
                phoneSupplier = installRecordVo.phoneSupplier,
                phoneId = installRecordVo.phoneId,
                sha1 = uploadTaskVo.app?.sha1,
                obsFileUrl = obsFileUrl,
                fileName = obsFileName,
                name = uploadTaskVo.app?.appName,
                packageName = uploadTaskVo.app?.packageName,
                icon = iconUrl,
                versionCode = uploadTaskVo.app?.versionCode.toString(),
                versionName = uploadTaskVo.app?.versionName,
                fileSize = FileUtils.getPathSize(uploadTaskVo.app?.originPath),
                fileMd5 = uploadTaskVo.app?.md5,
                authPhone = getAuthPhone(installRecordVo.phoneId),
                authType = getAuthType(installRecordVo.phoneId)
            ).adapterUiFromResponseSingle2({ data ->
                if (data != null) {
                    success(data)
                } else {
                    // A successful response with no body is reported as code -1, the same code
                    // used when the server sends no code.
                    failure(-1, "response data null")
                }
            }, { code, msg ->
                failure(code ?: -1, msg ?: "")
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception becomes code -2, which sets local errors apart from server ones;
            // this includes exceptions thrown inside the success or failure callbacks.
            failure(-2,"unknown error")
        }
    }

    /***
     * 上传前检测obs是否已存在文件
     */
    suspend fun isObsFileExist(
        uploadTaskVo: UploadTaskVo,
        block: suspend (ObsFileCheckVo) -> Unit = { }
    ): Boolean {
        try {
            val result = remoteRepository.checkObsFile(
                obsEndPoint = uploadTaskVo.bucket?.obsEndPoint,
                sha1 = uploadTaskVo.app?.sha1,
                packageName = uploadTaskVo.app?.packageName,
                versionCode = uploadTaskVo.app?.versionCode,
                versionName = uploadTaskVo.app?.versionName,
                phoneSupplier = uploadTaskVo.supplier,
            )
            // Only a Success state whose data has a non-empty url counts as existing; any other
            // state falls through to false.
            if (result is RequestLoadState.Success) {
                val checkResult = result.data
                return if (!checkResult?.url.isNullOrEmpty() && checkResult != null) {
                    // block finishes before true is returned; if it throws, the catch turns the
                    // result into false.
                    block(checkResult)
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }

    // upload logo icon
    fun uploadAppIcon(byteArray: ByteArray): String? {
        try {
            // upload icon
            val result = CommonRepository.imageUploadSync(byteArray)
            // Failure states and exceptions both return an empty string, not null.
            if (result is RequestLoadState.Success) {
                return result.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}
