package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

/** A play type (version) a cloud phone can switch to; isSelected is the row's choice. */
class PlayTypeUpgradeConfig(
    val playType: Int = 0,
    var isSelected: ObservableBoolean = ObservableBoolean(false),
)

/** The switch options of getPlayTypeUpgradeConfig. */
class UpgradeConfig(val list: ArrayList<PlayTypeUpgradeConfig>? = null)
