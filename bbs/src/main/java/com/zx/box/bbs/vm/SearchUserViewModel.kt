/*
 * Backs a user search screen. loadList stores a non-empty key and pages results from the
 * repository into list through the base class's refresh/load-more helper, and onRefresh and
 * onLoadMore replay the stored key. follow and cancelFollow call the repository and, on success,
 * patch isFollow on the matching entries of that same list and repost it so observers redraw.
 * Request errors are turned into a message through setError.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SearchUserVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class SearchUserViewModel : RefreshLoadMoreViewModel() {

    /**
     * Only changed by a non-empty key, so refresh and load more repeat the last real search.
     */
    var searchKey: String = ""

    val bbsRepository: BBSRepository by lazy { BBSRepository() }


    var list = MutableLiveData<MutableList<SearchUserVo>>(mutableListOf())


    fun follow(userId: Long?) {
        // A null or 0 id means no user, so no request is sent.
        if (userId == null || userId == 0L) return
        launchResult2({
            bbsRepository.follow(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(
                {
                    updateListIsFollow(userId, 1)
                },
                { _, _ ->
                    list.postValue(list.value)
                },
            )
        }
    }

    fun cancelFollow(userId: Long?) {
        if (userId == null || userId == 0L) return
        launchResult2({
            bbsRepository.cancelFollow(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(
                {
                    updateListIsFollow(userId, 0)
                },
            )
        }
    }

    fun loadList(key: String?, isLoadMore: Boolean = false) {
        // An empty key sets a load state and returns, leaving list and searchKey untouched.
        if (key.isNullOrEmpty()) {
            // 8: no more data when loading more, 7: empty result on refresh
            setLoadState(if (isLoadMore) 8 else 7)
            return
        } else {
            searchKey = key
        }

        loadRefreshOrMoreList(isLoadMore, list, {
            // pageSize is read with !!, so pageTool must hold a value before any load.
            bbsRepository.searchToUser(key, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })

    }

    override fun onLoadMore() {
        loadList(searchKey, true)
    }

    override fun onRefresh() {
        loadList(searchKey)
    }

    /**
     * description 关注、取消关注 更新列表
     * param
     * userId     用户ID
     * isFollow     是否关注
     */
    fun updateListIsFollow(userId: Long?, isFollow: Int) {
        // Entries are changed in place and the same list is reposted. postValue lets this run off
        // the main thread. For example, following user 5 sets isFollow to 1 on every entry whose
        // userId is 5.
        synchronized(list) {
            if (userId == null || userId == 0L || list.value == null) return
            list.value!!.forEach {
                if (it.userId == userId) it.isFollow = isFollow
            }
            list.postValue(list.value)
        }
    }


}
