/*
 * Searches topics by keyword: loadList saves the key and fetches the page picked by getPageNum
 * into list through loadRefreshOrMoreList, while refresh and load-more reuse the saved key.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.TopicVo
import com.zx.box.common.base.RefreshLoadMoreViewModel

class SearchTopicViewModel : RefreshLoadMoreViewModel() {

    fun loadList(key: String?, isLoadMore: Boolean = false) {
        if (key.isNullOrEmpty()) {
            if (isLoadMore) {
                setLoadState(8)
            } else {
                setLoadState(7)
            }
            return
        }
        // Saved only after the empty check, so a refresh before any search takes the empty branch.
        searchKey = key
        loadRefreshOrMoreList(isLoadMore, list, {
            val pageNum = getPageNum(isLoadMore)
            // Assumes pageTool holds a value; !! throws if not.
            val pageSize = pageTool.value!!.pageSize
            bbsRepository.searchToTopic(key, pageNum, pageSize)
        })
    }

    override fun onLoadMore() {
        loadList(searchKey, true)
    }

    override fun onRefresh() {
        loadList(searchKey)
    }

    var searchKey: String = ""


    val bbsRepository: BBSRepository by lazy { BBSRepository() }
    var list: MutableLiveData<MutableList<TopicVo>> = MutableLiveData(arrayListOf())
}
