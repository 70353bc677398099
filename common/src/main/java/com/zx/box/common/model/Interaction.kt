/*
 * Holds a reply count and reply status, both null when absent.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class Interaction(
    val replyNum: Int? = null,
    val replyStatus: Int? = null,
)
