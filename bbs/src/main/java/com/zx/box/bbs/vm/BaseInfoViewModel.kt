/*
 * Keeps the post, comment, reply and reply-to-a-reply that a forum screen shows, loads each one by
 * id through BBSRepository, and sends like actions for them. A caller sets one of the id LiveData
 * fields to a non-zero value and then calls the matching load method. A successful answer replaces
 * the matching entity LiveData. The like methods read those entities with !!, so the entity must
 * already be loaded. A thrown error reports its message through setError, and load failures also
 * close the loading dialog with LOAD_ERROR.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

abstract class BaseInfoViewModel: BaseDialogViewModel() {
    // bbs repository
    val bbsRepository: BBSRepository by lazy {
        // Built on first access and then reused for every request this view model makes.
        BBSRepository()
    }

    // 帖子id 不为0时需要重新拉取
    var postId = MutableLiveData(0L)

    // 评论id 不为0时需要重新拉取
    var commentId = MutableLiveData(0L)

    // 回复id 不为0时需要重新拉取
    var replyId = MutableLiveData(0L)

    // 回复的回复id 不为0时需要重新拉取
    var repliedReplyId = MutableLiveData(0L)

    // 帖子实体
    var post = MutableLiveData<PostInfoVo>()

    // 评论实体
    var comment = MutableLiveData<CommentInfoVo>()

    // 回复实体
    var reply = MutableLiveData<ReplyInfoVo>()

    // 回复的回复实体
    var repliedReply = MutableLiveData<ReplyInfoVo>()

    // 我自己的id
    var myUserId = MutableLiveData(0L)

    /**
     * Reads the cached user once, when the view model is created. It stays 0 when no user is
     * cached, which matches the zero that the id fields use to mean unset.
     */
    init {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        myUserId.value = userInfo?.id ?: 0L
    }

    /**
     * 拉取帖子实体
     */
    fun loadPost() {
        // Every id starts at 0, so loadPost sends no request until a caller stores a real post id.
        if (postId.value != 0L) {
            launchResult2({
                bbsRepository.getPostInfo(
                    postId.value!!,
                    true
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                // Both the thrown-error path and the failed-response path below close the dialog
                // with LOAD_ERROR. Only this path also sets an error message.
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR)
            }) {
                // On success the returned object replaces post as a whole, so observers get a new
                // instance and not a change to the old one.
                it.adapterUiFromResponseSingle2({ data -> post.value = data }, { _, _ -> setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR) })
            }
        }
    }

    fun loadComment() {
        // Follows the same steps as loadPost: skip the call while the id is 0, replace the entity
        // on success, and close the dialog on either kind of failure.
        if (commentId.value != 0L) {
            launchResult2({
                bbsRepository.getCommentInfo(
                    commentId.value!!
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR)
            }) {
                it.adapterUiFromResponseSingle2({ data -> comment.value = data }, { _, _ -> setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR) })
            }
        }
    }

    /**
     * loadRepliedReply and loadReply call the same repository method. They differ only in which id
     * they read and which LiveData they fill.
     */
    fun loadRepliedReply() {
        if (repliedReplyId.value != 0L) {
            launchResult2({
                bbsRepository.getReplyInfo(
                    repliedReplyId.value!!
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR)
            }) {
                it.adapterUiFromResponseSingle2(
                    { data -> repliedReply.value = data },
                    { _, _ -> setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR) }
                )
            }
        }
    }

    fun loadReply() {
        if (replyId.value != 0L) {
            launchResult2({
                bbsRepository.getReplyInfo(
                    replyId.value!!
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR)
            }) {
                it.adapterUiFromResponseSingle2({ data -> reply.value = data }, { _, _ -> setLoadDialog(false, requestCode = LoadDialog.RequestCode.LOAD_ERROR) })
            }
        }
    }


    /**
     * 处理评论点赞
     */
    fun userLikedComment() {
        // The code passes 2 for comment likes, followed by the comment's post id, its author's
        // userId and the comment's own id.
        launchResult2({
            bbsRepository.userLiked(
                2,
                comment.value!!.postId,
                comment.value!!.userDetail!!.userId,
                comment.value!!.id
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            // On success isLiked and the count come from the answer; setting the same object back
            // makes LiveData notify observers, so the views redraw.
            it.adapterUiFromResponseSingle2({ liked ->
                if (liked != null) {
                    val vo = comment.value!!
                    // The new count comes from the answer applied to the current count, so the
                    // view shows the server's result and not a local plus or minus one.
                    vo.likesNumCount = liked.likesNumCountAfter(vo.likesNumCount)
                    vo.isLiked = liked.isLiked
                }
                comment.value = comment.value
            }, { _, _ -> })
        }
    }

    /**
     * 处理帖子点赞
     */
    fun userLikedPost() {
        // Post likes pass 1 with only the post id and the author's userId, and no comment or reply
        // id.
        launchResult2({
            bbsRepository.userLiked(
                1,
                post.value!!.id,
                post.value!!.userInfo!!.userId
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            // A failed response is silently ignored, so the post keeps its old isLiked and count.
            // Only a thrown error reaches setError.
            it.adapterUiFromResponseSingle2({ liked ->
                if (liked != null) {
                    val vo = post.value!!
                    vo.likesNumCount = liked.likesNumCountAfter(vo.likesNumCount)
                    vo.isLiked = liked.isLiked
                }
                post.value = post.value
            }, { _, _ -> })
        }
    }

    /**
     * 处理回复点赞
     */
    fun userLikedRepliedReply() {
        launchResult2({
            // Reply likes pass 3, the post id, the author's userId, the parent comment id
            // (postCommentId) and the reply's own id, so the request names every level above the
            // reply.
            bbsRepository.userLiked(
                3,
                repliedReply.value!!.postId,
                repliedReply.value!!.userDetail!!.userId,
                repliedReply.value!!.postCommentId,
                repliedReply.value!!.id
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({ liked ->
                if (liked != null) {
                    val vo = repliedReply.value!!
                    vo.likesNumCount = liked.likesNumCountAfter(vo.likesNumCount)
                    vo.isLiked = liked.isLiked
                }
                // The same object is set back even when the answer carries no data, so observers
                // still get notified.
                repliedReply.value = repliedReply.value
            }, { _, _ -> })
        }
    }

    /**
     * 处理回复点赞
     */
    fun userLikedReply() {
        launchResult2({
            // Sends the same type and fields as userLikedRepliedReply, taken from reply instead of
            // repliedReply.
            bbsRepository.userLiked(
                3,
                reply.value!!.postId,
                reply.value!!.userDetail!!.userId,
                reply.value!!.postCommentId,
                reply.value!!.id
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({ liked ->
                if (liked != null) {
                    val vo = reply.value!!
                    vo.likesNumCount = liked.likesNumCountAfter(vo.likesNumCount)
                    vo.isLiked = liked.isLiked
                }
                // Setting the same object back, as in the other like methods, makes observers of
                // reply redraw.
                reply.value = reply.value
            }, { _, _ -> })
        }
    }

}
