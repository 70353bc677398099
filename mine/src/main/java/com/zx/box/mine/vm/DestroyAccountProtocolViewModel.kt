/*
 * Keeps the protocol page address as LiveData, starting at a fixed URL, for a dialog to observe.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel

class DestroyAccountProtocolViewModel : BaseDialogViewModel() {
    val url = MutableLiveData<String>("https://api.example/protocol/info/logoutUser")

}
