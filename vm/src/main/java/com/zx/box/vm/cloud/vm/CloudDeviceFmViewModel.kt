package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.ExpiringSoonTips

class CloudDeviceFmViewModel : BaseDialogViewModel() {
    val deviceLiveData = MutableLiveData<CloudDeviceVo?>()
    val readyLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData = MutableLiveData<Boolean?>(false)

    /** The page's phone and its place in the tab's list (CloudVmSingleFragment2). */
    val cloudDevice = MutableLiveData<CloudDeviceVo?>()
    val currentPosition = MutableLiveData(-1)

    /** States of the page's phone, set from each device update. */
    val isRestart = MutableLiveData(false)
    val isMaintenance = MutableLiveData(false)
    /** In maintenance but switching to another phone is still offered (as CloudDeviceGridVo.isDeviceMaintenanceAllowSwitch). */
    val isMaintenanceAllowSwitch = MutableLiveData(false)
    val isSwitch = MutableLiveData(false)
    val isRepair = MutableLiveData(false)

    val showExpiringSoonTips = MutableLiveData(false)


    init {
        // Ready from creation, while deviceLiveData stays null until set.
        readyLiveData.value = true
    }

    fun updateShowExpiringSoonTipsStatus() {
        val device = cloudDevice.value
        showExpiringSoonTips.value = ExpiringSoonTips.isShown(device?.phoneId, device?.timeRemaining ?: 0L)
    }

    /**
     * Under repair is what is left when the phone is neither expired, stopped, running, being
     * set up, restarted, switched, frozen nor in maintenance (the rule CloudVMViewModel uses for the
     * grid).
     */
    fun isDeviceRepair(deviceVo: CloudDeviceVo?): Boolean {
        deviceVo ?: return false
        return when {
            deviceVo.useStatus == 0 || deviceVo.status == 0 -> false
            deviceVo.status == 2 && deviceVo.switchStatus == 0 -> false
            deviceVo.status == 6 -> false
            deviceVo.status == 1 || deviceVo.status == 3 || deviceVo.status == 4 -> false
            else -> deviceVo.switchStatus != 1 && deviceVo.status != 9
        }
    }
}
