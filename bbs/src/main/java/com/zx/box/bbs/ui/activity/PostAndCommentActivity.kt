/*
 * Shows one forum post together with one of its comments and wires the like, reply, image preview,
 * view-original-post and overflow actions for both. initView first receives postId and commentId
 * from the router and copies them into PostAndCommentViewModel. loadData then calls onRefresh,
 * which asks the view model to load both items. Bus events reopen the comment or reply dialog only
 * while the screen is showing. A load error closes the screen.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityPostAndCommentBinding
import com.zx.box.bbs.vm.PostAndCommentViewModel
import com.zx.box.bbs.widget.BbsPostView
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/bbs_module/activity/post_and_comment")
class PostAndCommentActivity : BaseInfoActivity<BbsActivityPostAndCommentBinding>() {

    /**
     * Created on first access and scoped to this activity, so every handler below shares the same
     * post, comment and user state.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PostAndCommentViewModel::class.java]
    }

    /**
     * Filled from the route extras by BoxRouter.inject; stays 0 when the caller passes nothing.
     */
    @JvmField
    @Autowired
    var postId: Long = 0

    @JvmField
    @Autowired
    var commentId: Long = 0

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this, ::onLoadDialogChanged)
    }

    /**
     * Only LOAD_ERROR closes the screen; every other request code is ignored here.
     */
    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        if (loadDialog.requestCode == LoadDialog.RequestCode.LOAD_ERROR) {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        onRefresh()
    }

    /**
     * Reloads the post and the comment as two separate view model calls.
     */
    fun onRefresh() {
        viewModel.loadPost()
        viewModel.loadComment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the ids are copied below, or the view model would receive the default 0
        // values.
        BoxRouter.inject(this)
        mBinding.data = viewModel
        viewModel.postId.value = this.postId
        viewModel.commentId.value = this.commentId

        // Both subscriptions are bound to this activity's lifecycle, so they end with the screen.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_COMMENT_EVENT()
            .observe(this) {
                onPostCommentEvent(it)
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_REPLY_EVENT()
            .observe(this) {
                onCommentReplyEvent(it)
            }

        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.layoutPostInfo.tvLike.setOnClickListener {
            // Saves the enabled flag and restores it after the synchronous call, so the view ends
            // in its earlier state rather than being forced on.
            val isEnable = it.isEnabled
            it.isEnabled = false
            viewModel.userLikedPost()
            it.isEnabled = isEnable
        }
        mBinding.layoutCommentInfo.tvLike.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            viewModel.userLikedComment()
            it.isEnabled = isEnable
        }
        mBinding.layoutPostInfo.clInfo.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            // Passes the current post value, which is null until the post has loaded.
            showCommentReleaseDialog(viewModel.post.value)
            it.isEnabled = isEnable
        }
        mBinding.layoutCommentInfo.clInfo.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            showCommentReplyDialog(viewModel.comment.value)
            it.isEnabled = isEnable
        }

        mBinding.layoutPostInfo.pdvDetail.setOnImgClickListener(object : BbsPostView.OnImgClickListener {
            override fun onClick(iv: ImageView, position: Int, imagePreviewList: List<ImagePreviewInfo>) {
                // Opens the preview at the tapped position and passes postId along with the
                // preview activity class.
                ImagePreviewUtil.showImagePreview(
                    this@PostAndCommentActivity, imagePreviewList, position, ImgPreviewPostActivity::class.java, postId)
            }
        })
        mBinding.layoutCommentInfo.cdvContent.setOnImgClickListener(object : BbsPostView.OnImgClickListener {
            override fun onClick(iv: ImageView, position: Int, imagePreviewList: List<ImagePreviewInfo>) {
                ImagePreviewUtil.showImagePreview(
                    this@PostAndCommentActivity, imagePreviewList, position, ImgPreviewCommentActivity::class.java, commentId)
            }
        })
        mBinding.tvViewOriginalPost.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            // Jumps using the id of the loaded post rather than the injected field, and does
            // nothing before the post arrives.
            viewModel.post.value?.let { post -> RouterHelper.BBS.jump2PostDetail(post.id) }
            it.isEnabled = isEnable
        }
        mBinding.layoutPostInfo.ivMore.setOnClickListener {
            onPostMoreClick(it)
        }
        mBinding.layoutCommentInfo.ivMore.setOnClickListener {
            onCommentMoreClick(it)
        }
    }

    private fun onPostCommentEvent(releaseEvent: Long) {
        // isShowing gates the dialog, so events received while the screen is not showing are
        // dropped.
        if (isShowing) {
            showCommentReleaseDialog(viewModel.post.value)
        }
    }

    private fun onCommentReplyEvent(replyEvent: Long) {
        if (isShowing) {
            showCommentReplyDialog(viewModel.comment.value)
        }
    }

    private fun onPostMoreClick(view: View) {
        // Requires myUserId to already hold a value, because the !! throws on null. Only the post
        // argument is set here.
        showMorePop(mBinding.layoutPostInfo.ivMore, viewModel.post.value,
            null, null, viewModel.myUserId.value!!)
    }

    private fun onCommentMoreClick(view: View) {
        // Same menu as for the post, but anchored to the comment row and given only the comment.
        showMorePop(mBinding.layoutCommentInfo.ivMore, null,
            viewModel.comment.value, null, viewModel.myUserId.value!!)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun setLayout(): Int = R.layout.bbs_activity_post_and_comment
}
