package com.zx.box.welfare.model

import androidx.annotation.Keep

/**
 * One game's gifts: their count and the gifts themselves.
 */
@Keep
data class GameGiftListItem(
    var giftCount: Int = 0,
    var giftInfoList: ArrayList<GiftInfoList>? = arrayListOf(),
)
