/*
 * Holds a user's comments and replies in a LiveData list that fills page by page through the
 * refresh/load-more base, and keeps like state on that list. userLiked sends the like request for
 * one row. On success it passes the returned isLiked value to updateLiked, which changes the
 * matching row's count in place and re-posts the list so observers redraw.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.log.BLog
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class UserReplyViewModel : RefreshLoadMoreViewModel() {
    var searchUserId: Long = 0L
    private val bbsRepository: BBSRepository by lazy { BBSRepository() }
    var list = MutableLiveData<MutableList<UserCommentReplyVo>>(mutableListOf())


    /**
     * Applies a like/unlike result to the first matching comment or reply and refreshes the list.
     */
    fun updateLiked(commentId: Long, replyId: Long, isLiked: Int) {
        if (list.value == null) return
        with(list.value!!) {
            for (i in 0 until this.size) {
                // A row matches only when both its comment id and its reply id agree.
                if (this[i].postCommentId == commentId && this[i].postReplyId == replyId) {
                    // An isLiked of 0 means unliked, so the count drops by one but never below 0:
                    // a count of 0 stays 0 instead of becoming -1. Any other value adds one.
                    if (isLiked == 0) {
                        this[i].likesNumCount = this[i].likesNumCount - 1
                        if (this[i].likesNumCount < 0) {
                            this[i].likesNumCount = 0
                        }
                    } else {
                        this[i].likesNumCount = this[i].likesNumCount + 1
                    }
                    this[i].isLiked = isLiked
                    // The row was changed in place, so the same list is assigned again to make
                    // LiveData notify its observers.
                    list.value = list.value
                    break
                }
            }
        }
    }

    /**
     * Returns the index of the first row with this comment id, or null when the id is null, the
     * list is null or no row matches.
     */
    fun getPositionFormCommentId(commentId: Long?): Int? {
        if (commentId != null && list.value != null) {
            with(list.value!!) {
                for (i in 0 until this.size) {
                    if (this[i].postCommentId == commentId) {
                        return i
                    }
                }
            }
        }
        return null
    }

    /**
     * Calls on this instance run one at a time, so searchUserId and the page request are set
     * together.
     */
    @Synchronized
    fun loadList(userId: Long?, isLoadMore: Boolean = false) {
        if (userId == null || userId == 0L) return
        BLog.d("userId=$userId,isLoadMore=$isLoadMore,pageTool=${pageTool.value.toString()}")
        searchUserId = userId
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getUserCommentReplyList(searchUserId, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }

    override fun onLoadMore() {
        loadList(userId = searchUserId, isLoadMore = true)
    }

    override fun onRefresh() {
        loadList(userId = searchUserId)
    }

    fun userLiked(position: Int) {
        // A position at or past the end of the list is ignored.
        if (list.value == null || position >= list.value!!.size) return
        val item = list.value!![position]
        // 2 likes a comment, 3 likes a reply
        val type = if (item.postReplyId == 0L) 2 else 3
        launchResult2({
            bbsRepository.userLiked(
                type,
                item.postId,
                item.createUserId,
                item.postCommentId,
                item.postReplyId
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            // The first callback applies a non-null result's isLiked, and the second sends the
            // error message to setError.
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    updateLiked(item.postCommentId, item.postReplyId, it.isLiked)
                }
            }, { _, msg ->
                setError(msg)
            })
        }
    }


}
