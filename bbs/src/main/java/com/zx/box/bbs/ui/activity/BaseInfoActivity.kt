/*
 * Base for post detail screens that offers comment, reply, report and delete dialogs and a "more"
 * popup. Each dialog lives in its own field and is rebuilt on every call unless the current
 * instance is still showing, and the methods lock on the activity instance. Every dialog listener
 * forwards loading state to the activity's loading dialog and dismisses the dialog on close or
 * success. showMorePop is the only route to the report and delete dialogs: it decides ownership,
 * then passes the same post, comment or reply on to them.
 */
package com.zx.box.bbs.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zx.box.bbs.R
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.PostMoreVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.widget.dialog.BbsDeleteDialog
import com.zx.box.bbs.widget.dialog.CommentReleaseDialog
import com.zx.box.bbs.widget.dialog.CommentReplyDialog
import com.zx.box.bbs.widget.dialog.ReportDialog
import com.zx.box.bbs.widget.pop.MorePostPop
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.pop.MorePopList

/**
 * 详情基类
 */
abstract class BaseInfoActivity<T : ViewDataBinding> : BaseBBSActivity<T>() {
    /**
     * Public so subclasses can reach the comment dialog; the other dialogs stay private.
     */
    var commentReleaseDialog: CommentReleaseDialog? = null
    private var commentReplyDialog: CommentReplyDialog? = null
    private var morePostPop: MorePostPop? = null
    private var reportDialog: ReportDialog? = null
    private var bbsDeleteDialog: BbsDeleteDialog? = null
    /**
     * Locking on the activity keeps two calls from both passing the isShowing check and creating
     * two dialogs.
     */
    @Synchronized
    private fun showDeleteDialog(
        post: PostInfoVo? = null, comment: CommentInfoVo? = null, reply: ReplyInfoVo? = null
    ) {
        // If the delete dialog is already showing, the call is ignored; otherwise a new one is
        // built from whichever targets were passed.
        if (bbsDeleteDialog != null) {
            if (bbsDeleteDialog!!.isShowing) {
                return
            }
        }
        bbsDeleteDialog = BbsDeleteDialog.Builder()
            .setPost(post)
            .setComment(comment)
            .setReply(reply)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(loading: Boolean, hint: String?) {
                    if (loading) {
                        showLoadingDialog(hint)
                    } else {
                        dismissLoadingDialog()
                    }
                }

                // Besides dismissing the dialog, this callback also finishes the whole activity.
                override fun onNegativeClick() {
                    DialogUtils.tryDismiss(bbsDeleteDialog)
                    finish()
                }

                override fun onPositiveClick() {
                    DialogUtils.tryDismiss(bbsDeleteDialog)
                }
            }).build() as BbsDeleteDialog
        bbsDeleteDialog!!.show(supportFragmentManager)
    }

    /**
     * 举报
     */
    @Synchronized
    private fun showReportDialog(
        post: PostInfoVo? = null, comment: CommentInfoVo? = null, reply: ReplyInfoVo? = null
    ) {
        // With no target there is nothing to report, so no dialog is built.
        if (post == null && comment == null && reply == null) {
            return
        }
        if (reportDialog != null) {
            if (reportDialog!!.isShowing) {
                return
            }
        }
        // The last argument marks the target kind: 1 post, 2 comment, 3 reply. For a post, its id
        // fills both the post and target slots. Without the author's info no dialog is shown.
        if (post != null) {
            // Only the first non-null target is used, in the order post, comment, reply; a comment
            // or reply passes its postId as the post slot and its own id as the target.
            if (post.userInfo == null) return
            reportDialog = ReportDialog.newInstance(
                post.gameId,
                post.forumId,
                post.id,
                post.userInfo!!.userId,
                post.userInfo!!.nikeName,
                post.id, 1
            )
        } else if (comment != null) {
            if (comment.userDetail == null) return
            reportDialog = ReportDialog.newInstance(
                comment.gameId,
                comment.forumId,
                comment.postId,
                comment.userDetail!!.userId,
                comment.userDetail!!.nikeName,
                comment.id, 2
            )
        } else if (reply != null) {
            if (reply.userDetail == null) return
            reportDialog = ReportDialog.newInstance(
                reply.gameId,
                reply.forumId,
                reply.postId,
                reply.userDetail!!.userId,
                reply.userDetail!!.nikeName,
                reply.id, 3
            )
        }
        // Reached only after one branch above has built the dialog, since the early returns cover
        // every path that builds none.
        reportDialog!!.mListener = object : ReportDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(reportDialog)
            }

            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            override fun success() {
                DialogUtils.tryDismiss(reportDialog)
            }
        }
        reportDialog!!.show(supportFragmentManager)

    }

    @Synchronized
    fun showCommentReleaseDialog(info: PostInfoVo?) {
        if (info == null) {
            return
        }
        if (commentReleaseDialog != null) {
            if (commentReleaseDialog!!.isShowing) {
                return
            }
        }
        // The extra false argument separates this call from the list screen's three-argument
        // newInstance; what it switches is decided inside CommentReleaseDialog.
        commentReleaseDialog = CommentReleaseDialog.newInstance(
            info.gameId,
            info.forumId,
            info.id, false
        )
        commentReleaseDialog!!.mListener = object : CommentReleaseDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(commentReleaseDialog)
            }

            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            override fun success() {
                DialogUtils.tryDismiss(commentReleaseDialog)
            }
        }
        commentReleaseDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun showCommentReplyDialog(comment: CommentInfoVo? = null, reply: ReplyInfoVo? = null) {
        if (comment == null && reply == null) {
            return
        }
        if (commentReplyDialog != null) {
            if (commentReplyDialog!!.isShowing) {
                return
            }
        }
        // A comment without userDetail shows nothing. A reply needs no userDetail, because it
        // takes the user id from createUserId and passes a nickname that may be null.
        if (comment != null) {
            if (comment.userDetail == null) {
                return
            }
            // For a top-level comment the reply-id slot is 0. For a reply, the comment id slot
            // gets postCommentId and the reply-id slot gets the reply's own id.
            commentReplyDialog = CommentReplyDialog.newInstance(
                comment.userDetail!!.userId,
                comment.gameId,
                comment.forumId,
                comment.postId,
                comment.id,
                0,
                comment.userDetail?.nikeName
            )
        } else if (reply != null) {
            commentReplyDialog = CommentReplyDialog.newInstance(
                reply.createUserId,
                reply.gameId,
                reply.forumId,
                reply.postId,
                reply.postCommentId,
                reply.id,
                reply.userDetail?.nikeName
            )
        }
        commentReplyDialog!!.setMListener(object : CommentReplyDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(commentReplyDialog)
            }

            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            override fun success() {
                DialogUtils.tryDismiss(commentReplyDialog)
            }
        })
        commentReplyDialog!!.show(supportFragmentManager)
    }

    /**
     * 展示更多
     */
    @Synchronized
    fun showMorePop(
        view: View, post: PostInfoVo? = null, comment: CommentInfoVo? = null,
        reply: ReplyInfoVo? = null,
        myUserId: Long
    ) {
        // Any popup from an earlier call is dismissed first, so only one is open at a time.
        DialogUtils.tryDismiss(morePostPop)
        // 判断是否作者
        var isOwner = false
        if (post != null) {
            if (post.userInfo != null) {
                isOwner = post.userInfo!!.userId == myUserId
            }
        } else if (comment != null) {
            if (comment.userDetail != null) {
                isOwner = comment.userDetail!!.userId == myUserId
            }
        } else if (reply != null) {
            if (reply.userDetail != null) {
                isOwner = reply.userDetail!!.userId == myUserId
            }
        }
        // isOwner is handed to createMorePop, which decides which entries the popup offers.
        morePostPop = MorePostPop.createMorePop(this, false, isOwner)
        morePostPop!!.setOnDismissListener { }
        morePostPop!!.setMorePopListener(object : MorePopList.MorePopListener<PostMoreVo> {
            override fun onItemClick(position: Int, obj: PostMoreVo) {
                // Entries are matched by their icon resource rather than by position. The manage
                // entry does nothing here, and every click ends by dismissing the popup.
                when (obj.icon) {
                    R.mipmap.ic_post_manage -> {}
                    R.mipmap.ic_post_report -> {
                        // The targets given to showMorePop are passed straight through, so report
                        // and delete act on the same object the ownership check used.
                        showReportDialog(post, comment, reply)
                    }
                    R.mipmap.ic_post_del -> {
                        showDeleteDialog(post, comment, reply)
                    }
                }
                DialogUtils.tryDismiss(morePostPop)
            }
        })
        morePostPop!!.showPopupWindowUp(view)
    }
}
