package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * A phone's place in the user's sort order, sent with the group sort.
 */
@Keep
data class TelriBexSortVo(
    val phoneSupplier: Int,
    val phoneId: String,
    val sortNum: Int
)
