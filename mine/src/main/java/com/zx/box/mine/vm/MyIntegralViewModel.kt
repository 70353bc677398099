/*
 * Drives a paged integral list. Refresh and load-more both go through loadIntegral, which passes
 * the page number to the repository. The base helper fills integralList and also sets the separate
 * integralInfo value from the same response.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.repo.MineRepository

class MyIntegralViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }
    var integralList: MutableLiveData<MutableList<IntegralListVo>> = MutableLiveData()

    var integralInfo: MutableLiveData<IntegralInfoVo?> = MutableLiveData()

    fun loadIntegral(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, integralList,integralInfo, scope = {
            mineRepository.getMyIntegral(getPageNum(isLoadMore))
        })

    }

    override fun onRefresh() {
        loadIntegral()
    }

    override fun onLoadMore() {
        loadIntegral(true)
    }
}
