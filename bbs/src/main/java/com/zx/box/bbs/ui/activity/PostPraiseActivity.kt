package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityPostPraiseBinding
import com.zx.box.bbs.vm.PostPraiseViewModel
import com.zx.box.bbs.widget.BbsPostView
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField
import com.zx.box.common.model.LoadDialog

/**
 * Shows one post with its like, reply, image-preview and more-menu controls, plus a link to the
 * post it belongs to.
 */
@Route(path = "/bbs_module/activity/post_praise")
class PostPraiseActivity : BaseInfoActivity<BbsActivityPostPraiseBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(PostPraiseViewModel::class.java) }

    @Autowired
    @JvmField
    var postId = 0L

    override fun setLayout(): Int {
        return R.layout.bbs_activity_post_praise
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The @Autowired postId stays 0L until injection runs, so this must come before it is
        // copied into the view model.
        BoxRouter.inject(this)
        mBinding.data = viewModel
        viewModel.postId.value = postId
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvViewOriginalPost.setOnClickListener { v ->
            // The view stays disabled while the click is handled
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // Until the post has loaded, the click does nothing. After that it opens the post.
            viewModel.post.value?.let {
                RouterHelper.BBS.jump2PostDetail(it.id)
            }
            v.isEnabled = enabled
        }
        mBinding.layoutPostInfo.tvLike.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.userLikedPost()
            // This restores the earlier state instead of forcing true, so a view that was disabled
            // elsewhere stays disabled.
            v.isEnabled = enabled
        }
        mBinding.layoutPostInfo.clInfo.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // null until the post has loaded.
            showCommentReleaseDialog(viewModel.post.value)
            v.isEnabled = enabled
        }
        mBinding.layoutPostInfo.pdvDetail.setOnImgClickListener(object :
            BbsPostView.OnImgClickListener {
            override fun onClick(
                iv: ImageView,
                position: Int,
                imagePreviewList: List<ImagePreviewInfo>
            ) {
                ImagePreviewUtil.showImagePreview(
                    this@PostPraiseActivity,
                    imagePreviewList, position
                )
            }
        })
        mBinding.layoutPostInfo.ivMore.setOnClickListener {
            // myUserId must already hold a value, because a null value throws here.
            showMorePop(mBinding.layoutPostInfo.ivMore, post = viewModel.post.value, myUserId = viewModel.myUserId.value!!)
        }
    }

    override fun loadData() {
        super.loadData()
        onRefresh()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            // Only request code 19 closes the screen. Other results are ignored here.
            if (it.requestCode == LoadDialog.RequestCode.LOAD_ERROR) {
                finish()
            }
        }
    }

    fun onRefresh() {
        // Only the single post is reloaded.
        viewModel.loadPost()
    }
}
