/*
 * Order ID, payment URL and referer URL, each empty until set.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PrePayResultVo {
    var orderId: String = ""
    var payUrl: String = ""
    var refererUrl: String = ""
}
