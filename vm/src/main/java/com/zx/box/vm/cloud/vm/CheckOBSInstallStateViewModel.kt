package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.upload.InstallRecordVo

class CheckOBSInstallStateViewModel():OBSViewModel() {
    /**
     * Only a failed upload and a finished install post the record's phoneId to changedPhoneId.
     * Every other stage is ignored.
     */
    override fun createInstallListener(): AppUploadManager.InstallStateListener {
        return object : AppUploadManager.InstallStateListener{
            override fun onUploadStart(installRecord: InstallRecordVo) {

            }

            override fun onUploadSuccess(installRecord: InstallRecordVo) {
            }

            override fun onUploadProgress(installRecord: InstallRecordVo, progress: Int) {

            }

            override fun onFailed(installRecord: InstallRecordVo, msg: String) {
                changedPhoneId().postValue(installRecord.phoneId)
            }

            override fun onInstallStart(installRecord: InstallRecordVo) {

            }

            override fun onInstalling(installRecord: InstallRecordVo) {

            }

            override fun onInstallSuccess(installRecord: InstallRecordVo) {
                changedPhoneId().postValue(installRecord.phoneId)
            }

            override fun onCancel(installRecord: InstallRecordVo) {

            }

        }
    }
}
