/*
 * An immutable record of one received gift. receiveTime defaults to an empty string and limitTime
 * to zero.
 */
package com.zx.box.welfare.model

data class GiftReceiveRecord(
        val giftInfoId: Long,
        val giftContent: String,
        val icon: String,
        val giftName: String,
        val giftType: Int,
        val type: Int,
        val rareGiftType: Int,
        val receiveTime: String = "",
        val limitTime: Int = 0,
)
