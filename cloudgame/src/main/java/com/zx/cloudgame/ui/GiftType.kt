package com.zx.cloudgame.ui

/**
 * Int codes for gift cost: 1 free, 2 paid.
 */
enum class GiftType(val value: Int) {
    FREE(1),//免费领取
    NOT_FREE(2)//需要付费
}
