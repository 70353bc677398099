package com.zx.box.common.model

import androidx.databinding.ObservableBoolean

/**
 * An Android version a cloud phone can run (os "7", "8", "10", ...), as a row of the system choice:
 * its label and tip, whether it is the phone's current system, whether it is the recommended one
 * (the first offered) and whether the row is selected.
 */
class SystemOsVo(
    val os: String,
    name: String? = null,
    val tip: String? = null,
    isChecked: Boolean = false,
    val isRecommend: Boolean = false,
    selected: ObservableBoolean = ObservableBoolean(isChecked),
) {
    val osName: String? = name
    val isCurrent: Boolean = isChecked
    val isSelect: ObservableBoolean = selected
}
