package com.zx.box.vm.sign.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.net.base.BaseViewModel

/**
 * The cloud phones' sign-in state, shared by the main screen and its cloud-phone tab (both take it
 * from the activity): whether the tab opens the sign-in dialog by itself, and a reward won while
 * away (a share) that the main screen shows when the user comes back.
 */
class SignInViewModel : BaseViewModel() {

    /** Set by the main screen for a switch that asks for the sign-in dialog (actionCode 1). */
    val autoShowSignDialog = ObservableBoolean(false)

    /** True while a reward waits to be shown. */
    val canShareToast = MutableLiveData(false)

    /** The text of the reward that waits. */
    var rewardMsg: String? = null

    /** Whether the user has signed in today (the tab's sign-in icon). */
    val isHadCheck = MutableLiveData(false)

    /** Today's sign-in item, null until loaded. */
    val signInVoItem = MutableLiveData<Any?>()
}
