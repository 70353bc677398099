package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * One active pay channel: payType is the channel's code (WECHAT, ALIPAY) and name its label.
 */
@Keep
data class PayChannelInfo(
    val payType: String = "",
    val name: String = ""
)
