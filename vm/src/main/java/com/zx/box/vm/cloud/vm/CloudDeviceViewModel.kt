package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/** The root switch's two states as the server takes them (rootFlag). */
enum class RootState(val state: Int) {
    OFF(0),
    ON(1)
}

/**
 * The view model of one cloud phone's screens (the device page, the control screen's menus): the
 * cloud list's and cloud tab's work for that phone, plus its root switch, a pending restart after a
 * resolution change, and the end of a switch to another phone.
 */
class CloudDeviceViewModel : CloudVMViewModel() {

    /** Posted when the phone was switched: the device page leaves and closes. */
    val switchSuccess = MutableLiveData<Boolean>()

    /** Set when a setting needs the phone restarted (a new resolution). */
    val reboot = MutableLiveData<Boolean>()

    /** Whether root is on for the phone, as the server last confirmed. */
    val rootState = MutableLiveData<Boolean>()

    /** After a failed connection: true shows the timeout dialog offering another phone (mode 1), false retries. */
    val isHighResUseDevice = MutableLiveData<Boolean>()

    /** Turns root on or off ([rootFlag] a [RootState].state); [done] runs when the server answered. */
    fun setPhoneRoot(phoneId: String, phoneSupplier: Int, rootFlag: Int, done: () -> Unit) {
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.setRoot(phoneId, phoneSupplier.toString(), rootFlag)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
            done()
        }, onComplete = {
            setLoadDialog(false)
            it.adapterUiFromResponseSingle2(success = {
                rootState.value = rootFlag == RootState.ON.state
            })
            done()
        })
    }
}
