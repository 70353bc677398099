/*
 * Holds one gift's time window, ids, display fields and page icons; only state can change after
 * creation.
 */
package com.zx.box.welfare.model

data class LimitTimeGift(
    val beginTime: Long,
    val endTime: Long,

    val giftInfoId: Long,
    val gameId: Long,
    val timeRemaining: Long,

    val giftName: String,
    var state: Int,
    val icon: String,
    val giftTerm: String,
    val surplusNum: Int,
    val pageIcons: List<PageIcon>
)
