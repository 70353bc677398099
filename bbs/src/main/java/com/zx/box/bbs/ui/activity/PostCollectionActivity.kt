package com.zx.box.bbs.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.databinding.BbsActivityPostCollectionBinding
import com.zx.box.bbs.databinding.BbsActivityPostCollectionHeadBinding
import com.zx.box.bbs.vm.PostCollectionViewModel
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter

/**
 * 帖子合集: the collection's title and its posts, sorted as the head's sort picker says.
 */
@Route(path = "/bbs_module/activity/post_collection")
class PostCollectionActivity :
    BaseBBSPostActivity<BbsActivityPostCollectionBinding, PostCollectionViewModel, PostAdapter>() {

    @Autowired
    @JvmField
    var postsId: Long = 0

    override val postAdapter: PostAdapter by lazy { PostAdapter() }

    override val viewModel: PostCollectionViewModel by lazy {
        ViewModelProvider(this)[PostCollectionViewModel::class.java]
    }

    override fun setLayout(): Int = R.layout.bbs_activity_post_collection

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        super.initView(savedInstanceState)
    }

    override fun initMyView() {
        super.initMyView()
        mBinding.data = viewModel
        mBinding.lifecycleOwner = this
        val head: BbsActivityPostCollectionHeadBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bbs_activity_post_collection_head, null, false)
        head.data = viewModel
        head.lifecycleOwner = this
        postAdapter.setHeaderView(head.root)
        mBinding.rcvTop.rcv?.layoutManager = LinearLayoutManager(this)
        mBinding.rcvTop.rcv?.adapter = postAdapter
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivCommunityRelease.setOnClickListener { RouterHelper.BBS.jump2PostRelease(this) }
    }

    override fun initData() {
        super.initData()
        viewModel.setPostsId(postsId)
        viewModel.loadList(viewModel.postSort.value?.sort)
    }
}
