package com.zx.net

import com.zx.box.base.annotation.NotProguard

/**
 * One page of a list, with an extra object of its own type beside it.
 */
@NotProguard
data class PageResponseListWithExtVo<T, K>(
    val list: MutableList<T>?,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val ext: K? = null
)
