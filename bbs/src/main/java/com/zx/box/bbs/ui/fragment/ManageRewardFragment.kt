/*
 * Shows a forum's reward list. initView reads forumId from the arguments and copies it into the
 * view model, then attaches a linear list with an empty-state layout. loadData asks the view model
 * for the list only on the first load, and no LiveData is observed.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ManageRewardAdapter
import com.zx.box.bbs.databinding.BbsFragmentManageRewardBinding
import com.zx.box.bbs.vm.ManageRewardViewModel

class ManageRewardFragment : BBSBaseFragment<BbsFragmentManageRewardBinding>() {

    var forumId = 0L

    private val viewModel: ManageRewardViewModel by lazy {
        ViewModelProvider(this).get(ManageRewardViewModel::class.java)
    }
    private val manageRewardAdapter by lazy {
        ManageRewardAdapter()
    }

    private fun initMyView() {
        mBinding.data = viewModel
        viewModel.forumId.value = forumId
        mBinding.rcv.run {
            adapter = manageRewardAdapter
            layoutManager = LinearLayoutManager(context)
        }
        manageRewardAdapter.setEmptyView(R.layout.bbs_layout_reward_empty)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If arguments is null, forumId keeps its current value. A missing key gives 0.
        forumId = arguments?.getLong("forumId") ?: forumId
        initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        if (isFirst) {
            viewModel.loadList()
        }
    }

    /**
     * Nothing is observed here. The layout binds to the view model through mBinding.data.
     */
    override fun observeLiveData() {

    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_manage_reward
    }

    companion object {

        fun newInstance(forumId: Long): ManageRewardFragment {
            val args = Bundle()
            // Stored under "forumId", the key that initView reads back.
            args.putLong("forumId", forumId)
            val fragment = ManageRewardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
