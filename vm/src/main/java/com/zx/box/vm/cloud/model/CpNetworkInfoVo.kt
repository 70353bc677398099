/*
 * Describes one network choice shown in a list dialog. Its name, address and port may be null.
 */
package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean
import com.zx.box.common.model.BaseListDialogVo

/**
 * isChecked is observable, so bound views refresh when the selection flips.
 */
data class CpNetworkInfoVo(
    val tag: String?,
    val networkName: String?,
    val ip: String?,
    val port: Int?,
    val index: Int,
    var isChecked: ObservableBoolean = ObservableBoolean(false)
) : BaseListDialogVo()
