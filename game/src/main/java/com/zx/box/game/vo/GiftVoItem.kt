package com.zx.box.game.vo

import androidx.annotation.Keep

/**
 * A gift of the gift list (gift/giftInfoList).
 */
@Keep
data class GiftVoItem(
    val giftInfoId: Long = 0,
    val giftName: String? = null,
    val giftContent: String? = null,
    val icon: String? = null,
    val state: Int = 0,
)
