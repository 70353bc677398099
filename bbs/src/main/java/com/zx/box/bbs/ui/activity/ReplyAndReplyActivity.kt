/*
 * Shows one reply next to the reply it answers. Each reply has its own included layout with like,
 * comment, image-preview and more-menu actions. initView copies the two routed ids into the view
 * model's LiveData and wires every listener to view-model calls. loadData then starts both loads
 * through onRefresh. The load-dialog observer closes the screen when a load fails.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityReplyAndReplyBinding
import com.zx.box.bbs.vm.ReplyAndReplyViewModel
import com.zx.box.bbs.widget.BbsPostView
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField
import com.zx.box.common.model.LoadDialog

/**
 * Other screens open this route with replyId and repliedReplyId extras, which fill the two
 * Autowired fields below.
 */
@Route(path = "/bbs_module/activity/reply_and_reply")
class ReplyAndReplyActivity : BaseInfoActivity<BbsActivityReplyAndReplyBinding>() {

    /**
     * Created lazily on first access and scoped to this activity through ViewModelProvider, so the
     * same instance survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ReplyAndReplyViewModel::class.java) }

    /**
     * Id of the reply being answered; it stays 0 unless the route supplies it.
     */
    @Autowired
    @JvmField
    var repliedReplyId = 0L

    /**
     * Id of the answering reply, shown in layoutReplyInfo.
     */
    @Autowired
    @JvmField
    var replyId = 0L

    override fun setLayout(): Int {
        return R.layout.bbs_activity_reply_and_reply
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The Autowired fields keep their 0 defaults until route injection runs, so injection has
        // to come before they are copied into the view model.
        BoxRouter.inject(this)
        mBinding.data = viewModel
        viewModel.repliedReplyId.value = repliedReplyId
        viewModel.replyId.value = replyId
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Likes the answered reply; the view model carries out the like for whichever reply is
        // already loaded.
        mBinding.layoutRepliedReplyInfo.tvLike.setOnClickListener { v ->
            // The view stays disabled while the click is handled
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.userLikedRepliedReply()
            v.isEnabled = enabled
        }
        mBinding.layoutReplyInfo.tvLike.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.userLikedReply()
            v.isEnabled = enabled
        }
        // Opens the comment dialog for the answered reply; if that reply has not loaded yet, a
        // null value is passed through unchanged.
        mBinding.layoutRepliedReplyInfo.clInfo.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            showCommentReplyDialog(reply = viewModel.repliedReply.value)
            v.isEnabled = enabled
        }
        mBinding.layoutReplyInfo.clInfo.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            showCommentReplyDialog(reply = viewModel.reply.value)
            v.isEnabled = enabled
        }
        // Opens the preview at the tapped image's position within the reply's image list.
        mBinding.layoutRepliedReplyInfo.rdvContent.setOnImgClickListener(object :
            BbsPostView.OnImgClickListener {
            override fun onClick(
                iv: ImageView,
                position: Int,
                imagePreviewList: List<ImagePreviewInfo>
            ) {
                ImagePreviewUtil.showImagePreview(
                    this@ReplyAndReplyActivity,
                    imagePreviewList, position
                )
            }
        })

        mBinding.layoutReplyInfo.rdvContent.setOnImgClickListener(object :
            BbsPostView.OnImgClickListener {
            override fun onClick(
                iv: ImageView,
                position: Int,
                imagePreviewList: List<ImagePreviewInfo>
            ) {
                ImagePreviewUtil.showImagePreview(
                    this@ReplyAndReplyActivity,
                    imagePreviewList, position
                )
            }
        })
        // Opens the post that the answering reply belongs to; while that reply is still null, the
        // tap does nothing.
        mBinding.tvViewOriginalPost.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.reply.value?.let {
                RouterHelper.BBS.jump2PostDetail(it.postId)
            }
            v.isEnabled = enabled
        }
        mBinding.layoutRepliedReplyInfo.ivMore.setOnClickListener {
            // The more menu is anchored to the tapped icon and receives the current user's id so
            // it can choose options for that reply.
            showMorePop(mBinding.layoutRepliedReplyInfo.ivMore, reply = viewModel.repliedReply.value, myUserId = viewModel.myUserId.value!!)
        }
        mBinding.layoutReplyInfo.ivMore.setOnClickListener {
            showMorePop(mBinding.layoutReplyInfo.ivMore, reply = viewModel.reply.value, myUserId = viewModel.myUserId.value!!)
        }
    }

    override fun loadData() {
        super.loadData()
        // Runs after the base class's own loading.
        onRefresh()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            // Only LOAD_ERROR closes the screen; every other dialog state is ignored here.
            if (it.requestCode == LoadDialog.RequestCode.LOAD_ERROR) {
                finish()
            }
        }
    }

    /**
     * Starts both loads one after the other, and each fills its own LiveData independently.
     */
    fun onRefresh() {
        viewModel.loadRepliedReply()
        viewModel.loadReply()
    }
}
