package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * One condition of a coupon: [code] 1 minimum total, 2 exact device count, 3 comma-separated play
 * types; [value] is the condition's value as text.
 */
@Keep
data class CouponConditionVo(
    var code: Int = 0,
    var value: String? = null
)
