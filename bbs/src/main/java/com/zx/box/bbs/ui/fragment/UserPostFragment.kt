package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.UserPostAdapter
import com.zx.box.bbs.databinding.BbsFragmentUserPostBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.UserPostViewModel
import com.zx.box.common.widget.FastScrollLinearLayoutManager

/**
 * The posts of one user in the user centre. The userId comes from the arguments set in
 * newInstance.
 */
class UserPostFragment : BasePostFragment<BbsFragmentUserPostBinding, UserPostViewModel, UserPostAdapter>() {

    var userId = 0L

    override val viewModel: UserPostViewModel by lazy {
        ViewModelProvider(this)[UserPostViewModel::class.java]
    }

    override val postAdapter: UserPostAdapter by lazy { UserPostAdapter() }

    companion object {
        fun newInstance(userId: Long): UserPostFragment = UserPostFragment().apply {
            arguments = Bundle().apply { putLong("userId", userId) }
        }
    }

    override fun initMyView() {
        userId = arguments?.getLong("userId") ?: userId
        mBinding.data = viewModel
        mBinding.rcvTop.rcv?.let {
            it.adapter = postAdapter
            it.layoutManager = FastScrollLinearLayoutManager(it.context)
        }
        super.initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        if (isFirst) viewModel.loadList(userId)
    }

    override fun clickForumName(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun clickForumTag(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun getEmptyView(): Int = R.layout.bbs_layout_user_reply_empty

    override fun setLayout(): Int = R.layout.bbs_fragment_user_post
}
