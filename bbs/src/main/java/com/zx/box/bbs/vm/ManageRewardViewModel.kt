/*
 * Keeps a paged list of floor reward records for one forum. onRefresh and onLoadMore both route to
 * loadList, which does nothing while forumId is still 0. Otherwise it requests the page given by
 * getPageNum and lets loadRefreshOrMoreList replace or extend list.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.RewardInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.log.BLog

class ManageRewardViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository by lazy { BBSRepository() }

    var forumId: MutableLiveData<Long> = MutableLiveData(0L)

    var list: MutableLiveData<MutableList<RewardInfoVo>> = MutableLiveData(ArrayList())

    /**
     * Only one thread at a time can be inside loadList on this instance.
     */
    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        if (forumId.value == 0L) {
            return
        }
        BLog.d("forumId=${forumId.value},isLoadMore=${isLoadMore},pageTool=${pageTool.value}")
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getFloorRewardList(
                forumId.value!!,
                pageNum = getPageNum(isLoadMore),
                pageSize = pageTool.value!!.pageSize
            )
        })
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }
}
