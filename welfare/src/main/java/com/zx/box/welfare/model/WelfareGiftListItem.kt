/*
 * Groups two nullable GiftInfoList lists under a title; only game name and icon can be reassigned.
 */
package com.zx.box.welfare.model

data class WelfareGiftListItem(
    var gameName: String?,
    var gameIcon: String?,
    val rareGiftList: List<GiftInfoList>?,
    val title: String?,
    val welfareGiftList: List<GiftInfoList>?
)
