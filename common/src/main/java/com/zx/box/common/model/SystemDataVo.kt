package com.zx.box.common.model

import androidx.databinding.ObservableBoolean

/** What happens to a cloud phone's data when its system changes. */
enum class SystemDataType { NEW, SYNC }

/** A row of the data choice when switching systems: its label, its kind and whether it is selected. */
class SystemDataVo(
    val content: String,
    val type: SystemDataType,
    val isSelect: ObservableBoolean = ObservableBoolean(false),
)
