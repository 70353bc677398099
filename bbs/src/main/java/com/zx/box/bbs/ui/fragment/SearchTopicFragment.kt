package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.SearchTopicAdapter
import com.zx.box.bbs.databinding.BbsFragmentSearchTopicBinding
import com.zx.box.bbs.vm.BbsSearchViewModel
import com.zx.box.bbs.vm.SearchTopicViewModel
import com.zx.box.common.util.RouterHelper

/**
 * Lists topics that match a search key shared across fragments through an activity-scoped
 * BbsSearchViewModel. Each new key scrolls the list to the top and reloads it through
 * SearchTopicViewModel, and a change of myUserId reloads it with the current key. loadData is
 * empty, so only these observers trigger loading. Tapping a row opens that topic's detail page.
 */
class SearchTopicFragment : BBSBaseFragment<BbsFragmentSearchTopicBinding>() {

    private val viewModel: SearchTopicViewModel by lazy {
        ViewModelProvider(this)[SearchTopicViewModel::class.java]
    }

    /**
     * Scoped to the host activity so sibling search fragments share one instance; it is null if no
     * activity is attached at first access, and lazy keeps that result.
     */
    private val searchViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[BbsSearchViewModel::class.java]
        }
    }

    private val topicAdapter: SearchTopicAdapter by lazy {
        SearchTopicAdapter()
    }

    companion object {
        fun newInstance(): SearchTopicFragment {
            return SearchTopicFragment()
        }
    }

    private fun initMyView() {
        mBinding.apply {
            data = viewModel
            rcv.run {
                adapter = topicAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
        topicAdapter.apply {
            // Shown by the adapter when the loaded list has no items.
            setEmptyView(R.layout.bbs_layout_search_topic_empty)
            setOnItemClickListener { _, _, position ->
                val topicId = getItem(position).topicId
                RouterHelper.BBS.jump2TopicDetail(topicId)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }

    override fun observeLiveData() {
        searchViewModel?.searchGoKey?.observe(this){
            // Scrolls to the top before reloading, so new results start at the first row.
            mBinding.rcv.scrollToPosition(0)
            viewModel.loadList(it)
        }
        searchViewModel?.myUserId?.observe(this) {
            // The key may still be null if no search has been made; it is passed to loadList as
            // is.
            val searchKey = searchViewModel?.searchGoKey?.value
            viewModel.loadList(searchKey)
        }
    }

    override fun loadData(isFirst: Boolean) {}

    override fun setLayout(): Int = R.layout.bbs_fragment_search_topic
}
