package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * One screen-size choice of the control menu: its label, whether it is the current one, and the
 * screen size sent to the device (0 full screen, 1 1280×720, 2 16:9).
 */
@Keep
data class DeviceResolutionVo(
    val name: String,
    val isSelected: ObservableBoolean,
    val screenSize: Int
)
