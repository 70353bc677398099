package com.zx.box.vm.pay.vm

import androidx.lifecycle.MutableLiveData

/**
 * The pay failed page shows the same order price and pay channel as the success page; its layout
 * reads the channel name as payText.
 */
class PayFailViewModel : PaySuccessViewModel() {
    val payText: MutableLiveData<String>
        get() = payTypeName
}
