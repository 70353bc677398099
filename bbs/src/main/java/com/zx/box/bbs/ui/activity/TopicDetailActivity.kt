package com.zx.box.bbs.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PostAdapter
import com.zx.box.bbs.adapter.TopicLeaderAdapter
import com.zx.box.bbs.databinding.BbsActivityTopicDetailBinding
import com.zx.box.bbs.databinding.BbsActivityTopicDetailHeadBinding
import com.zx.box.bbs.vm.TopicDetailViewModel
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter

/**
 * 话题详情: the topic's name and description, its leader board, and its posts (sorted as the head's
 * sort picker says); posting from here starts with the topic.
 */
@Route(path = "/bbs_module/activity/topic_detail")
class TopicDetailActivity :
    BaseBBSPostActivity<BbsActivityTopicDetailBinding, TopicDetailViewModel, PostAdapter>() {

    @Autowired
    @JvmField
    var topicId: Long = 0

    override val postAdapter: PostAdapter by lazy { PostAdapter() }

    override val viewModel: TopicDetailViewModel by lazy {
        ViewModelProvider(this)[TopicDetailViewModel::class.java]
    }

    override fun setLayout(): Int = R.layout.bbs_activity_topic_detail

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        super.initView(savedInstanceState)
    }

    override fun initMyView() {
        super.initMyView()
        mBinding.data = viewModel
        mBinding.lifecycleOwner = this
        val head: BbsActivityTopicDetailHeadBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bbs_activity_topic_detail_head, null, false)
        head.data = viewModel
        head.lifecycleOwner = this
        head.rcvLeader.layoutManager = LinearLayoutManager(this)
        head.rcvLeader.adapter = TopicLeaderAdapter()
        postAdapter.setHeaderView(head.root)
        mBinding.rcvTop.rcv?.layoutManager = LinearLayoutManager(this)
        mBinding.rcvTop.rcv?.adapter = postAdapter
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivCommunityRelease.setOnClickListener {
            RouterHelper.BBS.jump2PostRelease(this, topicId = topicId)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.setTopicId(topicId)
        viewModel.getTopicLeaderRank()
        viewModel.loadList(viewModel.postSort.value?.sort)
    }
}
