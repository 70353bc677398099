/*
 * Holds a like count and like status, both null when absent.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class Like(
    val likeNum: Int? = null,
    /** 点赞状态 */
    val status: Int? = null,
)
