/*
 * Searches posts by keyword with paging, relying on list, pageTool and bbsRepository from
 * BasePostViewModel.
 */
package com.zx.box.bbs.vm

class SearchPostViewModel : BasePostViewModel() {

    fun loadList(key: String?, isLoadMore: Boolean = false) {
        // An empty key sends no request; only a load state is set, 8 for load-more and 7
        // otherwise.
        if (key.isNullOrEmpty()) {
            if (isLoadMore) {
                setLoadState(8)
            } else {
                setLoadState(7)
            }
            return
        }
        searchKey = key
        loadRefreshOrMoreList(isLoadMore, list, {
            val pageNum = getPageNum(isLoadMore)
            val pageSize = pageTool.value!!.pageSize
            bbsRepository.searchToPost(key, pageNum, pageSize)
        })
    }

    override fun onLoadMore() {
        loadList(searchKey, true)
    }

    override fun onRefresh() {
        loadList(searchKey)
    }

    var searchKey: String = ""

}
