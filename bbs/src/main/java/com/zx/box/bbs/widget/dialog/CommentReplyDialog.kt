/*
 * Bottom-anchored dialog for writing a rich-text reply to a post comment, with draft restore and
 * save. create() puts the ids and reply name into the arguments bundle. initView copies them into
 * fields, creates a dialog-scoped CommentReplyViewModel, pushes the ids into it, and wires the
 * send button, text watcher and emoji toggle. initData then observes the ViewModel's loading and
 * draft LiveData and requests the stored draft, which arrives as Gson JSON and is restored into
 * the editor. On dismiss the editor content is saved as a draft or the draft is deleted, and
 * back-key and outside taps are routed to ReplyListener.close when a listener is set.
 */
package com.zx.box.bbs.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogReplyReleaseBinding
import com.zx.box.bbs.vm.CommentReplyViewModel
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.OutsideClickDialog
import com.yuruiyin.richeditor.ext.convertEditorContent
import com.yuruiyin.richeditor.ext.getContentLength
import com.yuruiyin.richeditor.ext.getImgCnt
import com.yuruiyin.richeditor.ext.restoreDraft
import com.yuruiyin.richeditor.ext.DraftEditorBlock
import com.zx.box.common.model.LoadDialog

/**
 * 功能：回复
 */
@Keep
class CommentReplyDialog : BaseDialog<BbsDialogReplyReleaseBinding>() {
    /**
     * Assigned in initView; until then every safe-call path that uses it, such as initData and
     * onDismiss, silently does nothing.
     */
    var viewModel: CommentReplyViewModel? = null
    /**
     * When null, back-key and outside taps fall through to default handling, and a finished reply
     * makes the dialog dismiss itself.
     */
    var mListener: ReplyListener? = null
    /**
     * These ids are copied from the arguments in initView and pushed into the ViewModel; a key
     * missing from the bundle reads as 0.
     */
    var repliedUserId: Long = 0
    var gameId: Long = 0
    var forumId: Long = 0
    var postId: Long = 0
    var postCommentId: Long = 0
    var parentId: Long = 0
    /**
     * Keeps its current value when the argument is absent or null, and is then passed to the
     * ViewModel as an empty string.
     */
    var replyName: String? = null

    /**
     * 回复弹窗回调
     */
    interface ReplyListener {
        /**
         * 加载中
         */
        fun onLoadingChanged(isLoading: Boolean, msg: String?)

        /**
         * 回复 确认
         */
        fun onReplySubmitted()

        /**
         * 关闭对话框
         */
        fun close()
    }

    /**
     * 恢复草稿
     */
    private fun handleRestoreDraft(content: String) {
        // The type token makes Gson build DraftEditorBlock elements rather than untyped maps.
        val list =
            Gson().fromJson<List<DraftEditorBlock>>(content, EditorBlockListType().type)
        // Does nothing once the binding is gone; the JSON is expected in the shape that
        // handleSaveDraft writes.
        mBinding?.richEditText?.apply {
            restoreDraft(list)
        }
    }

    /**
     * 保存草稿
     */
    private fun handleSaveDraft(save: () -> Any = {}) {
        // A missing binding yields null here, which Gson serialises as the text null.
        val list = mBinding?.richEditText?.let {
            it.convertEditorContent()
        }
        val content = Gson().toJson(list)
        viewModel?.saveReplyDraft(content, save)
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        viewModel?.getReplyDraft()
    }

