/*
 * Push count and status; both are nullable, so fields missing from the data stay null.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class NewsPush(
    val newsPushNum: Int? = null,
    val status: Int? = null
)
