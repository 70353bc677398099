package com.zx.box.welfare.model

/**
 * Only state and rareGiftType can be changed after construction.
 */
data class GiftInfoList(
    val giftInfoId: Long,
    val giftContent: String,
    val giftName: String,
    val icon: String,
    var state: Int,
    var rareGiftType: Int = 2,
    val surplusNum: Int,
    val integral: Int = 0
)
