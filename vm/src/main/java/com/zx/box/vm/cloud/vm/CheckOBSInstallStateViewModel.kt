package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.upload.InstallRecordVo

class CheckOBSInstallStateViewModel():OBSViewModel() {

    /** The phone whose upload or install failed last (the grid flags it). */
    val installFailPhoneIdLiveData = MutableLiveData<String>()

    private fun changedPhoneId() = installFailPhoneIdLiveData

    /** Set from OBSViewModel's init (addUploadListener), so it has no initializer here. */
    private lateinit var installListener: AppUploadManager.OnAppUploadListener

    override fun addUploadListener() {
        super.addUploadListener()
        installListener = createInstallListener()
        AppUploadManager.addOnAppUploadListener(installListener)
    }

    override fun removeUploadListener() {
        super.removeUploadListener()
        AppUploadManager.removeAppUploadListener(installListener)
    }

    /**
     * Only a failed upload and a failed install post the record's phoneId to changedPhoneId.
     * Every other stage is ignored.
     */
    private fun createInstallListener(): AppUploadManager.OnAppUploadListener {
        return object : AppUploadManager.OnAppUploadListener{
            override fun onUploading(installRecord: InstallRecordVo) {

            }

            override fun onUploadSuccess(installRecord: InstallRecordVo) {
            }

            override fun onProgress(installRecord: InstallRecordVo, transferPercentage: Int) {

            }

            override fun onUploadFailure(installRecord: InstallRecordVo, msg: String) {
                changedPhoneId().postValue(installRecord.phoneId)
            }

            override fun onWaiting(installRecord: InstallRecordVo) {

            }

            override fun onInstalling(installRecord: InstallRecordVo) {

            }

            override fun onInstallFailure(installRecord: InstallRecordVo) {
                changedPhoneId().postValue(installRecord.phoneId)
            }

            override fun onInstallRecordAdded(installRecord: InstallRecordVo) {

            }

        }
    }
}
