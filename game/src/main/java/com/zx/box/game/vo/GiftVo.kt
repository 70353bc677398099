/*
 * Immutable data class of nine non-null fields; equals, hashCode and copy cover all of them.
 */
package com.zx.box.game.vo

data class GiftVo(
    val giftInfoId: Long,
    val giftName: String,
    val giftContent: String,
    val state: Int,
    val isChecked: Int,
    val sort: Int,
    val icon: String,
    val createTime: String,
    val rareGiftType: Int
)
