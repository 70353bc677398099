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

class MallHonorViewModel : RefreshLoadMoreViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }

    var list = MutableLiveData<MutableList<IntegralMallVo>>(arrayListOf())

    var ext = MutableLiveData<IntegralMallExtVo?>(IntegralMallExtVo())

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, list, ext, {
            // The last argument 2 is the only difference from the all and gift view models, which
            // pass 0 and 1.
            welfareRepository.integralMall(
                getPageNum(isLoadMore),
                pageTool.value!!.pageSize,
                2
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
