/*
 * Keeps the state of a screen that lists the posts of one collection, picked by postsId, with a
 * chosen sort order. loadList is the single entry for refresh and load-more. It stops early when
 * there is no id or sort. It sends a page request only when loading more, when forced, when the
 * logged-in user changed (checkUserInfo), or when the sort differs from the last one. Setting a
 * new postsId also loads the collection's top data.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.R
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 *  帖子集合
 */
class PostCollectionViewModel : BasePostViewModel() {
    var refreshCompleteData: MutableLiveData<Boolean> = MutableLiveData(false)
    var postsId: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * -1 is the starting value, so the first loadList with any other sort sends a request.
     */
    var searchSort: Int = -1
    var myUserId = MutableLiveData<Long>(0L)
    var name = MutableLiveData("")
    var postSort = MutableLiveData<PostSortVo>()
    var isShowPostSortMore = MutableLiveData<Boolean>(false)
    var isHideRelease = MutableLiveData<Boolean>(false)

    init {
        // The default sort is by reply. Calling checkUserInfo here records the current user id, so
        // the first loadList is not forced just because of the login check.
        postSort.value = PostSortVo(
            PostSortVo.SORT_TYPE_REPLY,
            ResourceUtils.getString(R.string.bbs_sort_type_reply)
        )
        checkUserInfo()
    }


    /**
     * 校验用户信息是否变化
     */
    fun checkUserInfo(): Boolean {
        // Setting myUserId.value inside this block means the method must run on the main thread,
        // because LiveData setValue requires it.
        synchronized(myUserId) {
            val oldId = myUserId.value
            val newId = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
            // A logged-out user counts as id 0. Going from 5 to logged out (0) returns true, so
            // the next load is forced.
            if (oldId == null || oldId != newId) {
                myUserId.value = newId

                return true
            }
            return false
        }
    }

    /**
     *  加载帖子列表
     * @param sort Int
     * @param isForce Boolean 强制刷新
     * @param isLoadMore Boolean
     */
    @Synchronized
    fun loadList(sort: Int?, isForce: Boolean = true, isLoadMore: Boolean = false) {
        if (postsId.value == null || postsId.value == 0L) {
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        if (sort == null) {
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        BLog.d(
            "postsId=${postsId.value.toString()},sort=${sort},isForce=${isForce},isLoadMore=${isLoadMore},pageTool=${
                pageTool.value.toString()
            }"
        )

        var isForce = isForce
        // The check also stores the new id, so the same change forces only one reload.
        if (checkUserInfo()) {
            //用户登录信息变化，需要重新刷新
            isForce = true
        }
        // With searchSort 2, sort 2, isForce false and not loading more, no request is sent. Only
        // the load state is set below.
        if (isLoadMore || isForce || searchSort != sort) {
            searchSort = sort
            loadRefreshOrMoreList(isLoadMore, list, {
                bbsRepository.getPostListByPostsId(
                    postsId.value!!,
                    getPageNum(isLoadMore),
                    pageTool.value!!.pageSize,
                    searchSort
                )
            })

            return
        }
        setLoadState(if (isLoadMore) 8 else 7)

    }


    /**
     * postValue applies the value later on the main thread, so it may be called from any thread.
     */
    fun setPostSort(value: PostSortVo) {
        postSort.postValue(value)
    }

    fun setPostsId(postsId: Long) {
        // The same id passed again does not reload the top data.
        if (this.postsId.value != postsId) {
            this.postsId.value = postsId
            loadPostsTop()
        }
    }


    /**
     *  隐藏发帖图标
     * @param isHide Boolean
     */
    fun isHideRelease(isHide: Boolean) {
        isHideRelease.postValue(isHide)
    }


    /**
     *  是否显示帖子排序更多的一些功能
     * @param show Boolean
     */
    fun isShowPostSortMore(show: Boolean) {
        isShowPostSortMore.postValue(show)
    }

    override fun onRefresh() {
        // isForce keeps its default of true, so a refresh with a valid id always fetches again.
        loadList(searchSort)
    }

    override fun onLoadMore() {
        loadList(searchSort, isLoadMore = true)
    }


    fun loadPostsTop() {
        if (postsId.value == null || postsId.value == 0L) {
            return
        }
        launchResult2({
            bbsRepository.getPostsTop(
                postsId.value!!
            )
        }) { state ->
            state.adapterUiFromResponseSingle2(
                PostsTopSuccess(this@PostCollectionViewModel),
                PostsTopFailure(this@PostCollectionViewModel)
            )
        }
    }


}
