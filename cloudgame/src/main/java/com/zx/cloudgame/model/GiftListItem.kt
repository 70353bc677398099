/*
 * One gift entry; receiveStatus is a var, so it can be updated in place.
 */
package com.zx.cloudgame.model

import androidx.annotation.Keep

@Keep
data class GiftListItem(
    val giftContent: String,
    val giftId: String,
    val giftName: String,
    var receiveStatus: Int,
)
