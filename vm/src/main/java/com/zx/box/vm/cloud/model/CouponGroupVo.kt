package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The user's coupons (/pay/vmfaq/myCoupon).
 */
@Keep
data class CouponGroupVo(val list: MutableList<CouponVo>? = mutableListOf())
