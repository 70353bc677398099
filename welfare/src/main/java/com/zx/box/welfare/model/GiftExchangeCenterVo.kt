package com.zx.box.welfare.model

import androidx.annotation.Keep

/**
 * The points mall's header: the user's points and how many gifts and honours can be exchanged.
 */
@Keep
data class GiftExchangeCenterVo(
    val score: Int = 0,
    val giftCount: Int = 0,
    val honorCount: Int = 0,
)
