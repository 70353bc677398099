package com.zx.box.bbs.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.databinding.BbsFragmentSearchPostBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.BbsSearchViewModel
import com.zx.box.bbs.vm.SearchPostViewModel
import com.zx.box.common.widget.FastScrollLinearLayoutManager

/**
 * The posts found for the search key of the search screen; a new key scrolls to the top and
 * reloads.
 */
class SearchPostFragment : BasePostFragment<BbsFragmentSearchPostBinding, SearchPostViewModel, PostAdapter>() {

    override val viewModel: SearchPostViewModel by lazy {
        ViewModelProvider(this)[SearchPostViewModel::class.java]
    }

    override val postAdapter: PostAdapter by lazy { PostAdapter() }

    private val searchViewModel by lazy {
        activity?.let { ViewModelProvider(it)[BbsSearchViewModel::class.java] }
    }

    companion object {
        fun newInstance(): SearchPostFragment = SearchPostFragment()
    }

    override fun initMyView() {
        mBinding.data = viewModel
        mBinding.rcvTop.rcv?.let {
            it.adapter = postAdapter
            it.layoutManager = FastScrollLinearLayoutManager(it.context)
        }
        super.initMyView()
    }

    override fun observeLiveData() {
        searchViewModel?.searchGoKey?.observe(this) {
            mBinding.rcvTop.rcv?.scrollToPosition(0)
            viewModel.loadList(it)
        }
    }

    override fun clickForumName(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun clickForumTag(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun getEmptyView(): Int = R.layout.bbs_layout_search_topic_empty

    override fun setLayout(): Int = R.layout.bbs_fragment_search_post
}
