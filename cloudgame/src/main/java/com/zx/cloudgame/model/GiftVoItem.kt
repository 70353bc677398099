/*
 * Groups gift entries with a free flag and a free gift count.
 */
package com.zx.cloudgame.model

import androidx.annotation.Keep

@Keep
data class GiftVoItem(
    val freeFlag: Int,
    val freeGiftNum: Int,
    val list: List<GiftListItem>,
)
