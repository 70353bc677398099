/*
 * Loads one tab's paged mall list into list and ext through the base class's refresh-or-load-more
 * helper. Both onRefresh and onLoadMore route to loadList with the matching flag.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.welfare.model.IntegralMallExtVo
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.repo.WelfareRepository

class MallAllViewModel : RefreshLoadMoreViewModel() {
    private val welfareRepository by lazy { WelfareRepository() }

    var list = MutableLiveData<MutableList<IntegralMallVo>>(arrayListOf())

    var ext = MutableLiveData<IntegralMallExtVo?>(IntegralMallExtVo())

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, list, ext, {
            // The last argument 0 is the only difference from the gift and honor view models,
            // which pass 1 and 2.
            welfareRepository.integralMall(
                getPageNum(isLoadMore),
                pageTool.value!!.pageSize,
                0
            )
        })
    }

    override fun onRefresh() {
        loadList(false)
    }

    override fun onLoadMore() {
        loadList(true)
    }
}
