/*
 * Backs a forum search dialog. It keeps the typed key, the submitted key, a flag for showing
 * results, the user's search history, and two lists loaded from the network: recommended searches
 * and the current hot topic ranking. On creation it reads tab titles from a string-array resource
 * and records the cached user's id. History is read, added and deleted through ForumUtils, and
 * every update replaces the whole list. Network failures are ignored, so those lists keep their
 * previous values.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SearchRecommendVo
import com.zx.box.bbs.model.TopicVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BbsSearchViewModel : BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    var isShowResult: MutableLiveData<Boolean> = MutableLiveData(false)

    var myUserId: MutableLiveData<Long> = MutableLiveData(0L)

    var searchKey: MutableLiveData<String> = MutableLiveData("")

    var searchGoKey: MutableLiveData<String> = MutableLiveData("")

    var searchHistoryList: MutableLiveData<List<String>> = MutableLiveData(ArrayList())

    var searchRecommendList: MutableLiveData<List<SearchRecommendVo>> = MutableLiveData(ArrayList())

    var topicHotList: MutableLiveData<List<TopicVo>> = MutableLiveData(ArrayList())

    var titleList: List<String> = ArrayList()

    init {
        val titleList: Array<String> =
            ResourceUtils.getStringArray(R.array.bbs_search_nav_list)
        this@BbsSearchViewModel.titleList = titleList.toMutableList()
        checkUserInfo()
    }

    /**
     * Returns true only when the cached user id differs from the stored one, so a caller can tell
     * that the user has changed; a missing user counts as id 0. For example, with 0 stored and a
     * cached user 42, it stores 42 and returns true, and a second call then returns false.
     */
    fun checkUserInfo():Boolean{
        synchronized(myUserId) {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            val id = userInfo?.id?:0L
            if(this@BbsSearchViewModel.myUserId.value == id){
                return false
            }
            // setValue must run on the main thread.
            this@BbsSearchViewModel.myUserId.value = id
        }
        return true
    }


    fun loadSearchHistory() {
        updateSearchHistory(ForumUtils.getUserSearchLog())
    }

    /**
     * 删除搜索历史
     */
    fun delSearchHistory() {
        ForumUtils.deleteUserSearchLog()
        // Reloads after deleting, so observers receive the emptied history.
        loadSearchHistory()
    }

    private fun updateSearchHistory(list: List<String>?) {
        // A null log becomes an empty list, so observers never receive null.
        searchHistoryList.value = list ?: ArrayList()
    }

    /**
     * 增加搜索历史
     */
    fun addUserSearchLog(key: String?) {
        // Only writes the log; searchHistoryList changes only when loadSearchHistory is called.
        ForumUtils.addUserSearchLog(key)
    }


    /**
     * 当前话题排行榜
     */
    fun loadTopicHotList() {
        launchResult2({
            bbsRepository.getCurrentTopicRankList()
        }, { }) {
            it.adapterUiFromResponseSingle2({
                setTopicHotList(it)
            }, { _, _ -> })
        }
    }

    /**
     * 推荐搜索
     */
    fun loadSearchRecommendList() {
        launchResult2({
            bbsRepository.getSearchRecommend()
        }, { }) {
            it.adapterUiFromResponseSingle2({
                // Sorts in place with the highest sort value first; sort values 1, 5, 3 come out
                // as 5, 3, 1.
                it?.sortByDescending { vo -> vo.sort }
                updateSearchRecommend(it)
            }, { _, _ -> })
        }
    }

    internal fun updateSearchRecommend(list: List<SearchRecommendVo>?) {
        searchRecommendList.value = list ?: ArrayList()
    }


    private fun setTopicHotList(list: List<TopicVo>?) {
        // postValue, unlike the other setters here, can be called from any thread and reaches
        // observers later on the main thread.
        topicHotList.postValue(list ?: ArrayList())
    }

    fun isShowResult(bo: Boolean) {
        isShowResult.value = bo
    }

    /**
     * Accepts null, unlike setSearchKey.
     */
    fun setSearchGoKey(value: String?) {
        searchGoKey.value = value
    }

    fun setSearchKey(value: String) {
        searchKey.value = value
    }
}
