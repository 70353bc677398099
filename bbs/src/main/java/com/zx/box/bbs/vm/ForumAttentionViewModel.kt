/*
 * Shows posts from the users the current user follows, and reloads them when the cached user
 * changes. checkUserInfo reads the cached user's id, using 0 when there is none, and stores it in
 * myUserId. It reloads when the id differs, and otherwise only when the list is empty. loadList
 * clears the list for id 0 or fetches a page through the base paging helper. Refresh and load-more
 * both go through it.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.cache.CacheManager

class ForumAttentionViewModel : BasePostViewModel() {

    var isHideRelease = MutableLiveData(false)
    var myUserId: MutableLiveData<Long> = MutableLiveData(0)

    fun checkUserInfo() {
        synchronized(myUserId) {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            val id = userInfo?.id ?: 0L
            // myUserId starts at 0, so a first call with no cached user takes the else branch.
            if (myUserId.value == null || myUserId.value != id) {
                myUserId.value = id
                loadList()
            } else {
                // A null list does not count as empty, so it does not trigger a reload.
                if (list.value?.isEmpty() == true) {
                    loadList()
                }
            }
        }
    }

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        // No logged-in user: show an empty list instead of requesting
        if (myUserId.value == 0L) {
            setList(list, null, isLoadMore)
            setLoadState(if (isLoadMore) 6 else 5)
            return
        }
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getMyFollowUserPostList(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }

    fun isHideRelease(bo: Boolean) {
        isHideRelease.postValue(bo)
    }
}
