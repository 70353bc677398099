/*
 * Loads a paged sign-in rank list together with the current user's own rank entry for display.
 * Both LiveData holders go to the base class's shared refresh/load-more helper. The only request
 * it sends is getSignInRank.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SignRankInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel

/**
 * @Description: 手速榜viewModel
 */
class HandSpeedRankViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    var rankList = MutableLiveData<MutableList<SignRankInfoVo>>(mutableListOf())

    var myRankInfo = MutableLiveData(SignRankInfoVo())

    init {
        // Sets the base class's paging state at construction, so the first refresh already has
        // page values to read.
        setPageInfo(1, 50, 1, 0)
    }

    fun loadRankList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(
            isLoadMore,
            rankList,
            myRankInfo,
            scope = {
                bbsRepository.getSignInRank(1, getPageNum(isLoadMore), pageTool.value!!.pageSize)
            },
        )
    }

    override fun onLoadMore() {
        loadRankList(true)
    }

    override fun onRefresh() {
        loadRankList()
    }
}