    /**
     * 监听数据变化
     */
    private fun observeLiveData() {
        viewModel?.let { viewModel ->
            viewModel.loadDialog?.observe(this@CommentReplyDialog) {
                mListener?.onLoadingChanged(it.isLoading, it.hint)
                if (it.requestCode == LoadDialog.RequestCode.COMMENT_REPLY) {
                    mBinding?.richEditText?.apply {
                        clearContent()
                    }
                    // With a listener, the host decides whether to close; without one, the dialog
                    // closes itself.
                    if (mListener != null) {
                        mListener?.onReplySubmitted()
                    } else {
                        dismiss()
                    }
                }
            }
            viewModel.replyDraft.observe(this@CommentReplyDialog) {
                if (it != null) {
                    handleRestoreDraft(it.content)
                } else {
                    mBinding?.richEditText?.apply {
                        clearContent()
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Both calls rely on the viewModel set in initView; if it is still null, neither does
        // anything.
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        arguments?.let {
            repliedUserId = it.getLong("repliedUserId")
        }
        arguments?.let {
            gameId = it.getLong("gameId")
        }
        arguments?.let {
            forumId = it.getLong("forumId")
        }
        arguments?.let {
            postId = it.getLong("postId")
        }
        arguments?.let {
            postCommentId = it.getLong("postCommentId")
        }
        arguments?.let {
            parentId = it.getLong("parentId")
        }
        arguments?.let {
            replyName = it.getString("replyName") ?: replyName
        }
        // Scoped to this dialog, so the ViewModel and its draft state live only as long as the
        // dialog does.
        viewModel = ViewModelProvider(this@CommentReplyDialog).get(
            CommentReplyViewModel::class.java
        )
        mBinding!!.viewModel = viewModel
        mBinding!!.lifecycleOwner = this@CommentReplyDialog
        viewModel!!.setRepliedUserIdId(repliedUserId)
        viewModel!!.setGameId(gameId)
        viewModel!!.setForumId(forumId)
        viewModel!!.setPostId(postId)
        viewModel!!.setPostCommentId(postCommentId)
        viewModel!!.setParentId(parentId)
        viewModel!!.setReplyName(replyName ?: "")
        mBinding!!.tvReply.setOnClickListener {
            mBinding!!.tvReply.isClickable = false
            viewModel!!.postRelease(mBinding!!.richEditText.content)
            mBinding!!.tvReply.isClickable = true
        }
        mBinding!!.richEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                // Recomputed on each text change, so the ViewModel's length and image count track
                // the editor's current content.
                viewModel!!.setContentLength(mBinding!!.richEditText.getContentLength())
                viewModel!!.setImgCnt(mBinding!!.richEditText.getImgCnt())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        EditTextUtils.bindRichEditAndEmoji(
            mBinding!!.richEditText,
            mBinding!!.emojiView
        ) { viewModel?.isShowEmoji(false) }
        mBinding?.ivReleaseEmoji?.setOnClickListener {
            // When the emoji panel is open, the soft keyboard is brought back first; the flag is
            // then inverted, so true becomes false.
            if (viewModel?.isShowEmoji?.value == true) {
                EditTextUtils.showSoftKeyboard(mBinding?.richEditText)
            }
            viewModel?.isShowEmoji(!viewModel?.isShowEmoji?.value!!)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Asks for the soft keyboard to be shown whenever the dialog window takes input focus.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    /**
     * 关闭时保存或清除草稿
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Draft handling runs only when the ViewModel's postCommentId is nonzero; for example, a
        // dialog created with postCommentId 0 neither saves nor deletes a draft.
        val draftId = viewModel?.postCommentId?.value ?: 0L
        if (draftId != 0L) {
            if (mBinding?.richEditText?.content.isNullOrEmpty()) {
                viewModel?.delReplyDraft()
            } else {
                handleSaveDraft()
            }
        }
        super.onDismiss(dialog)
    }

    override fun onKeyListener(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only when a listener exists to handle closing; returning false lets the
        // dialog's default back behaviour run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mListener != null) {
                mListener?.close()
                return true
            }
        }
        return false
    }

    override fun setDialog(): Dialog {
        // OutsideClickDialog reports taps outside the content, and they follow the same rule as
        // the back key.
        val dialog = OutsideClickDialog(context!!, theme)
        dialog.setOnOutsideClickListener(object : OutsideClickDialog.OutsideClickListener {
            override fun onOutsideClick(): Boolean {
                if (mListener != null) {
                    mListener?.close()
                    return true
                }
                return false
            }
        })
        return dialog
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_reply_release
    }

    /**
     * Together these overrides make a full-width, content-height sheet anchored to the bottom with
     * a bottom animation.
     */
    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /** The screens' listener: loading and success of the reply (close is the screens' own). */
    interface OnListener {
        fun close()
        fun loading(loading: Boolean, hint: String?)
        fun success()
    }

    /**
     * Adapts the screens' OnListener into a ReplyListener and replaces any listener set earlier.
     */
    fun setMListener(listener: OnListener) {
        mListener = object : ReplyListener {
            override fun onLoadingChanged(isLoading: Boolean, msg: String?) = listener.loading(isLoading, msg)
            override fun onReplySubmitted() = listener.success()
            override fun close() = listener.close()
        }
    }

    companion object {
        /** create() under the names the screens pass. */
        fun newInstance(
            userId: Long, gameId: Long, forumId: Long, postId: Long,
            commentId: Long, replyId: Long, defaultHintNik: String?
        ) = create(userId, gameId, forumId, postId, commentId, replyId, defaultHintNik)

        /**
         * 创建 当前回复弹窗
         * @param repliedUserId 被回复的用户id
         * @param gameId 游戏id
         * @param forumId 论坛ID
         * @param postId 主贴id
         * @param postCommentId 评论id
         * @param parentId 回复id（回复）
         * @param replyName 被回复的用户姓名
         */
        fun create(
            repliedUserId: Long,
            gameId: Long,
            forumId: Long,
            postId: Long,
            postCommentId: Long,
            parentId: Long,
            replyName: String?
        ): CommentReplyDialog {
            // The values travel in the arguments bundle under the same keys that initView reads,
            // so they are kept when the framework recreates the dialog.
            val args = Bundle()
            args.putLong("repliedUserId", repliedUserId)
            args.putLong("gameId", gameId)
            args.putLong("forumId", forumId)
            args.putLong("postId", postId)
            args.putLong("postCommentId", postCommentId)
            args.putLong("parentId", parentId)
            args.putString("replyName", replyName)
            val dialog = CommentReplyDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
