/*
 * Point-type codes for gifts, with getIcon mapping each code to a drawable.
 */
package com.zx.box.common.model

import com.zx.box.common.R

object GiftIntegralType {
        /**
         * 游戏礼包积分
         */
        const val GIFT = 1

        /**
         * 	荣耀值；
         */
        const val HONOR = 2

        fun getIcon(type: Int) : Int{
            // Any unknown type falls back to the gift icon, the same as GIFT.
            return when (type) {
                GIFT -> R.drawable.ic_integral_gift
                HONOR -> R.drawable.ic_integral_honor
                else -> R.drawable.ic_integral_gift
            }
        }
}
