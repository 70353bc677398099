package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Whether a phone's data can be backed up when it switches model or region.
 */
@Keep
data class CPBackupAvailableVo(val available: Boolean = false)
