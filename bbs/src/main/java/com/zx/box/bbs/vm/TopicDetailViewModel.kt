/*
 * Holds the state for a topic's detail screen as LiveData: the topic, its leader ranking, the
 * chosen post sort, UI flags and a paged list of the topic's posts. Setting a new topic id fetches
 * the topic info, while the post list is loaded through loadList, which both refresh and load-more
 * call with the last-used sort. The cached user id is rechecked on each list load, so a change of
 * user forces a reload. Leader rank results are also stored in the user info cache, keyed by topic
 * id.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.model.TopicLeaderRank
import com.zx.box.bbs.model.TopicVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * @description 话题帖子列表、话题详情
 */
class TopicDetailViewModel : BasePostViewModel() {
    /**
     * Set to true only when a refresh, not a load-more, reaches its completion callback.
     */
    var refreshCompleteData: MutableLiveData<Boolean> = MutableLiveData(false)

    var topicId: MutableLiveData<Long> = MutableLiveData(0)
    /**
     * Starts at -1, so the first loadList call with any other sort counts as a sort change and
     * loads.
     */
    var searchSort: Int = -1

    var myUserId: MutableLiveData<Long> = MutableLiveData(0)

    var topic: MutableLiveData<TopicVo?> = MutableLiveData()
    var topicLeaderList: MutableLiveData<List<TopicLeaderRank>> = MutableLiveData(
        mutableListOf()
    )

    var postSort: MutableLiveData<PostSortVo> = MutableLiveData()
    var isShowPostSortMore: MutableLiveData<Boolean> = MutableLiveData(false)
    var isHideRelease: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        postSort.value = PostSortVo(
            PostSortVo.SORT_TYPE_REPLY,
            ResourceUtils.getString(R.string.bbs_sort_type_reply)
        )
        // Sets the starting user id, so a later loadList forces a reload only if the cached user
        // changes.
        checkUserInfo()
    }

    /**
     * Syncs [myUserId] with the cached user; returns true when it changed.
     */
    fun checkUserInfo(): Boolean {
        // setValue below requires the main thread, so callers must be on it.
        synchronized(myUserId) {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            val updateUserId = userInfo?.id ?: 0L
            // With no cached user the id becomes 0, so a value already at 0 returns false.
            if (myUserId.value == updateUserId) {
                return false
            }
            myUserId.setValue(updateUserId)
        }
        return true
    }

    fun getTopicInfo() {
        // A null or 0 id means no topic is set, so no request is made.
        if (topicId.value == null || topicId.value == 0L) return
        launchResult2(
            {
                bbsRepository.getTopicInfo(topicId.value!!)
            },
            {
            },
            { result ->
                result.adapterUiFromResponseSingle2(
                    {
                        topic.value = it
                    },
                    { _, _ ->
                    }
                )
            }
        )
    }

    fun getTopicLeaderRank() {
        if (topicId.value == null || topicId.value == 0L) return
        launchResult2(
            {
                bbsRepository.getTopicLeaderRank(topicId.value!!)
            },
            {
            },
            { result ->
                result.adapterUiFromResponseSingle2(
                    {
                        topicLeaderList.postValue(it.list.orEmpty().toMutableList())
                        // Copies the icon from whatever topic is loaded now, so it is null if the
                        // topic info has not arrived yet.
                        it.experienceRankIcon = topic.value?.experienceRankIcon
                        CacheManager.getUserInfoCache().setTopicLeaderRankCache(topicId.value!!, it)
                    },
                    { _, _ ->
                        topicLeaderList.postValue(mutableListOf())
                    }
                )
            }
        )
    }

    @Synchronized
    fun loadList(
        sort: Int?,
        isForce: Boolean = true,
        isLoadMore: Boolean = false
    ) {
        if (topicId.value == 0L || sort == null) {
            // Reports the same state codes as the skip branch below, so observers end the refresh
            // or load-more.
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        BLog.d("topicId=${topicId.value},sort=${sort},isForce=$isForce,isLoadMore=$isLoadMore,pageTool=${pageTool.value}")
        // checkUserInfo() must run on every call to keep myUserId in sync
        val forceUpdate = checkUserInfo() || isForce
        // Example: a refresh with the same sort, isForce false and an unchanged user skips the
        // request; any of the three conditions triggers it.
        if (isLoadMore || forceUpdate || searchSort != sort) {
            searchSort = sort
            loadRefreshOrMoreList(
                isLoadMore,
                list,
                {
                    bbsRepository.getTopicPostList(
                        topicId.value!!,
                        getPageNum(isLoadMore),
                        pageTool.value!!.pageSize,
                        searchSort
                    )
                },
                {
                    if (!isLoadMore) {
                        refreshCompleteData.value = true
                    }
                }
            )
        } else {
            setLoadState(if (isLoadMore) 8 else 7)
        }
    }

    override fun onLoadMore() {
        // Passes isForce true, so paging always requests, using the sort stored by the last load.
        loadList(searchSort, true, true)
    }

    override fun onRefresh() {
        loadList(searchSort, true)
    }

    fun isHideRelease(bo: Boolean) {
        isHideRelease.postValue(bo)
    }

    fun isShowPostSortMore(bo: Boolean) {
        isShowPostSortMore.postValue(bo)
    }

    fun setPostSort(value: PostSortVo) {
        postSort.postValue(value)
    }

    fun setTopicId(id: Long) {
        // Only a changed id fetches topic info; the leader rank and the post list are not loaded
        // here.
        if (topicId.value == null || topicId.value != id) {
            topicId.value = id
            getTopicInfo()
        }
    }

    fun setTopicLeaderList(leaderRankList: List<TopicLeaderRank>?) {
        // A null list is replaced by an empty one, so observers never receive null.
        topicLeaderList.postValue(leaderRankList ?: mutableListOf())
    }


}
