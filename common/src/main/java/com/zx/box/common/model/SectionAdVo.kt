/*
 * Immutable data holder for one section ad, where every field is nullable and defaults to null.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class SectionAdVo(
    val icon: String? = null,
    val functionType: Int? = null,
    val commonId: Long? = null,
    val link: String? = null,
    val jumpType: Int? = null,
)
