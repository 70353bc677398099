/*
 * Integer codes for an order's goodsType: a purchase or a renewal.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
object GoodsType {
    const val BUY = 1
    const val RENEW = 2
}
