/*
 * Shows a bottom dialog where the user writes a rich-text comment with emoji and images, and saves
 * or deletes a per-post draft. initView reads the arguments, creates the ViewModel and passes the
 * ids into it, wires the buttons, and listens on the bus for picked image paths. initData then
 * observes loading and draft LiveData before it requests the stored draft. Image picking goes out
 * as one bus event, and the paths come back as another, where they are added as image spans. If a
 * host OnListener is set, it takes over closing, loading display and the post-success step.
 */
package com.zx.box.bbs.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yuruiyin.richeditor.ext.DraftEditorBlock
import com.yuruiyin.richeditor.ext.addBlockImageSpan
import com.yuruiyin.richeditor.ext.convertEditorContent
import com.yuruiyin.richeditor.ext.getContentLength
import com.yuruiyin.richeditor.ext.getImgCnt
import com.yuruiyin.richeditor.ext.restoreDraft
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogCommentReleaseBinding
import com.zx.box.bbs.db.entity.CommentDraft
import com.zx.box.bbs.vm.CommentReleaseViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.scaleAnima
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog

/**
 * 评论输入框
 */
class CommentReleaseDialog : BaseDialog<BbsDialogCommentReleaseBinding>() {

    var viewModel: CommentReleaseViewModel? = null

    var gameId = 0L
    var forumId = 0L
    var postId = 0L
    var isCanSelectImg: Boolean = true

    var mListener: OnListener? = null

    /**
     * 恢复草稿
     */
    private fun handleRestoreDraft(jsonContent: String) {
        // The TypeToken carries the element type past erasure, so Gson builds DraftEditorBlock
        // objects instead of generic maps.
        val editorBlockList = Gson().fromJson<ArrayList<DraftEditorBlock>>(
            jsonContent,
            object : TypeToken<ArrayList<DraftEditorBlock?>?>() {}.type
        )
        mBinding?.richEditText?.restoreDraft(editorBlockList)
    }

    /**
     * 保存草稿
     */
    private fun handleSaveDraft(
        block: () -> Any = {}
    ) {
        val draftBlocks = mBinding?.richEditText?.convertEditorContent()
        val jsonContent = Gson().toJson(draftBlocks)

        // block is handed to the ViewModel unchanged; the default does nothing, which is what
        // onDismiss relies on.
        viewModel?.saveCommentDraft(jsonContent, block)
    }

    private fun loadData() {
        // The result arrives through commentDraft, so the observer in observeLiveData must already
        // be registered, as initData ensures.
        viewModel?.getCommentDraft_2()
    }

    private fun observeLiveData() {
        viewModel?.loadDialog?.observe(this) { dialog ->
            handleLoading(dialog)
        }

        viewModel?.commentDraft?.observe(this) { draft ->
            onDraftLoaded(draft)
        }
    }

    /**
     * 发送选择图片事件
     */
    private fun postSelectImgEvent() {
        // This only requests a picker; the chosen paths return through
        // BBS_COMMENT_SELECT_IMG_RESULT_EVENT, observed in initView.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .BBS_COMMENT_SELECT_IMG_EVENT()
            .post(true)
    }

    /**
     * 展开按钮点击
     */
    private fun onUnfoldClick(view: View) {
        mBinding!!.svEt.apply {
            val lp = layoutParams!!
            // Keeps the current width and animates only the height, up to 300dp.
            scaleAnima(
                toWidth = lp.width,
                toHeight = DensityUtil.dp2pxInt(dpValue = 300f),
                block = {}
            )
        }
        viewModel?.isUnfold(true)
        // with(BuryPointUtils) brings its extension functions into scope, so the unfold is
        // reported as event D05/D0526 with the forum and post ids.
        with(BuryPointUtils) {
            this@CommentReleaseDialog.reportBuryPoint(
                "D05", "D0526",
                params = this@CommentReleaseDialog.buildReportParams(forumId, postId = postId)
            )
        }
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View) {
        // When a listener is set the dialog does not dismiss itself; the host decides.
        if (mListener != null) {
            mListener!!.close()
        } else {
            dismiss()
        }
    }

    /**
     * 表情按钮点击
     */
    private fun onEmojiClick(view: View) {
        // A null flag counts as hidden; if the emoji panel is showing, the keyboard is brought
        // back before the flag is flipped off.
        val showEmoji = viewModel?.isShowEmoji?.value == true
        if (showEmoji) {
            EditTextUtils.showSoftKeyboard(mBinding?.richEditText)
        }
        viewModel?.apply {
            isShowEmoji(!isShowEmoji?.value!!)
        }
    }

    /**
     * 加载框有回调
     */
    private fun handleLoading(dialog: LoadDialog) {
        // Every loading state is forwarded, not just the final one.
        mListener?.loading(dialog.isLoading, dialog.hint)
        // Only a finished comment post clears the editor, so a later onDismiss sees empty content
        // and deletes the draft instead of saving it.
        if (dialog.requestCode == LoadDialog.RequestCode.COMMENT_POST) {
            mBinding?.richEditText?.clearContent()
            // success() returns Unit, so dismiss() runs only when there is no listener.
            mListener?.success() ?: dismiss()
        }
    }

