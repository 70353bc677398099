/*
 * Backs a forum section screen. It loads paged posts for the current forumId, sort and category
 * tag, plus pinned top posts when the tag is the main one and the section's ads, and publishes all
 * of it through LiveData. Refresh and load-more both go through loadList. loadList compares the
 * cached user id in myUserId with the user cache and skips a non-forced refresh when nothing
 * changed. forumId must be set nonzero before loading, and the tag id sent is 0 until setBBSTag
 * runs.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.model.ForumTopPostVo
import com.zx.box.bbs.util.SpanUtil
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.KingKongVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ForumPostViewModel : BasePostViewModel() {

    /**
     * Last sort sent to the server, reused by onRefresh and onLoadMore; it stays -1 until the
     * first request.
     */
    var searchSort = -1

    var myUserId = MutableLiveData(0L)
    var forumId = MutableLiveData(0L)
    var refreshCompleteData = MutableLiveData(false)
    var isHideRelease = MutableLiveData(false)
    var topList = MutableLiveData<List<CommunityTopVo>>(ArrayList())
    var isShowSectionAd = MutableLiveData(false)
    var sectionAdList = MutableLiveData<List<AdvertBannerVo>>()
    var kingKongList = MutableLiveData<List<List<KingKongVo>>>(ArrayList())

    private var bbsTag: BBSTagVo? = null

    init {
        checkUserInfo()
    }

    /**
     * Keeps the input order and turns each pinned post into a CommunityTopVo with functionType 3,
     * flattening its span-marked content to plain text.
     */
    private fun convertToCommunityTops(fTopList: List<ForumTopPostVo>): List<CommunityTopVo> {
        return mutableListOf<CommunityTopVo>().let { list ->
            fTopList.forEach {
                list.add(
                    CommunityTopVo(
                        commonId = it.id,
                        title = SpanUtil.syncSpan2Str(it.content),
                        functionType = 3
                    )
                )
            }
            list
        }
    }

    private fun loadTopList() {
        launchResult2({
            // Relies on forumId having been set; the failure handler is empty, so an error leaves
            // topList as it was.
            bbsRepository.getForumTopList(forumId.value!!)
        }, { }) {
            it.adapterUiFromResponseSingle2({ list ->
                topList.value = convertToCommunityTops(list ?: ArrayList())
            }, { _, _ -> })
        }
    }

    /**
     * Reads the cached user id (0 when absent) and returns true only when it differs from
     * myUserId, storing it. For example, if the user with id 42 logs out, 0 is stored and true is
     * returned.
     */
    fun checkUserInfo(): Boolean {
        synchronized(myUserId) {
            val info = CacheManager.getUserInfoCache().getUserInfo()
            val oldId = myUserId.value
            val newId = info?.id ?: 0L
            if (oldId == null || oldId != newId) {
                myUserId.value = newId
                return true
            }
            return false
        }
    }

    @Synchronized
    fun loadList(sort: Int?, isForce: Boolean = true, isLoadMore: Boolean = false) {
        if (forumId.value == 0L || sort == null) {
            // 入参为空，则直接结束
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        val isUser = checkUserInfo()
        // Only a refresh can be skipped. Example: two non-forced refreshes with sort 1 and the
        // same user make the second one only set load state 7.
        if (!isLoadMore && !(isUser || isForce) && searchSort == sort) {
            // 非加载更多，且用户信息未改变，且非强制请求，且排序规则未改变，则直接结束
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        searchSort = sort
        // refreshCompleteData is raised only after a successful refresh, never after load-more.
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getForumPostList(forumId.value!!, getPageNum(isLoadMore), pageTool.value!!.pageSize, searchSort, bbsTag?.id ?: 0L)
        }, {
            if (!isLoadMore) {
                refreshCompleteData.value = true
            }
        })
    }

    fun loadSectionAdList(forumId: Long?) {
        // A null or 0 id clears the ads, so the ad area is hidden.
        if (forumId == null || forumId == 0L) {
            sectionAdList.value = ArrayList()
            isShowSectionAd.value = !sectionAdList.value.isNullOrEmpty()
        } else {
            launchResult2({
                bbsRepository.getSectionAdList(forumId)
            }) {
                it.adapterUiFromResponseSingle2({ ads ->
                    sectionAdList.value = ads?.map { ad -> AdvertBannerVo(ad) } ?: ArrayList()
                    isShowSectionAd.value = !sectionAdList.value.isNullOrEmpty()
                }, { _, _ -> })
            }
        }
    }

    override fun onLoadMore() {
        loadList(searchSort, isForce = true, isLoadMore = true)
    }

    override fun onRefresh() {
        // Forced, so a refresh always refetches even with unchanged sort and user.
        loadList(searchSort, true)
        if (bbsTag?.isMain == true) {
            loadTopList()
        }
    }

    /**
     * 设置分类标签
     * @param bbsTag BBSTagVo 分类标签
     */
    fun setBBSTag(bbsTag: BBSTagVo) {
        this.bbsTag = bbsTag
        if (bbsTag.isMain) {
            loadTopList()
        }
    }

    fun isHideRelease(bo: Boolean) {
        // postValue lets this be called from a background thread.
        isHideRelease.postValue(bo)
    }

    fun setForumId(value: Long) {
        // Assigning only on change keeps observers from firing again for the same id.
        if (forumId.value == null || forumId.value != value) {
            forumId.value = value
        }
    }

}
