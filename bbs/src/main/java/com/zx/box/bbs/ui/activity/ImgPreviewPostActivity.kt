/*
 * Shows a post's images full screen on top of the preview base activity, with save, comment and
 * like buttons bound to ImgPreviewPostViewModel. initData reads the post id, and loadData hands it
 * to the view model and loads the post. The buttons are shown only between the end of the enter
 * transition and the start of the exit transition. Choosing comment leaves the screen and triggers
 * a delayed comment event when the activity finishes.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.box.module_event.BoxBusCommonEventISubject
import com.previewlibrary.GPreviewActivity
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityImgPreviewPostBinding
import com.zx.box.bbs.vm.ImgPreviewPostViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.UserInfoUtils

/**
 * @description 文章预览大图
 */
class ImgPreviewPostActivity : GPreviewActivity() {
    lateinit var mBinding: BbsActivityImgPreviewPostBinding
    private val viewModelLazy =
        lazy { ViewModelProvider(this).get(ImgPreviewPostViewModel::class.java) }
    private val viewModel: ImgPreviewPostViewModel by viewModelLazy

    private var postId = 0L

    /**
     * Runs after the base finish. The comment event carries postId and is posted with an 800
     * delay, and only when the comment button has set isGotoComment.
     */
    override fun finish() {
        super.finish()
        if (viewModel.isGotoComment) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_COMMENT_EVENT()
                .postDelay(postId, 800)
        }
    }

    override fun initData() {
        super.initData()
        // A missing "id" extra leaves postId at 0, and loadData still passes that value to the
        // view model.
        postId = intent.getLongExtra("id", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
    }

    override fun loadData() {
        super.loadData()
        viewModel.postId.value = postId
        viewModel.loadPost()
    }

    override fun observeLiveData() {
        super.observeLiveData()
    }

    override fun onTransformInEnd() {
        super.onTransformInEnd()
        viewModel.isShowBt.value = true
    }

    override fun onTransformOutStart() {
        super.onTransformOutStart()
        viewModel.isShowBt.value = false
    }

    override fun setContentLayout(): Int {
        return R.layout.bbs_activity_img_preview_post
    }

    override fun setContentView() {
        // Replaces the base content view with a data-binding root. The lifecycle owner lets
        // LiveData-bound views update, and the decor view's owner is set for lifecycle-aware
        // views.
        mBinding = DataBindingUtil.setContentView(this, setContentLayout())
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)
    }

    override fun setEvent() {
        super.setEvent()

        // Each button is disabled while its action runs and then given back its earlier enabled
        // state.
        mBinding.tvSave.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            viewModel.saveImg(getCurrentImgUrl())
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
            if (UserInfoUtils.isNotLogin()) {
                // Logged-out users are sent through checkLogin. After login, the user info and the
                // post are reloaded instead of sending a like.
                it.checkLogin({
                    viewModel.updateUserInfo()
                    viewModel.loadPost()
                })
            } else {
                BuryPointUtils.reportBuryPoint(this, "D05", "D0527")
                viewModel.userLiked()
            }
            it.isEnabled = enabled
        }

    }
}
