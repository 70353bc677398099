/*
 * Loads the CP authorization records for one phone through CloudVmRepository and publishes the
 * list in authRecord, passing any failure code and message to setError.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.cloud.model.CpAuthRecord
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 *  CP授权记录
 */
class CpAuthRecordViewModel : BaseDialogViewModel() {

    val authRecord = MutableLiveData<List<CpAuthRecord>>()

    /**
     * Built lazily, so the repository is created only when loadAuthRecord first runs.
     */
    private val cpRepository: CloudVmRepository by lazy { CloudVmRepository() }

    fun loadAuthRecord(phoneId: String) {
        launchResult2(
            { cpRepository.getCpAuthRecord(phoneId) }, {}, { state ->
                state.adapterUiFromResponseSingle2({
                    authRecord.value = it
                }, { code, msg ->
                    setError(code, msg)
                })
            }
        )
    }

}
