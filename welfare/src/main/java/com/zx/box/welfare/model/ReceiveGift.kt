package com.zx.box.welfare.model

/**
 * The claimed gift: its code, and which gift was claimed when.
 */
data class ReceiveGift(
    val giftCode: String,
    val giftInfoId: Long = 0,
    val receiveTime: String = "",
)
