/*
 * Holds a single order ID, empty until set.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class QueryOrderVo {
    var orderId: String = ""
}