    /**
     * 草稿数据加载完成回调
     */
    private fun onDraftLoaded(draft: CommentDraft?) {
        // A null draft means nothing was stored for this post, so the editor is emptied.
        if (draft != null) {
            handleRestoreDraft(draft.content)
        } else {
            mBinding?.richEditText?.clearContent()
        }
    }

    /**
     * 添加图片
     */
    private fun addImages(mSelectPaths: ArrayList<String>) {
        // 10485760 bytes is 10 × 1024 × 1024; oversized files get a toast and are skipped, while
        // the rest are appended in list order.
        for (p in mSelectPaths) {
            // 单张图片不能超过 10MB
            if (FileUtils.isFileLargerThan(p, 10485760L)) {
                ToastUtil.toastWithShortTime(msg = getString(R.string.bbs_release_img_size_limit))
                continue
            }
            mBinding!!.richEditText
                .addBlockImageSpan(p)
        }

    }

    override fun initView(view: View?) {
        // Bundle getters return 0 or false for missing keys, so a bundle lacking isCanSelectImg
        // turns image selection off.
        if (arguments != null) {
            arguments!!.getLong("gameId").let { gameId = it }
            arguments!!.getLong("forumId").let { forumId = it }
            arguments!!.getLong("postId").let { postId = it }
            arguments!!.getBoolean("isCanSelectImg").let { isCanSelectImg = it }
        }

        // The ViewModel must exist before it is bound to the layout and given the ids below.
        viewModel = ViewModelProvider(this)[CommentReleaseViewModel::class.java]
        mBinding!!.data = viewModel
        // Needed so LiveData used in the layout updates the views.
        mBinding!!.lifecycleOwner = this

        viewModel!!.isCanSelectImg(isCanSelectImg)
        viewModel!!.setGameId(gameId)
        viewModel!!.setForumId(forumId)
        viewModel!!.setPostId(postId)

        // The payload is cast to a list of path strings; each emission appends those images.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .BBS_COMMENT_SELECT_IMG_RESULT_EVENT()
            .observe(this) { list ->
                addImages(list as ArrayList<String>)
            }
        
        mBinding!!.ivUnfold.setOnClickListener { view ->
            onUnfoldClick(view)
        }
        mBinding!!.ivClose.setOnClickListener { view ->
            onCloseClick(view)
        }
        mBinding!!.tvRelease.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button is disabled only around the postRelease call, then restored to its
                // earlier state.
                val select = v.isEnabled
                v.isEnabled = false
                viewModel?.apply {
                    postRelease(mBinding!!.richEditText.content)
                }
                v.isEnabled = select
            }
        })
        mBinding!!.ivReleasePic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val select = v.isEnabled
                v.isEnabled = false
                // The select-image event is sent only from the permission callback.
                PermissionUtil.checkStoragePermission(activity, {
                    postSelectImgEvent()
                })

                v.isEnabled = select
            }
        })
        mBinding!!.richEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Length and image count are recomputed on every edit, so the ViewModel always
                // reflects the editor.
                viewModel?.setContentLength(mBinding!!.richEditText.getContentLength())
                viewModel?.setImgCnt(mBinding!!.richEditText.getImgCnt())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The trailing lambda clears the emoji flag whenever the helper calls it.
        EditTextUtils.bindRichEditAndEmoji(
            mBinding!!.richEditText,
            mBinding!!.emojiView
        ) {
            viewModel?.isShowEmoji(false)
        }
        mBinding?.ivReleaseEmoji?.setOnClickListener {
            onEmojiClick(it)
        }
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Shows the keyboard as soon as the dialog window appears.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Drafts are keyed by post; with the default postId 0 nothing is saved or deleted.
        if ((viewModel?.postId?.value ?: 0L) != 0L) {
            mBinding?.richEditText?.content.let {
                // Empty or null content removes any stored draft; anything else is serialized and
                // saved.
                if (it == null || it.isEmpty()) {
                    viewModel?.delCommentDraft()
                } else {
                    handleSaveDraft()
                }
            }
        }
        // The draft is handled before super so the binding is still readable.
        super.onDismiss(dialog)
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_comment_release
    }

    /**
     * With the three overrides below, this makes a full-width, content-height sheet that animates
     * in from the bottom.
     */
    override fun animtionsBottom(): Boolean = true

    override fun gravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int =
        WindowManager.LayoutParams.MATCH_PARENT


    /**
     * Host callbacks; close and success replace the dialog's own dismiss when present.
     */
    interface OnListener {
        fun close()
        fun loading(loading: Boolean, hint: String? = null)
        fun success()
    }

    companion object {
        /**
         * The values go into arguments so initView can read them back, including after recreation.
         */
        fun newInstance(
            gameId: Long= 0,
            forumId: Long=0,
            postId: Long=0,
            isCanSelectImg: Boolean=true
        ): CommentReleaseDialog {
            return CommentReleaseDialog().apply {
                arguments= Bundle().apply {
                    putLong("gameId", gameId)
                    putLong("forumId", forumId)
                    putLong("postId", postId)
                    putBoolean("isCanSelectImg", isCanSelectImg)
                }
            }
        }
    }
}
