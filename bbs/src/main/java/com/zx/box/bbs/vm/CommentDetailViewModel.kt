/*
 * Backs a comment detail screen: it loads one comment by id, then that comment's forum, and pages
 * the comment's replies through the inherited refresh/load-more flow. It also runs actions on the
 * comment and its replies: delete, report, mute, like. Each request goes through launchResult2,
 * and results land in MutableLiveData fields that the UI observes. Write actions show the
 * inherited load dialog before the request and dismiss it on every outcome. commentId must be set
 * before loading, and info must be loaded before loadForumInfo or either like call. Likes edit the
 * objects held in info or list in place, reassign the same value to notify observers, and post a
 * bus event.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.ReplyUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.LoadDialog

/**
 * Uses the base class for paging state (pageTool, getPageNum, loadRefreshOrMoreList) and for the
 * setError and setLoadDialog signals that every request below reports through.
 */
class CommentDetailViewModel : RefreshLoadMoreViewModel() {

    /**
     * Created on first use, so a ViewModel that never issues a request builds no repository.
     */
    private val bbsRepository by lazy { BBSRepository() }

    /** 评论id */
    var commentId = MutableLiveData(0L)

    /** 评论信息 */
    var info = MutableLiveData<CommentInfoVo>()

    /** 回复列表 */
    var list = MutableLiveData<MutableList<ReplyInfoVo>>()

    /** 用户id */
    var myUserId = MutableLiveData(0L)

    /**
     * 是否有操作权限（ 如删除,禁言评论等 ）
     * true 操作人是管理员, false 操作人不是管理员
     */
    var isAdmin = MutableLiveData(false)

    /** 论坛信息 */
    var forum = MutableLiveData<ForumInfoVo?>()

    /**
     * Filled only by getReasonList with the choices offered for reporting.
     */
    var reasonList = MutableLiveData<List<ReportReasonVo>>()

    /**
     * Set to true only after commentDelete succeeds, telling the screen to close.
     */
    var finishAct = MutableLiveData<Boolean>()

    /**
     * Reads the cached user and the admin flag once at construction; later login changes need
     * another updateUserInfo call.
     */
    init {
        updateUserInfo()
    }

    /**
     * 获取论坛信息
     *
     */
    private fun loadForumInfo() {
        // The forum id comes from info, so this only works after a comment has been stored;
        // loadComment calls it right after setInfo.
        if (info.value == null) {
            return
        }
        launchResult2(
            {
                bbsRepository.getForumInfo(info.value!!.forumId)
            }
        ) {
            // Failures are ignored, leaving forum at its previous value.
            it.adapterUiFromResponseSingle2({
                forum.value = it
            }, { _, _ ->
            })
        }


    }




    /**
     * 替换回复
     *
     * @param info 替换信息
     */
    private fun replaceReply(info: ReplyInfoVo?) {
        // Replaces only the first entry whose id matches the given reply.
        if (null == info || null == list.value) {
            return
        }
        for (i in list.value!!.indices) {
            if (list.value!![i].id == info.id) {
                (list.value as MutableList<ReplyInfoVo>)[i] = info
                // Editing the list in place does not notify observers, so the same instance is
                // assigned again to trigger them.
                list.value = list.value
                break
            }
        }
    }

