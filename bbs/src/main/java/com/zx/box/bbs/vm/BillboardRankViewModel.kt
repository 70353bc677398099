/*
 * Loads a sign-in rank list page by page and publishes it, together with the user's own rank
 * entry, through LiveData. Refresh and load-more both route through loadRankList, which hands both
 * LiveData targets and the repository call to the base class's paging helper.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SignRankInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel

class BillboardRankViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository by lazy { BBSRepository() }

    //排行榜列表
    var rankList: MutableLiveData<MutableList<SignRankInfoVo>> = MutableLiveData<MutableList<SignRankInfoVo>>(arrayListOf())

    //用户自己的排名
    var myRankInfo: MutableLiveData<SignRankInfoVo?> = MutableLiveData(SignRankInfoVo())

    init {
        setPageInfo(1, 50, 1, 0)
    }

    fun loadRankList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, rankList, myRankInfo, {
            // Page size is read from pageTool, whose value must be set at this point or the
            // non-null assertion throws.
            bbsRepository.getSignInRank(2, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }

    /**
     * Loads the next page into the existing list.
     */
    override fun onLoadMore() {
        loadRankList(true)
    }

    /**
     * Reloads the list from the first page.
     */
    override fun onRefresh() {
        loadRankList()
    }
}
