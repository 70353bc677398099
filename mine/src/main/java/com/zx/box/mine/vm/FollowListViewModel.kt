/*
 * Shows the paged list of followed users, loading pages through the base class helper and letting
 * the screen patch single entries in place.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.repo.MineRepository

class FollowListViewModel : RefreshLoadMoreViewModel() {

    private val repository: MineRepository by lazy {
        MineRepository()
    }

    val follows = MutableLiveData<MutableList<FansOrFollowVo>>()

    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, follows, {
            // getPageNum is told whether this call loads more, and it supplies the page number to
            // request.
            repository.myFollowOrFans(1, getPageNum(isLoadMore))
        })
    }

    /**
     * 更新列表中用户的状态
     * @param state 关注状态，不更新的话传null
     * @param isChecked  选中状态，不更新的话传null
     */
    fun updateUserState(userId: Long, state: Int? = null, isChecked: Int? = null) {
        // Nothing has been loaded yet, so there is no entry to patch.
        if (follows.value == null) {
            return
        }

        val size = follows.value!!.size

        if (size > 0) {
            for (i in 0 until size) {
                // Only the first entry with this userId is changed, because the loop breaks after
                // it.
                if (follows.value!![i].userId == userId) {
                    state?.let {
                        follows.value!![i].state = it
                    }

                    isChecked?.let {
                        follows.value!![i].isChecked = it
                    }
                    // The entry's fields were changed in place, so assigning the list again is
                    // what notifies observers.
                    follows.value = follows.value
                    break
                }
            }
        }
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }
}
