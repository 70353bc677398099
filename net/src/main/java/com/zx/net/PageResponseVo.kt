package com.zx.net

import com.zx.box.base.annotation.NotProguard

/**
 * isNoMoreData is true only when list is null. An empty list still counts as data.
 */
@NotProguard
data class PageResponseVo<T>(
    val list: T?,//获取的数据，如果为空。isNoMoreData
    val nextPage: Int, //下一页页码
    val pageNum: Int,  //页面
    val pageSize: Int,
    val pages: Int,  //总页数
    val size: Int,  //当前页数量
    val total: Int,   //记录数量
    val ext: PageResponseExtVo? = null
) {

    /**
     * 复制一个实例，ext不保留
     * @receiver PageResponseVo<T>
     * @return PageResponseVo<T>
     */
    fun cloneNewInstance(): PageResponseVo<T> {
        // ext is left out, so the copy falls back to its null default.
        return PageResponseVo(list, nextPage, pageNum, pageSize, pages, size, total)
    }

    /**
     * 是否是无数据
     * @return Boolean
     */
    val isNoMoreData: Boolean
        get() = list == null

}
