package com.zx.box.vm.pay.model

import androidx.annotation.Keep

/**
 * The prepay request: the order and the chosen pay type (PayType.WX / PayType.ALIPAY).
 */
@Keep
class PrePayVo {
    var orderId: String = ""
    var payType: String = PayType.WX
}
