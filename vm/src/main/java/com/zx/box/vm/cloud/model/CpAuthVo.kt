/*
 * Carries a phone id with a stop flag; both fields must be given.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CpAuthVo(
    val phoneId: String,
    val isStop: Boolean
)
