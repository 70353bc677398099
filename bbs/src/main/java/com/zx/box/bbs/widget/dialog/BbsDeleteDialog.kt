/*
 * Confirms and runs deletion of a post, comment or reply. The Builder shortens the first non-null
 * item's text into the hint before attaching itself to a new dialog. initView hands the three
 * items to a view model, and the negative button asks it to delete. Loading state from the model
 * is relayed to the builder's listener, and each emission carrying a delete request code closes
 * the dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.vm.BbsDeleteViewModel
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.model.LoadDialog

/**
 * 功能：删除弹窗
 */
class BbsDeleteDialog : ConfirmDialog() {

    var viewModel: BbsDeleteViewModel? = null

    /**
     * Relies on viewModel having been created in initView; while it is still null the !! throws.
     */
    private fun observeLiveData() {
        viewModel!!.loadDialog.observe(this) { dialog ->
            builder?.listener?.onLoading(dialog.isLoading, dialog.hint)
            // request codes of the delete requests
            if (dialog.requestCode == LoadDialog.RequestCode.POST_DELETE ||
                dialog.requestCode == LoadDialog.RequestCode.COMMENT_DELETE ||
                dialog.requestCode == LoadDialog.RequestCode.REPLY_DELETE
            ) {
                // With a listener present, closing is left to its onNegativeClick; only without
                // one does the dialog dismiss itself.
                if (builder?.listener != null) {
                    builder?.listener?.onNegativeClick()
                } else {
                    dismiss()
                }
            }

        }
    }

    override fun initData() {
        super.initData()
        observeLiveData()
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Without a builder no view model is created, so onNegativeClick and observeLiveData would
        // throw on viewModel!!.
        if (builder != null) {
            val build = builder as Builder
            viewModel = ViewModelProvider(this)[BbsDeleteViewModel::class.java]
            viewModel!!.setPost(build.post)
            viewModel!!.setComment(build.comment)
            viewModel!!.setReply(build.reply)
        }
    }

    /**
     * The negative button triggers deletion here; its outcome comes back through the loadDialog
     * observer.
     */
    override fun onNegativeClick() {
        viewModel!!.delete()
    }


    open class Builder : ConfirmDialog.Builder() {

        var post: PostInfoVo? = null
        var comment: CommentInfoVo? = null
        var reply: ReplyInfoVo? = null
        fun setPost(post: PostInfoVo?): Builder {
            this.post = post
            return this
        }

        fun setComment(comment: CommentInfoVo?): Builder {
            this.comment = comment
            return this
        }

        fun setReply(reply: ReplyInfoVo?): Builder {
            this.reply = reply
            return this
        }

        override fun build(): BbsDeleteDialog {
            // Only the first non-null of post, comment and reply supplies the text; if all are
            // null, content keeps whatever the base builder held.
            if (post != null) {
                content = post?.allContentPureStr
            } else if (comment != null) {
                content = comment?.allContentPureStr
            } else if (reply != null) {
                content = reply?.getAllContentPureStr()
            }
            if (content != null) {
                // A 16-character text keeps its first 13 characters plus "...", while one of
                // exactly 13 stays whole.
                if (content!!.length > 13) {
                    content = content!!.subSequence(0, 13)
                        .toString() + "..."
                }
                content = ResourceUtils.getString(R.string.delete_content_hint, content)
            }
            setTitle(ResourceUtils.getString(R.string.delete_confirm_title))
            positiveText = ResourceUtils.getString(R.string.delete_negative)
            negativeText = ResourceUtils.getString(R.string.delete_positive)
            return BbsDeleteDialog().apply {
                builder = this@Builder
            }
        }
    }
}
