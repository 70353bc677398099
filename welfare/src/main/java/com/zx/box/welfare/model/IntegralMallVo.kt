/*
 * An immutable item in the integral mall, with its integral, surplusNum and type.
 */
package com.zx.box.welfare.model

data class IntegralMallVo(
        val giftInfoId: Long,
        val giftName: String,
        val icon: String,
        val integral: Int,
        val surplusNum: Int,
        val giftContent: String,
        val type: Int,
)
