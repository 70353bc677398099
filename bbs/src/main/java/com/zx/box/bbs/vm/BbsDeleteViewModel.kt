/*
 * Deletes one forum item (a post, a comment or a reply) that the caller sets through the setters,
 * then reports the outcome through the dialog base class. delete() picks the first non-null of
 * post, comment and reply, in that order, shows a loading dialog and calls the matching repository
 * delete. On a successful response it shows a success message, closes the dialog with a request
 * code for the kind deleted, and posts update events on BoxBus. On a failed call it shows an error
 * and closes the dialog; on an unsuccessful response it only closes the dialog.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.model.ReplyUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class BbsDeleteViewModel : BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy { BBSRepository() }

    internal val post = MutableLiveData<PostInfoVo>()

    internal val comment = MutableLiveData<CommentInfoVo>()

    internal val reply = MutableLiveData<ReplyInfoVo>()


    fun delete() {
        // With nothing set, returns before any loading dialog is shown, so no request code is ever
        // emitted.
        if (post.value == null && comment.value == null && reply.value == null) {
            return
        }
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_deleting))
        // Post takes priority over comment, and comment over reply: if a post and a comment are
        // both set, only the post is deleted.
        if (post.value != null) {
            launchResult2({
                post.value!!.run {
                    bbsRepository.postDelete(id, forumId)
                }
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) {
                it.adapterUiFromResponseSingle2({
                    setSuccess(ResourceUtils.getString(R.string.bbs_delete_success))
                    setLoadDialog(false, null, LoadDialog.RequestCode.POST_DELETE)
                    // The post's own id is sent with true, the same flag the comment and reply
                    // branches use for the deleted item itself.
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_POST_UPDATE_EVENT()
                        .post(PostUpdateEvent(post.value!!.id, true))
                }, { _, _ ->
                    setLoadDialog(false)
                })
            }
        } else if (comment.value != null) {
            launchResult2({
                comment.value!!.run {
                    bbsRepository.commentDelete(id, forumId, postId)
                }
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) {
                it.adapterUiFromResponseSingle2({
                    setSuccess(ResourceUtils.getString(R.string.bbs_delete_success))
                    setLoadDialog(false, null, LoadDialog.RequestCode.COMMENT_DELETE)
                    // Two events follow: first the parent post's id with false, then the deleted
                    // comment's id with true.
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_POST_UPDATE_EVENT()
                        .post(PostUpdateEvent(comment.value!!.postId, false))
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_COMMENT_UPDATE_EVENT()
                        .post(CommentUpdateEvent(comment.value!!.id, true))
                }, { _, _ ->
                    setLoadDialog(false)
                })
            }
        } else {
            // Reached only when reply is non-null, because the guard at the top returns when all
            // three are null, so the !! below holds at call time.
            launchResult2({
                reply.value!!.run {
                    // Needs the parent comment id, which is also the id sent with false in the
                    // comment event below.
                    bbsRepository.replyDelete(id, postCommentId)
                }
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) {
                it.adapterUiFromResponseSingle2({
                    setSuccess(ResourceUtils.getString(R.string.bbs_delete_success))
                    setLoadDialog(false, null, LoadDialog.RequestCode.REPLY_DELETE)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_COMMENT_UPDATE_EVENT()
                        .post(CommentUpdateEvent(reply.value!!.postCommentId, false))
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_REPLY_UPDATE_EVENT()
                        .post(ReplyUpdateEvent(reply.value!!.id, true))
                }, { _, _ ->
                    setLoadDialog(false)
                })
            }
        }
    }


    /**
     * Each setter replaces its target; passing null clears it, leaving the next kind in priority
     * order to be deleted.
     */
    fun setPost(obj: PostInfoVo?) {
        this.post.value = obj
    }


    fun setComment(obj: CommentInfoVo?) {
        this.comment.value = obj
    }

    fun setReply(obj: ReplyInfoVo?) {
        this.reply.value = obj
    }
}
