/*
 * Extends a gallery preview screen with a bar of actions for one comment: save image, reply and
 * like. The comment id comes from the intent's "id" extra, defaulting to 0. It is set on the view
 * model before loadComment runs. The bar appears only after the enter animation ends and hides
 * when the exit animation starts. Tapping reply sets a flag and backs out; finish then posts a
 * delayed reply event carrying the comment id.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.box.module_event.BoxBusCommonEventISubject
import com.previewlibrary.GPreviewActivity
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityImgPreviewCommentBinding
import com.zx.box.bbs.vm.ImgPreviewCommentViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.UserInfoUtils

class ImgPreviewCommentActivity : GPreviewActivity() {
    private val viewModel : ImgPreviewCommentViewModel by lazy {
        ViewModelProvider(this)[ImgPreviewCommentViewModel::class.java]
    }

    /**
     * Assigned in setContentView, so any use before that throws.
     */
    lateinit var mBinding: BbsActivityImgPreviewCommentBinding
    private var commentId = 0L

    override fun initData() {
        super.initData()
        commentId = intent.getLongExtra("id",0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
    }

    override fun loadData() {
        super.loadData()
        viewModel.commentId.value = commentId
        viewModel.loadComment()
    }

    override fun observeLiveData() {
        super.observeLiveData()
    }

    override fun setEvent() {
        super.setEvent()
        // Each handler disables its button while running, then restores the previous enabled state
        // rather than forcing it on.
        mBinding.tvSave.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            viewModel.saveImg(currentImgUrl)
            it.isEnabled = enabled
        }
        mBinding.tvComment.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            viewModel.isGotoComment = true
            onBackPressed()
            it.isEnabled = enabled
        }
        mBinding.tvLike.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            // A logged-out user is sent to login first. After login the user info and comment are
            // reloaded instead of liking right away.
            if (UserInfoUtils.isNotLogin()) {
                it.checkLogin({
                    viewModel.updateUserInfo()
                    viewModel.loadComment()
                })
            } else {
                viewModel.userLiked()
            }
            it.isEnabled = enabled
        }
    }

    override fun onTransformInEnd() {
        super.onTransformInEnd()
        viewModel.isShowBt.value = true
    }

    override fun onTransformOutStart() {
        super.onTransformOutStart()
        viewModel.isShowBt.value = false
    }

    override fun finish() {
        super.finish()
        // Only the reply button sets this flag; the event is posted after an 800 ms delay.
        if (viewModel.isGotoComment)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .BBS_COMMENT_REPLY_EVENT().postDelay(commentId, 800)
    }

    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, setContentLayout())
        mBinding.lifecycleOwner = this
        // Registers this activity on the decor view so that views looking up a lifecycle owner
        // from the view tree find it.
        ViewTreeLifecycleOwner.set(window.decorView,this)
    }

    override fun setContentLayout(): Int {
        return R.layout.bbs_activity_img_preview_comment
    }
}
