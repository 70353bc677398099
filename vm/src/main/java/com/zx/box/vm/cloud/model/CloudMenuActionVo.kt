package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * One action of the cloud-phone menu list: id, title, icon and whether it is selected.
 */
@Keep
data class CloudMenuActionVo(
    val id: Long,
    val title: String,
    val icon: Int,
    val isSelected: ObservableBoolean = ObservableBoolean(false)
)
