package com.zx.box.common.model

import androidx.annotation.Keep

/** How many local VM (vmfaq) slots the user holds. */
@Keep
data class UserVmfaqNumVo(
    var num: Int = 0
)
