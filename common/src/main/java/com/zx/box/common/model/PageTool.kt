/*
 * Holds paging state; pageNum starts at 1 and pages at 2, so a fresh instance is not on its last
 * page.
 */
package com.zx.box.common.model

class PageTool(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var pages: Int = 2,
    var total: Int = 0
) {

    /**
     * 是否最后一页
     */
    fun isLastPage(): Boolean {
        return pageNum >= pages
    }

    /**
     * 下一页
     */
    fun nextPage(): Int {
        // Stops at pages and does not change pageNum; with pageNum 3 and pages 3 it returns 3, not
        // 4.
        return if (pageNum < pages) pageNum + 1 else pages
    }

    /**
     * 重置
     */
    fun reset() {
        pageNum = 1
        // A positive pageSize chosen by the caller survives a reset; only zero or negative sizes
        // go back to 20.
        if (pageSize <= 0) {
            pageSize = 20
        }
        pages = 2
        total = 0
    }

    fun firstPage() {
        pageNum = 1
    }

    fun lastPage() {
        pageNum = pages
    }

    override fun toString(): String {
        return "PageTool(pageNum=$pageNum, pageSize=$pageSize, pages=$pages, total=$total)"
    }


}
