package com.zx.box.bbs.ui.fragment

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.RecommendPostAdapter
import com.zx.box.bbs.adapter.TopCommunityAdapter
import com.zx.box.bbs.databinding.BbsFragmentForumRecommendBinding
import com.zx.box.bbs.databinding.BbsFragmentForumRecommendHeadBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.ForumRecommendViewModel
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.FastScrollLinearLayoutManager

/**
 * The community's recommended feed: a banner and the top communities above the recommended
 * posts. The list loads the first time the page shows and again when the user changes.
 */
class ForumRecommendFragment :
    BasePostFragment<BbsFragmentForumRecommendBinding, ForumRecommendViewModel, RecommendPostAdapter>() {

    override val viewModel: ForumRecommendViewModel by lazy {
        ViewModelProvider(this)[ForumRecommendViewModel::class.java]
    }

    override val postAdapter: RecommendPostAdapter by lazy { RecommendPostAdapter() }

    private val topCommunityAdapter: TopCommunityAdapter by lazy { TopCommunityAdapter() }

    companion object {
        fun newInstance(): ForumRecommendFragment = ForumRecommendFragment()
    }

    override fun initMyView() {
        mBinding.data = viewModel
        mBinding.rcvTop.rcv?.let {
            it.adapter = postAdapter
            it.layoutManager = FastScrollLinearLayoutManager(it.context)
        }
        val head: BbsFragmentForumRecommendHeadBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bbs_fragment_forum_recommend_head, null, false)
        head.lifecycleOwner = this
        head.data = viewModel
        head.rcvTopCommunity.adapter = topCommunityAdapter
        head.rcvTopCommunity.layoutManager = LinearLayoutManager(context)
        postAdapter.setHeaderView(head.root)
        mBinding.ivCommunityRelease.setOnClickListener { RouterHelper.BBS.jump2PostRelease(activity) }
        super.initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        if (isFirst) {
            viewModel.loadAdvertBannerList()
            viewModel.loadTopCommunityList()
            viewModel.loadList()
        } else {
            viewModel.checkUserInfo()
        }
    }

    override fun clickForumName(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun clickForumTag(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun setLayout(): Int = R.layout.bbs_fragment_forum_recommend
}
