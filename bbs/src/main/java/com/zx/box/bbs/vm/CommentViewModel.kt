/*
 * Holds the comment list of one post and keeps it in step with the server. Refresh and load-more
 * both go through loadList, which saves its query in the public search fields so later onRefresh
 * and onLoadMore calls reuse it. Like and delete call the repository, then pass a
 * CommentUpdateEvent to updateComment, which either removes the entry or refetches it and swaps it
 * in through replaceComment. The list LiveData holds one mutable list that is edited in place and
 * then reassigned, so observers are notified. Lookup helpers map a comment id to its list position
 * or its floor.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class CommentViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository by lazy { BBSRepository() }

    /**
     * The same MutableList instance is edited in place and then set back as the value; observers
     * are notified by that reassignment, not by a new list.
     */
    var list: MutableLiveData<MutableList<CommentInfoVo>> =
        MutableLiveData(arrayListOf())

    /**
     * These fields remember the last query. A postId of 0 means nothing has been loaded yet, and
     * loadList ignores it.
     */
    var searchPostId: Long = 0L
    var searchCreateUserId: Long = 0L
    var searchIsViewFloor: Boolean = false
    var searchSort: Int = 1

    override fun onLoadMore() {
        loadList(
            searchPostId,
            searchCreateUserId,
            searchSort,
            searchIsViewFloor,
            isForce = true,
            isLoadMore = true
        )
    }

    override fun onRefresh() {
        loadList(
            searchPostId,
            searchCreateUserId,
            searchSort,
            searchIsViewFloor,
            isForce = true,
            isLoadMore = false
        )
    }

    /**
     * Synchronized on this view model, so two callers cannot interleave their writes to the four
     * search fields before the request starts.
     */
    @Synchronized
    fun loadList(
        postId: Long,
        createUserId: Long?,
        sort: Int,
        isViewFloor: Boolean,
        isForce: Boolean = true,
        isLoadMore: Boolean = false
    ) {
        if (postId == 0L) return
        // viewing by floor always uses sort type 2
        val realSearchSort = if (isViewFloor) 2 else sort
        BLog.d("postId=$postId,createUserId=$createUserId,sort=$realSearchSort,isViewFloor=$isViewFloor,isForce=$isForce,isLoadMore=${isLoadMore},pageTool=${pageTool.value.toString()}")
        // Because isForce defaults to true, a request is skipped only when a caller passes isForce
        // = false and the post, user, sort and floor flag all match the stored values.
        if (isLoadMore || isForce || searchPostId != postId || searchCreateUserId != createUserId || searchSort != realSearchSort || searchIsViewFloor != isViewFloor) {
            searchPostId = postId
            // A null creator id is stored as 0L.
            searchCreateUserId = createUserId ?: 0L
            searchSort = realSearchSort
            searchIsViewFloor = isViewFloor
            loadRefreshOrMoreList(
                isLoadMore, list, {
                    // The lambda reads the stored fields, not the parameters, so it sends the
                    // adjusted sort and 0L for a missing user. getPageNum(isLoadMore) picks the
                    // next page or the first page.
                    bbsRepository.getCommentList(
                        searchPostId, searchCreateUserId,
                        getPageNum(isLoadMore), pageTool.value!!.pageSize, searchSort,
                        searchIsViewFloor
                    )
                },
                block = { }
            )
        }
    }

    fun userLiked(position: Int) {
        // A position past the end of the list, or a missing list, ends the call before any request
        // is made.
        if (list.value == null || position >= list.value!!.size) {
            return
        }
        val vo = list.value!![position]
        launchResult2({
            bbsRepository.userLiked(
                2,
                vo.postId,
                vo.userDetail!!.userId,
                vo.id
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    // After the call, isLiked == 1 means the comment is now liked. This picks
                    // which of the two events is reported.
                    val floor = if (it.isLiked == 1) "D0523" else "D0524"
                    with(BuryPointUtils) {
                        this@CommentViewModel.reportBuryPoint(
                            "D05",
                            floor,
                            params = this@CommentViewModel.buildReportParams(
                                forumId = vo.forumId,
                                floor = vo.floor
                            )
                        )
                    }
                    // Rather than toggling the like locally, the comment is refetched through
                    // updateComment, so its state comes from the server.
                    updateComment(CommentUpdateEvent(vo.id))
                }
            }, { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    setError(msg)
                } else {
                    setError(ResourceUtils.getString(R.string.bbs_operation_error))
                }
            })
        }
    }

    /**
     * Replaces the first entry with a matching id and then reassigns the list. If no entry
     * matches, for example because the comment was deleted while its refetch was pending, nothing
     * changes.
     */
    internal fun replaceComment(c: CommentInfoVo?) {
        if (null == c || list.value == null) return
        val comments = list.value!!
        val suc = comments.size
        if (suc > 0) {
            for (i in 0 until suc) {
                if (comments[i].id == c.id) {
                    comments[i] = c
                    list.value = comments
                    break
                }
            }
        }
    }

    fun updateComment(obj: CommentUpdateEvent?) {
        if (obj == null || list.value == null) return
        val comments = list.value!!
        val suc = comments.size
        if (suc > 0) {
            for (i in 0 until suc) {
                val info = comments[i]
                if (info.id == obj.id) {
                    // Removes the entry in place and reassigns the list. The break below is needed
                    // because removeAt shifts later indices while the loop bound stays at the old
                    // size.
                    if (obj.isDel) {//删除
                        comments.removeAt(i)
                        list.value = comments
                    } else {
                        // The refetch is asynchronous, so replaceComment searches by id again,
                        // since the list may have changed before the result arrives.
                        launchResult2({
                            bbsRepository.getListCommentInfo(obj.id)
                        }) {
                            it.adapterUiFromResponseSingle2({ result ->
                                if (result != null) {
                                    replaceComment(result)
                                }
                            }, { _, _ -> })
                        }
                    }
                    break
                }
            }
        }
    }

    fun commentDelete(commentId: Long, forumId: Long, postId: Long) {
        // The dialog is shown before the request and closed on each of the three outcome paths.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_deleting))
        launchResult2({
            bbsRepository.commentDelete(commentId, forumId, postId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2({
                // setError also carries the success text here.
                setError(ResourceUtils.getString(R.string.bbs_delete_success))
                // The deleted entry is removed locally with no refetch.
                updateComment(CommentUpdateEvent(commentId, true))
                setLoadDialog(false)
            }, { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    setError(msg)
                } else {
                    setError(ResourceUtils.getString(R.string.bbs_delete_error))
                }
                setLoadDialog(false)
            })
        }
    }

    /**
     * Returns the index of the first comment with this id, or null when the id or the list is
     * missing or no comment matches.
     */
    fun getPositionFormCommentId(commentId: Long?): Int? {
        if (null == commentId || list.value == null) {
            return null
        }
        var position: Int? = null
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (list.value!![i].id == commentId) {
                    position = i
                    break
                }
            }
        }
        return position
    }

    /**
     * Uses the same scan but returns the matching comment's floor. It returns -1 for a null id, a
     * missing list or no match.
     */
    fun getFloor(commentId: Long?): Int {
        if (null == commentId || list.value == null) {
            return -1
        }
        var floor: Int = -1
        val size = list.value!!.size
        if (size > 0) {
            for (i in 0 until size) {
                val comment = list.value!![i]
                if (comment.id == commentId) {
                    floor = comment.floor
                    break
                }
            }
        }
        return floor
    }
}
