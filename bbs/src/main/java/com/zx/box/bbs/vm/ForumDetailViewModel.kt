/*
 * Runs a forum detail screen: the forum's info, the chosen sort and a paged, sorted post list.
 * checkForumId reads the stored forum id, and setForumId refetches the forum info only when that
 * id really changes. checkUserInfo tracks the cached user id, refetches forum info when it changes
 * and returns whether it did. loadList treats that result as a forced request. loadList skips work
 * when there is no forum or sort, or when the same sort is asked for again without force. Refresh
 * and load-more reuse the last sort.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.R
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ForumDetailViewModel : BasePostViewModel() {

    /**
     * The last sort sent in a list request. It starts at -1, so the first unforced call with any
     * other sort still loads.
     */
    var searchSort: Int = -1

    var forum: MutableLiveData<ForumInfoVo> = MutableLiveData()

    var forumId: MutableLiveData<Long> = MutableLiveData(0)
    var myUserId: MutableLiveData<Long> = MutableLiveData(0)

    var postSort: MutableLiveData<PostSortVo> = MutableLiveData()

    var isShowPostSortMore = MutableLiveData(false)
    var isHideRelease = MutableLiveData(false)

    @Synchronized
    private fun loadForumInfo() {
        // Id 0 means no forum is selected, so the forum info is cleared without a request.
        if (forumId.value == 0L) {
            setForumInfo(null)
            return
        }
        launchResult2({
            bbsRepository.getForumInfo(forumId.value!!)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                // A null result, and any failure (its handler is empty), leave the previous forum
                // value in place.
                if (it != null) {
                    setForumInfo(it)
                }
            }, { _, _ -> })
        }
    }

    init {
        postSort.value = PostSortVo(
            PostSortVo.SORT_TYPE_REPLY,
            ResourceUtils.getString(R.string.bbs_sort_type_reply)
        )
        // If a user is cached, its id differs from 0 and loadForumInfo runs. forumId is still 0 at
        // that point, so it only sets forum to null.
        checkUserInfo()
    }

    internal fun setForumInfo(value: ForumInfoVo?) {
        forum.value = value
    }

    fun checkForumId(isInit: Boolean) {
        val id = BBSUtils.getMMKVForumId()
        val needForce = isInit || BBSUtils.getMMKVIsSwitch()
        // Even when this passes, setForumId reloads only if the id differs from the current one.
        if (forum.value == null || needForce || forumId.value != id) {
            setForumId(id)
        }
    }

    fun checkUserInfo(): Boolean {
        synchronized(myUserId) {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            val id = userInfo?.id ?: 0L
            if (myUserId.value == null || myUserId.value != id) {
                myUserId.value = id
                loadForumInfo()
                return true
            } else {
                return false
            }
        }
    }

    @Synchronized
    fun loadList(sort: Int?, isForce: Boolean = true, isLoadMore: Boolean = false) {
        if (forumId.value == 0L || sort == null) {
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        BLog.d("forumId=${forumId.value},sort=$sort,isForce=$isForce,isLoadMore=$isLoadMore,pageTool=${pageTool.value}")
        val isChangeUserCache = checkUserInfo()// 登录信息变化后重新获取专区详情
        // isForce:是否是强制请求
        // isEqualSortType:相同请求条件不再请求
        val needForce = isChangeUserCache || isForce
        val isEqualSortType = searchSort == sort
        // Load-more always goes on to a request. Only a refresh with an unchanged user, no force
        // and the same sort stops here.
        if (!isLoadMore && !needForce && isEqualSortType) {
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        // The sort is stored before the request, so onRefresh and onLoadMore reuse it even if the
        // request fails.
        this.searchSort = sort
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getForumPostListAll(
                forumId.value!!,
                getPageNum(isLoadMore),
                pageTool.value!!.pageSize,
                searchSort
            )
        })
    }

    override fun onLoadMore() {
        loadList(searchSort, true, true)
    }

    override fun onRefresh() {
        loadList(searchSort)
    }

    fun isHideRelease(bo: Boolean) {
        isHideRelease.postValue(bo)
    }

    fun isShowPostSortMore(bo: Boolean) {
        isShowPostSortMore.postValue(bo)
    }

    fun setForumId(value: Long) {
        if (this.forumId.value != value) {
            this.forumId.value = value
            loadForumInfo()
        }
    }

    fun setPostSort(value: PostSortVo) {
        postSort.postValue(value)
    }
}
