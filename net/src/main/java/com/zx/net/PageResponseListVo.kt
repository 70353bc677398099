package com.zx.net

import com.zx.box.base.annotation.NotProguard

/**
 * One page of a list, as the server pages it.
 */
@NotProguard
data class PageResponseListVo<T>(
    val list: MutableList<T>?,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val total: Int
)
