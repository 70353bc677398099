/*
 * Loads one user's posts page by page. Refresh and load-more both reuse the stored searchUserId,
 * which loadList replaces only when given a nonzero id.
 */
package com.zx.box.bbs.vm

class UserPostViewModel : BasePostViewModel() {
    var searchUserId: Long = 0

    override fun onLoadMore() {
        loadList(userId = searchUserId, isLoadMore = true)
    }

    override fun onRefresh() {
        loadList(userId = searchUserId)
    }

    fun loadList(userId: Long?, isLoadMore: Boolean = false) {
        if (userId == null || userId == 0L) return
        searchUserId = userId
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getUserPostList(searchUserId, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }
}
