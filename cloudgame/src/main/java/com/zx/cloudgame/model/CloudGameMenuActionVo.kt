/*
 * Describes one menu entry; isSelected is an ObservableBoolean, so data-bound views refresh when
 * the selection flag changes.
 */
package com.zx.cloudgame.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

@Keep
data class CloudGameMenuActionVo(
    val id: Long = 0,
    var title: String = "",
    var iconRes: Int = 0,
    var isSelected: ObservableBoolean = ObservableBoolean(false),
)
