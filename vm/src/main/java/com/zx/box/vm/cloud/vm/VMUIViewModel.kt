/*
 * Holds observable UI state for a VM screen: loading starts true, ready false, visible true,
 * message empty.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel

class VMUIViewModel:BaseDialogViewModel() {

    var loading : MutableLiveData<Boolean> = MutableLiveData(true)

    val ready = MutableLiveData(false)

    val message = MutableLiveData("")

    val visible = MutableLiveData(true)

}
