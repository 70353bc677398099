package com.zx.box.welfare.model

/**
 * Holds a single gift code string and nothing else.
 */
data class ReceiveGift(
    val giftCode: String
)
