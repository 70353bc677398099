/*
 * Minimal read-only gift record: ids, name and icon, with no state or timing.
 */
package com.zx.box.welfare.model

data class WelfareGift(
    val giftInfoId: Long,
    val gameId: Long,
    val giftName: String,
    val icon: String
)
