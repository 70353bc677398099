/*
 * String codes for the two payment channels.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
object PayType {
    const val WX = "WECHAT"
    const val ALIPAY = "ALIPAY"
    /**
     * WX gives 0 and ALIPAY gives 1; null or any other code also gives 0.
     */
    fun getInt(payType: String?): Int {
        return if (payType == WX) {
            0
        } else if (payType == ALIPAY) {
            1
        } else 0
    }
}
