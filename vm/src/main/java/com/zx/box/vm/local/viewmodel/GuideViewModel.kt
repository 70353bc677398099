/*
 * Holds observable guide state: a flag starting false and an index starting at 0.
 */
package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zx.net.base.BaseViewModel

class GuideViewModel : BaseViewModel() {
    val flag = MutableLiveData(false)
    val index = MutableLiveData(0)
}
