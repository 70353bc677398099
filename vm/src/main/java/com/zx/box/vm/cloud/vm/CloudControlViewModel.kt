package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel

class CloudControlViewModel : BaseDialogViewModel() {
    /**
     * Starts true, so the control shows until set false.
     */
    val visibleLiveData = MutableLiveData<Boolean>(true)

    /** true selects the box store icons and text colour of the control dialog. */
    val boxStoreStyle = MutableLiveData(false)
}
