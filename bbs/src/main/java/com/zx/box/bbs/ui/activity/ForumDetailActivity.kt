package com.zx.box.bbs.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.databinding.BbsActivityForumDetailBinding
import com.zx.box.bbs.vm.ForumDetailViewModel
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter

/**
 * 论坛详情: a board's name and its posts, sorted as the sort picker says; posting from here starts in
 * the board.
 */
@Route(path = "/bbs_module/activity/forum_detail")
class ForumDetailActivity :
    BaseBBSPostActivity<BbsActivityForumDetailBinding, ForumDetailViewModel, PostAdapter>() {

    @Autowired
    @JvmField
    var forumId: Long = 0

    override val postAdapter: PostAdapter by lazy { PostAdapter() }

    override val viewModel: ForumDetailViewModel by lazy {
        ViewModelProvider(this)[ForumDetailViewModel::class.java]
    }

    override fun setLayout(): Int = R.layout.bbs_activity_forum_detail

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        super.initView(savedInstanceState)
    }

    override fun initMyView() {
        super.initMyView()
        mBinding.data = viewModel
        mBinding.lifecycleOwner = this
        mBinding.rcvPost.layoutManager = LinearLayoutManager(this)
        mBinding.rcvPost.adapter = postAdapter
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivCommunityRelease.setOnClickListener { RouterHelper.BBS.jump2PostRelease(this, forumId) }
    }

    override fun initData() {
        super.initData()
        viewModel.setForumId(forumId)
        viewModel.loadList(viewModel.postSort.value?.sort)
    }
}
