/*
 * Shows two topic lists, hot and older, each in its own vertical RecyclerView, and binds them to a
 * ForumTopicViewModel scoped to this fragment that loads them on first display. A tap on a topic
 * in either list records point D0119 with its topic id and opens the topic detail page. Each
 * resume asks the view model to check user info.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.TopicHotAdapter
import com.zx.box.bbs.adapter.TopicOldAdapter
import com.zx.box.bbs.databinding.BbsFragmentForumTopicBinding
import com.zx.box.bbs.vm.ForumTopicViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper

class ForumTopicFragment : BBSBaseFragment<BbsFragmentForumTopicBinding>() {

    companion object {
        /**
         * The arguments bundle is empty; this class reads no keys from it.
         */
        fun newInstance(): ForumTopicFragment {
            val fragment = ForumTopicFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val topicHotAdapter: TopicHotAdapter by lazy { TopicHotAdapter() }
    private val topicOldAdapter: TopicOldAdapter by lazy { TopicOldAdapter() }
    /**
     * Scoped to this fragment, so other fragments do not share this instance.
     */
    private val viewModel: ForumTopicViewModel by lazy {
        ViewModelProvider(this)[ForumTopicViewModel::class.java]
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_forum_topic
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The layout reads the view model through its data variable; no items are handed to the
        // adapters in this method.
        mBinding.data = viewModel
        mBinding.rcvHot.apply {
            adapter = topicHotAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mBinding.rcvOld.apply {
            adapter = topicOldAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun observeLiveData() {
    }

    /**
     * Only the first load requests the lists; later calls with isFirst false do nothing, so the
     * loaded lists stay as they are.
     */
    override fun loadData(isFirst: Boolean) {
        if (isFirst) {
            viewModel.loadList()
        }
    }

    override fun setEvent() {
        super.setEvent()
        // Both listeners record the same point D0119 with only the topic id, so the report does
        // not tell hot topics from old ones.
        topicHotAdapter.setOnItemClickListener { _, _, position ->
            topicHotAdapter.getItem(position).topicId.let {
                // 点击【话题】
                BuryPointUtils.reportBuryPoint(
                    this,
                    "D01",
                    "D0119",
                    params = BuryPointUtils
                        .buildReportParams(this,
                            topicId = it
                        )
                )
                RouterHelper.BBS.jump2TopicDetail(it)
            }
        }

        topicOldAdapter.setOnItemClickListener { _, _, position ->
            topicOldAdapter.getItem(position).topicId.let {
                // 点击【话题】
                BuryPointUtils.reportBuryPoint(
                    this,
                    "D01",
                    "D0119",
                    params = BuryPointUtils
                        .buildReportParams(this,
                            topicId = it
                        )
                )
                RouterHelper.BBS.jump2TopicDetail(it)
            }
        }
    }

    /**
     * Runs on every resume, independently of the first-load guard in loadData.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkUserInfo()
    }

}
