package com.zx.box.welfare.model

import androidx.annotation.Keep

/**
 * Extra data of a points mall page: the user's points.
 */
@Keep
data class IntegralMallExtVo(
    val score: Long = 0,
)
