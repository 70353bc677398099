package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Whether the user may still claim the free trial phone ([status] 1) and how long the trial
 * lasts ([trialPeriod]).
 */
@Keep
data class ReceiveTelriBexStatusVo(
    val status: Int = 0,
    val trialPeriod: Int = 0
)
