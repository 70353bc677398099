/*
 * Drives a topic screen with two lists: the current hot-topic ranking and a paged list of previous
 * topics. A refresh loads the first page of previous topics and also reloads the current ranking,
 * while load-more only appends previous topics. After each page load, isShowOldTopic is recomputed
 * from the size of the previous-topic list.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.TopicVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 话题
 */
class ForumTopicViewModel : RefreshLoadMoreViewModel() {

    /**
     * Created on first access and then reused for every request.
     */
    val bbsRepository: BBSRepository by lazy { BBSRepository() }

    var topicHotList: MutableLiveData<List<TopicVo>> =
        MutableLiveData(arrayListOf()) //热门话题

    var topicOldList: MutableLiveData<MutableList<TopicVo>> =
        MutableLiveData(arrayListOf()) //往期话题列表


    var isShowOldTopic: MutableLiveData<Boolean> =
        MutableLiveData(false) //显示老状态，没有老的数据就是false

    var myUserId: MutableLiveData<Long> =
        MutableLiveData(0L) //用户ID


    /**
     * Only records a changed user id. Unlike a refresh, it triggers no reload.
     */
    fun checkUserInfo() {
        synchronized(myUserId) {
            val userId = CacheManager.userInfoCache.getUserInfo()?.id ?: 0L
            val oldUserId = myUserId.value

            if (oldUserId == null || oldUserId != userId) {
                myUserId.value = userId
            }
        }
    }

    /**
     * 获取当前话题榜单
     */
    private fun loadCurrentTopicRankList() {

        launchResult2(
            {
                bbsRepository.getCurrentTopicRankList()
            },
            { },
            {
                it.adapterUiFromResponseSingle2({ topicHotList.value = it }, { _, _ -> })
            }
        )
    }

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {

        // topicOldList is the list that is replaced or extended. The last lambda runs after each
        // load and updates the visibility flag.
        loadRefreshOrMoreList(isLoadMore, topicOldList, {
            bbsRepository.getPreviousTopicRankList(
                getPageNum(isLoadMore),
                pageTool.value!!.pageSize
            )
        }, {


            // Example: a load that leaves 3 topics gives true, and an empty or null list gives
            // false.
            val newStatus = (topicOldList.value?.size ?: 0) > 0

            // The flag is assigned only when it changes, so observers are not notified again with
            // the same value.
            if (isShowOldTopic.value != newStatus) {
                isShowOldTopic.value = newStatus
            }
        })

        //刷新时 加载当期榜单数据
        if (!isLoadMore) {
            loadCurrentTopicRankList()
        }
    }


    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }

    /**
     * 设置热门话题列表数据
     */
    fun setTopicHotList(topicHotList: List<TopicVo>?) {
        // A null argument becomes an empty list. postValue makes this callable off the main
        // thread.
        this.topicHotList.postValue(topicHotList ?: ArrayList())
    }


}
