/*
 * Feeds a paged fans list from myFollowOrFans into fansList through the base class refresh and
 * load-more flow. It also changes the checked and state fields of entries in place and reassigns
 * the same list, so observers redraw.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.repo.MineRepository

/**
 * 粉丝列表
 */
class FansListViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }

    val fansList: MutableLiveData<MutableList<FansOrFollowVo>> = MutableLiveData<MutableList<FansOrFollowVo>>()


    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, fansList, {
            // getPageNum(isLoadMore) supplies the page number to request.
            mineRepository.myFollowOrFans(2, getPageNum(isLoadMore))
        })
    }

    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }

    /**
     * 设置全部条目的选中状态
     */
    fun setAllChecked(isChecked: Int) {
        val fans = fansList.value ?: return
        fans.forEach {
            it.isChecked = isChecked
        }

        // Reassigning the same list makes observers see the in-place changes.
        fansList.value = fansList.value
    }

    /**
     * 更新指定用户的状态
     */
    fun updateUserState(userId: Long, state: Int? = null, isChecked: Int? = null) {
        val fans = fansList.value ?: return
        // Only the first entry with a matching userId is updated. A null state or isChecked leaves
        // that field unchanged, and no match means observers are not notified.
        for (index in fans.indices) {
            if (fans[index].userId == userId) {
                state?.let {
                    fans[index].state = it
                }
                isChecked?.let {
                    fans[index].isChecked = it
                }
                fansList.value = fansList.value
                break
            }
        }
    }
}