    /**
     * 删除此条评论
     *
     * @param commentId 评论id
     * @param forumId   论坛id
     */
    fun commentDelete(commentId: Long, forumId: Long, postId: Long) {
        // The dialog is dismissed on all three outcomes: exception, error response and success.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_deleting))
        launchResult2(
            {
                bbsRepository.commentDelete(commentId, forumId, postId)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                    finishAct.value = true
                }, { _, msg ->
                    setError(msg)
                    setLoadDialog(false)
                })
            }
        )
    }

    /**
     * 获取评论信息
     */
    fun loadComment() {
        val commentId = commentId.value
        // A commentId of 0 is the default and means not set yet, so no request is made until
        // setCommentId gives a real id.
        if (commentId == null || commentId != 0L) {
            launchResult2(
                {
                    bbsRepository.getCommentInfo(this@CommentDetailViewModel.commentId.value!!)
                }, {
                    setError(ErrorCodeUtils.getErrorString(it))
                    // Unlike the other failure paths here, this dismissal carries the
                    // COMMENT_ERROR request code.
                    setLoadDialog(false, null, LoadDialog.RequestCode.COMMENT_ERROR)
                }, {
                    // A null payload on success leaves info unchanged and skips the forum lookup.
                    it.adapterUiFromResponseSingle2({ commentInfoVo ->
                        if (commentInfoVo != null) {
                            setInfo(commentInfoVo)
                            // Chained here because the forum request needs info.forumId.
                            loadForumInfo()
                        }
                    }, { _, msg ->
                        setError(msg)
                    })
                }
            )
        }
    }

    /**
     * 获取回复列表
     *
     * @param isLoadMore true 是加载更多
     */
    @Synchronized
    fun loadList(isLoadMore: Boolean = false) { 
        val commentId = commentId.value
        // Same rule as loadComment: an id of 0 skips loading.
        if (commentId == null || commentId != 0L) {
            BLog.d("commentId=" + this.commentId.value + ",isLoadMore=" + isLoadMore + ",pageTool=" + this.pageTool.value)
            // The base class writes the fetched page into list, either replacing it or appending
            // to it. The page number comes from getPageNum(isLoadMore) and the size from pageTool.
            loadRefreshOrMoreList(isLoadMore, list, {
                bbsRepository.getReplyList(
                    this@CommentDetailViewModel.commentId.value!!,
                    getPageNum(isLoadMore),
                    pageTool.value!!.pageSize
                )
            })

        }
    }

    /**
     * Paging hook from the base class: a load-more appends the next page.
     */
    override fun onLoadMore() {
        loadList(true)
    }

    /**
     * A refresh uses the default isLoadMore = false, so it requests the first page again.
     */
    override fun onRefresh() {
        loadList()
    }

    /**
     * 删除回复
     *
     * @param replyId       回复id
     * @param postCommentId 帖子或者评论id
     */
    fun replyDelete(replyId: Long, postCommentId: Long) {
        // Success only dismisses the dialog and does not touch list; a reply leaves the list only
        // through updateReply with an isDel event.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_deleting))
        launchResult2(
            {
                bbsRepository.replyDelete(replyId, postCommentId)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                }, { _, msg ->
                    setError(msg)
                    setLoadDialog(false)
                })
            }
        )
    }

    /**
     * 举报
     *
     * @param r       举报理由
     * @param gameId  游戏id
     * @param forumId 板块id
     * @param postId  帖子id
     * @param userId  用户id
     * @param userNickName 用户昵称
     * @param contentId 内容ID
     * @param contentType 内容类型
     */
    fun report(
        r: ReportReasonVo,
        gameId: Long,
        forumId: Long,
        postId: Long,
        userId: Long,
        userNickName: String,
        contentId: Long,
        contentType: Int,
        ) {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_reporting))
        launchResult2(
            {
                // Sends the target's identifying fields together with the chosen reason's id and
                // text.
                bbsRepository.report(
                    gameId,
                    forumId,
                    postId,
                    userId,
                    userNickName,
                    contentId,
                    contentType,
                    r.id,
                    r.content
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                it.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                }, { _, msg ->
                    setError(msg)
                    setLoadDialog(false)
                })
            }
        )
    }

    /**
     * 禁言
     *
     * @param prohibitDays 禁言天数
     * @param reason       禁言理由
     * @param forumId      版块id
     * @param contentId  内容id
     * @param contentType  内容类型
     */
    fun taboo(
        prohibitDays: Int,
        reason: ReportReasonVo,
        forumId: Long,
        contentId: Long,
        contentType: Int,
    ) {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_tabooing))
        launchResult2(
            {
                // Unlike report, this passes the whole ReportReasonVo to the repository.
                bbsRepository.taboo(
                    forumId, contentId, contentType,
                    prohibitDays, reason
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                it.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                }, { _, msg ->
                    setError(msg)
                    setLoadDialog(false)
                })
            }
        )
    }

    /**
     * 回复变动,更新 or 刷新
     *
     * @param obj 回复更新事件
     */
    fun updateReply(obj: ReplyUpdateEvent?) {
        // For a deletion, the matching reply is removed locally. Otherwise that single reply is
        // fetched again and swapped in. For example, event id 42 with isDel false calls
        // getReplyInfo(42), then replaceReply swaps out the entry whose id is 42.
        if (null == obj || null == list.value) {
            return
        }
        for (i in list.value!!.indices) {
            if (list.value!![i].id == obj.id) {
                if (obj.isDel) {
                    (list.value as MutableList<ReplyInfoVo>).removeAt(i)
                    list.value = list.value
                } else {
                    launchResult2(
                        {
                            bbsRepository.getReplyInfo(obj.id)
                        }
                    ) {
                        it.adapterUiFromResponseSingle2({
                            if (it != null) {
                                // replaceReply searches by id again because the list may have
                                // changed while the request ran.
                                replaceReply(it)
                            }
                        }, { _, _ ->
                        })
                    }
                }
                // Stops at the first match, which also avoids iterating on after removeAt has
                // shifted the indices.
                break
            }
        }
    }

    fun updateUserInfo() {
        val userInfoVo = CacheManager.userInfoCache.getUserInfo()
        // With no cached user, myUserId falls back to 0.
        myUserId.value = userInfoVo?.id ?: 0L
        // Admin only when the stored position equals exactly 1; a missing key reads as 0.
        isAdmin.value =
            MMKVUtils.getInt("bbs_loginUserPosition", 0) == 1
    }

    /**
     * 评论点赞
     *
     */
    fun userLiked() {
        // Likes the loaded comment itself, so info and its userDetail must be non-null. The first
        // argument is 2 here and 3 in the reply overload.
        launchResult2(
            {
                bbsRepository.userLiked(
                    2,
                    info.value!!.postId,
                    info.value!!.userDetail!!.userId,
                    info.value!!.id
                )
            },
            { setError(ErrorCodeUtils.getErrorString(it)) },
            {
                it.adapterUiFromResponseSingle2({ result ->
                    result?.run {
                        // isLiked of 0 means the comment is no longer liked, so the count goes
                        // down but stops at 0. For example, a count of 0 becomes -1 and is reset
                        // to 0.
                        if (isLiked == 0) {
                            info.value!!.likesNumCount--
                            if (info.value!!.likesNumCount < 0) {
                                info.value!!.likesNumCount = 0
                            }
                        } else {
                            info.value!!.likesNumCount++
                        }
                        info.value!!.isLiked = isLiked
                        // Assigning the same object again makes observers see the in-place count
                        // and flag changes.
                        info.value = info.value
                        // Tells other screens that this comment changed, identified by its id.
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .BBS_COMMENT_UPDATE_EVENT()
                            .post(CommentUpdateEvent(info.value!!.id))//通知评论相关的更新
                        // The event code follows the new state: isLiked of 1 gives D0704, anything
                        // else gives D0705.
                        val buryPoint = if (isLiked == 1){ "D0704"}else "D0705"
                        with(BuryPointUtils) {
                            // Reports under group D07, with the comment's forum id and floor as
                            // parameters.
                            this@CommentDetailViewModel.reportBuryPoint(
                                "D07", buryPoint,
                                params = this@CommentDetailViewModel.buildReportParams(
                                    forumId = info.value?.forumId,
                                    floor = info.value?.floor,
                                )
                            )
                        }
                    }
                }, { _, msg ->
                    setError(msg)
                })
            }
        )
    }

    /**
     * Failures are ignored, leaving reasonList unchanged.
     */
    fun getReasonList() {
        launchResult2(
            {
                bbsRepository.getReportReasonList()
            }
        ) {
            it.adapterUiFromResponseSingle2({
                // postValue also accepts updates from a background thread and delivers them on the
                // main thread.
                reasonList.postValue(it)
            }, { _, _ ->
            })
        }
    }

    fun setCommentId(commentId: Long) {
        this.commentId.value = commentId
    }

    fun setInfo(info: CommentInfoVo?) {
        this.info.value = info
    }

    /**
     * 用户点赞
     *
     * @param position 回复列表中的位置
     */
    fun userLiked(position: Int) {
        // Returns without a request when there is no list yet or position is past its end.
        if (null == list.value || position >= list.value!!.size) {
            return
        }
        // Captured before the request, so the callback updates this reply object.
        val vo = list.value!![position]
        launchResult2(
            {
                // Also reads info.value!!.postId, so the comment must already be loaded.
                bbsRepository.userLiked(
                    3, info.value!!.postId,
                    vo.createUserId,
                    vo.id
                )
            },
            { setError(ErrorCodeUtils.getErrorString(it)) },
            {
                it.adapterUiFromResponseSingle2({ result ->
                    result?.run {
                        run {
                            if (isLiked == 0) {
                                vo.likesNumCount--
                            } else {
                                vo.likesNumCount++
                            }
                            // The clamp runs after either branch, so the count never goes below 0.
                            if (vo.likesNumCount < 0) {
                                vo.likesNumCount = 0
                            }
                            vo.isLiked = isLiked
                            // The reply was changed in place, so reassigning the list notifies
                            // observers.
                            list.value = list.value
                            // Posts the reply id so listeners can update that reply.
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .BBS_REPLY_UPDATE_EVENT().post(ReplyUpdateEvent(vo.id))
                        }
                    }
                }, { _, msg ->
                    setError(msg)
                })
            }
        )
    }

}
