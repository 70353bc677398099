/*
 * Read-only gift record whose giftInfoId is a String, unlike LimitTimeGift's Long.
 */
package com.zx.box.welfare.model

data class RareGift(
    val giftContent: String,
    val giftInfoId: String,
    val icon: String,
    val rareGiftType: Int,
    val state: Int,
)
