/*
 * Loads one forum's posts filtered by plate and sort order, and remembers the last query so a
 * repeat can be skipped. loadList fetches when forced, when paging, when the query differs or when
 * checkUserInfo reports a new user. Refresh and load-more replay the remembered query.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.cache.CacheManager
import com.zx.box.log.BLog

class PlateViewModel : BasePostViewModel() {
    var forumId: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * -1 marks that no query has run yet, so a first call with a real plate id is not treated as a
     * repeat.
     */
    var searchPlateId: Long = -1

    var searchSort: Int = -1


    var myUserId: MutableLiveData<Long> = MutableLiveData(0L)

    /** Returns true when the logged-in user changed since the last check. */
    fun checkUserInfo(): Boolean {
        // With no cached user the id is 0, which matches the initial value, so nothing changes.
        // After a login with id 42, the first call stores 42 and returns true, and later calls
        // return false.
        synchronized(myUserId) {
            val id = CacheManager.userInfoCache.getUserInfo()?.id ?: 0L
            if (myUserId.value == null || myUserId.value != id) {
                myUserId.value = id
                return true
            }
        }
        return false
    }


    @Synchronized
    fun loadList(plateId: Long?, sort: Int?, isForce: Boolean = true, isLoadMore: Boolean = false) {
        if (forumId.value == 0L || plateId == null || sort == null) {
            setLoadState(if(isLoadMore) 8 else 7)
            return
        }
        BLog.d("forumId=${forumId.value},plateId=$plateId,sort=$sort,isForce=$isForce,isLoadMore=${isLoadMore},pageTool=${pageTool.value}")
        var isForce = isForce
        if (checkUserInfo()){
            isForce = true
        }
        // Same query as before and no forced reload: skip the request
        if(!isLoadMore && !isForce && searchPlateId == plateId && searchSort == sort) {
            setLoadState(if(isLoadMore) 8 else 7)
            return
        }
        searchPlateId = plateId
        searchSort = sort
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getForumPostList(
                forumId.value!!,
                pageNum = getPageNum(isLoadMore),
                pageSize = pageTool.value!!.pageSize,
                sort = searchSort,
                plateId = searchPlateId
            )
        })
    }

    override fun onLoadMore() {
        loadList(searchPlateId, searchSort, true, true)
    }

    override fun onRefresh() {
        loadList(searchPlateId, searchSort, true, false)
    }


}
