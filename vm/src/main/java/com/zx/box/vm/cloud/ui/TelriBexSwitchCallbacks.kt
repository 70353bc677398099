package com.zx.box.vm.cloud.ui

import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.PlaceInfoVo

/*
 * The callbacks of the model/region switch screen (TelriBexSwitchActivity), each a small class of
 * its own as the screen names them.
 */

/**
 * The regions arrived: the view model files them under each system (allocOsPlace), then the
 * current system's regions are listed, the current system is chosen in the system list and the
 * phone's current region in the region list.
 */
internal class SummaryPlaceCallback(
    private val activity: TelriBexSwitchActivity,
    private val osList: List<SystemOsVo>
) : (List<PlaceInfoVo>) -> Unit {
    override fun invoke(places: List<PlaceInfoVo>) = activity.viewModel.allocOsPlace(osList, places) { currentPlaces ->
        activity.mServerRouteAdapter?.setList(currentPlaces)
        val current = osList.indexOfFirst { it.os.trim() == activity.os.trim() }
        if (current >= 0) activity.mOsAdapter?.resetSelect(current)
        activity.mServerRouteAdapter?.resetSelect(
            activity.viewModel.mSelectedPhonePlaceCode,
            ResetServerRouteSelectCallback(activity)
        )
    }
}

/** A region was chosen for the system picked: the screen learns whether it is the phone's own. */
internal class ResetServerRouteSelectCallback(private val activity: TelriBexSwitchActivity) : (String) -> Unit {
    override fun invoke(phonePlaceCode: String) {
        activity.viewModel.mSelectedPhonePlaceCode = phonePlaceCode
        activity.viewModel.setSelectPlaceCode(phonePlaceCode)
    }
}

/** A region tapped by the user is marked; the screen records the code itself right after. */
internal object ResetPlaceSelectCallback : (String) -> Unit {
    override fun invoke(phonePlaceCode: String) {
        BLog.d("选择机房：$phonePlaceCode")
    }
}

/** The switch started: a synced switch takes a while, then the cloud phones open. */
internal class SwitchPhoneCallback1(
    private val activity: TelriBexSwitchActivity,
    private val isSync: Boolean
) : () -> Unit {
    override fun invoke() {
        if (isSync) ToastUtil.toastWithShortTime("数据同步中，预计需要5~10分钟")
        activity.switchSuccess()
    }
}

/** No phone of the chosen kind is free. */
internal class SwitchPhoneCallback2(private val activity: TelriBexSwitchActivity) : () -> Unit {
    override fun invoke() = activity.showWithoutDeviceDialog()
}

/** The server asks to choose again: the systems and regions are loaded afresh. */
internal class SwitchPhoneCallback3(private val activity: TelriBexSwitchActivity) : () -> Unit {
    override fun invoke() = activity.initData()
}

/** The switch to another region (second confirmation) started: the cloud phones open. */
internal class SecondExchangeCallback1(private val activity: TelriBexSwitchActivity) : () -> Unit {
    override fun invoke() = activity.switchSuccess()
}

/** No phone is free in the chosen region. */
internal class SecondExchangeCallback2(private val activity: TelriBexSwitchActivity) : () -> Unit {
    override fun invoke() = activity.showWithoutDeviceDialog()
}

/** The server asks to choose again: the systems and regions are loaded afresh. */
internal class SecondExchangeCallback3(private val activity: TelriBexSwitchActivity) : () -> Unit {
    override fun invoke() = activity.initData()
}
