/*
 * Shows the punishment management list for one forum. newInstance stores the forum id in the
 * arguments, and initView reads it back, binds ManagePunishViewModel to the layout and passes it
 * the id through its forumId LiveData. loadData asks the view model for the list only on the first
 * load, and ManagePunishAdapter shows it with an empty-state layout.
 */
package com.zx.box.bbs.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ManagePunishAdapter
import com.zx.box.bbs.databinding.BbsFragmentManagePunishBinding
import com.zx.box.bbs.vm.ManagePunishViewModel

class ManagePunishFragment : BBSBaseFragment<BbsFragmentManagePunishBinding>() {

    override fun setLayout() = R.layout.bbs_fragment_manage_punish

    private val viewModel: ManagePunishViewModel by lazy {
        ViewModelProvider(this).get(ManagePunishViewModel::class.java)
    }
    private val managePenaltyAdapter: ManagePunishAdapter by lazy {
        ManagePunishAdapter()
    }

    var forumId = 0L

    /**
     * Only the first call loads. Later calls keep the existing list and trigger no refresh.
     */
    override fun loadData(isFirst: Boolean) {
        if (isFirst) {
            viewModel.loadList()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without arguments forumId keeps 0. With arguments but no key, getLong also yields 0.
        forumId = arguments?.getLong("forumId") ?: forumId
        initMyView()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun observeLiveData() {
    }


    private fun initMyView() {
        mBinding.data = viewModel
        // loadList takes no parameters, so from this fragment the forum id reaches the view model
        // only through this LiveData.
        viewModel.forumId.value = forumId
        mBinding.rcv.apply {
            adapter = managePenaltyAdapter
            layoutManager = LinearLayoutManager(this.context)

        }
        managePenaltyAdapter.setEmptyView(R.layout.bbs_layout_punish_empty)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun newInstance(forumId: Long): ManagePunishFragment {
            val fragment = ManagePunishFragment()
            val bundle = Bundle()
            bundle.putLong("forumId", forumId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
