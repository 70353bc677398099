package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.api.CommonRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The common config the cloud phone tab reads from the server (/getCommonConfig): whether the
 * offline-notification hint shows above the device list.
 */
class CpCommonConfigViewModel : BaseViewModel() {

    /** offlineNotify 1 shows the hint; it stays hidden until the config arrives or when it fails. */
    val isShowOfflineNotify = MutableLiveData(false)

    fun init() {
        launchResult2({ CommonRepository.getCommonConfig() }) {
            it.adapterUiFromResponseSingle2({ config ->
                isShowOfflineNotify.value = config?.offlineNotify == 1
            })
        }
    }
}
