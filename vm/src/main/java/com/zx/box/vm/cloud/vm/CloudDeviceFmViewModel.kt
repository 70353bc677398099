package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceFmViewModel : BaseDialogViewModel() {
    val deviceLiveData = MutableLiveData<CloudDeviceVo?>()
    val readyLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData = MutableLiveData<Boolean?>(false)


    init {
        // Ready from creation, while deviceLiveData stays null until set.
        readyLiveData.value = true
    }
}
