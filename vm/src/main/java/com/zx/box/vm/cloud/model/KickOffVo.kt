/*
 * Immutable value pairing a phone id with a target id.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Stops shrinking tools from removing or renaming the class and fields.
 */
@Keep
data class KickOffVo(
    val phoneId: String,
    val targetId: String
)
