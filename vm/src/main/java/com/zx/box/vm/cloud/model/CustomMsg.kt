package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * A custom message exchanged with the cloud phone as JSON ("109,{...}" out, "203,{...}" in).
 */
@Keep
data class CustomMsg(
    val msgType: Int = 0,
    val subType: Int = 0,
    val content: String = ""
)
