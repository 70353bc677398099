/*
 * Loads gift receive records into list through the inherited refresh/load-more helper, with both
 * refresh and load-more routed through loadList.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.GiftReceiveRecordGroup
import com.zx.box.welfare.repo.WelfareRepository

class GetRecordViewModel : RefreshLoadMoreViewModel() {
    
    /**
     * The repository is built only on first use.
     */
    private val welfareRepositoryLazy = lazy { WelfareRepository() }
    private val welfareRepository get() = welfareRepositoryLazy.value
    
    /**
     * 分页数据
     */
    var list = MutableLiveData<MutableList<GiftReceiveRecord>>(mutableListOf())
    
    /**
     * 分组数据
     */
    var recordGroupList = MutableLiveData<MutableList<GiftReceiveRecordGroup>>(mutableListOf())
    
    override fun onLoadMore() {
        loadList(true)
    }
    
    override fun onRefresh() {
        loadList()
    }
    
    /**
     * Overlapping refresh and load-more calls enter this method one at a time.
     */
    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list, {
            // getPageNum receives the same isLoadMore flag, and each request asks for 100 records.
            welfareRepository.giftReceiveRecord(getPageNum(isLoadMore), 100)
        })
    }
}
