/*
 * Plain data holder pairing a Long time with an Int count.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphConnectTimeOutVo(
    var time: Long,
    var count: Int
)
