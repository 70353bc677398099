package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Network-delay reporting switch ("reportingPointControl" config): a delay of at least
 * [triggerTime] ms that lasts [utilityTime] s is reported, at most once every [rateTime] s.
 */
@Keep
data class RTTConfig(
    val reportStatus: Boolean = false,
    val triggerTime: Long = 0,
    val utilityTime: Long = 0,
    val rateTime: Long = 0
)
