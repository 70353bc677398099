package com.zx.box.bbs.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.AttentionPostAdapter
import com.zx.box.bbs.databinding.BbsFragmentForumAttentionBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.ForumAttentionViewModel
import com.zx.box.common.widget.FastScrollLinearLayoutManager

/**
 * The posts of the users one follows. Each time the page shows it reloads when the user changed
 * or the list is still empty.
 */
class ForumAttentionFragment :
    BasePostFragment<BbsFragmentForumAttentionBinding, ForumAttentionViewModel, AttentionPostAdapter>() {

    override val viewModel: ForumAttentionViewModel by lazy {
        ViewModelProvider(this)[ForumAttentionViewModel::class.java]
    }

    override val postAdapter: AttentionPostAdapter by lazy { AttentionPostAdapter() }

    companion object {
        fun newInstance(): ForumAttentionFragment = ForumAttentionFragment()
    }

    override fun initMyView() {
        mBinding.data = viewModel
        mBinding.bbs = bbsViewModel
        mBinding.rcvTop.rcv?.let {
            it.adapter = postAdapter
            it.layoutManager = FastScrollLinearLayoutManager(it.context)
        }
        super.initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        viewModel.checkUserInfo()
    }

    override fun clickForumName(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun clickForumTag(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun getEmptyView(): Int = R.layout.bbs_layout_attention_empty

    override fun setLayout(): Int = R.layout.bbs_fragment_forum_attention
}
