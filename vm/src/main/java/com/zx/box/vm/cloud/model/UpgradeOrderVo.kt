package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The order made for a play-type upgrade (/addPlayTypeUpgradeOrder): its id and price.
 */
@Keep
data class UpgradeOrderVo(
    val orderId: String = "",
    val price: Double = 0.0
)
