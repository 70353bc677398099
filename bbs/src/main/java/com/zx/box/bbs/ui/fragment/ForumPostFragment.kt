package com.zx.box.bbs.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.databinding.BbsFragmentForumPostBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.vm.ForumPostViewModel
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.FastScrollLinearLayoutManager

/**
 * One tab of a forum board: its posts for the tag (plate) and sort given in the arguments
 * (forumId, postSort, bbsTag, set by RouterHelper.BBS.newBBSPublicFragment).
 */
@Route(path = "/bbs_module/fragment/public")
class ForumPostFragment : BasePostFragment<BbsFragmentForumPostBinding, ForumPostViewModel, PostAdapter>() {

    override val viewModel: ForumPostViewModel by lazy {
        ViewModelProvider(this)[ForumPostViewModel::class.java]
    }

    override val postAdapter: PostAdapter by lazy { PostAdapter() }

    private var postSort: PostSortVo? = null

    override fun initMyView() {
        viewModel.setForumId(arguments?.getLong("forumId") ?: 0L)
        postSort = arguments?.getParcelable("postSort")
        arguments?.getParcelable<BBSTagVo>("bbsTag")?.let { viewModel.setBBSTag(it) }
        mBinding.data = viewModel
        mBinding.rcvTop.rcv?.let {
            it.adapter = postAdapter
            it.layoutManager = FastScrollLinearLayoutManager(it.context)
        }
        mBinding.ivCommunityRelease.setOnClickListener {
            RouterHelper.BBS.jump2PostRelease(activity, viewModel.forumId.value)
        }
        super.initMyView()
    }

    /** The board's sort changed: reload this tab's posts with it from the top. */
    fun updatePostSort(postSort: PostSortVo) {
        this.postSort = postSort
        mBinding.rcvTop.rcv?.scrollToPosition(0)
        viewModel.loadList(postSort.sort)
    }

    override fun loadData(isFirst: Boolean) {
        viewModel.loadList(postSort?.sort, isFirst)
    }

    override fun clickForumName(postInfo: PostInfoVo) {
    }

    override fun clickForumTag(postInfo: PostInfoVo) {
    }

    override fun getEmptyView(): Int = R.layout.bbs_layout_plate_empty

    override fun setLayout(): Int = R.layout.bbs_fragment_forum_post
}
