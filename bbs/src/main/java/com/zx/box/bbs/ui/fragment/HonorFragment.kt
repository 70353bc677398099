/*
 * Shows a user's honor list. newInstance stores the user id in the arguments, and initData reads
 * it back and asks the fragment-scoped UserCenterViewModel to load that user's honors. initView
 * binds the view model to the layout and sets up the list adapter. Tapping a child view of an item
 * opens that honor's topic and reports a tracking event.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.HonorAdapter
import com.zx.box.bbs.databinding.BbsFragmentHonorBinding
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.vm.UserCenterViewModel
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper

class HonorFragment : BaseFragment<BbsFragmentHonorBinding>() {
    /**
     * Created on first access with this fragment as the ViewModelProvider owner. The same instance
     * is shared by initData and the layout binding.
     */
    val viewModel: UserCenterViewModel by lazy {
        ViewModelProvider(this).get(UserCenterViewModel::class.java)
    }
    override fun setLayout() = R.layout.bbs_fragment_honor

    /**
     * Assigned only in initView, so any use before initView throws.
     */
    private lateinit var mAdapter: HonorAdapter

    companion object {

        const val keyUserId = "key_user_id"

        fun newInstance(userId: Long): HonorFragment {
            val fragment = HonorFragment()
            val bundle = Bundle()
            bundle.putLong(keyUserId, userId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initData() {
        super.initData()
        // With null arguments the load is skipped. If arguments exist but lack the key,
        // Bundle.getLong returns 0 and honors are requested for id 0.
        val userId = arguments?.getLong(keyUserId)
        userId?.let {
            viewModel.getHonorList(it)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mAdapter = HonorAdapter()
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            mAdapter.setOnItemChildClickListener { _, _, position ->
                val headerVo = mAdapter.data[position] as HonorVo
                // A missing topicId falls back to 0L instead of cancelling the jump.
                RouterHelper.BBS.jump2TopicDetail(headerVo.topicId ?: 0L)

                BuryPointUtils.reportBuryPoint(mAdapter, "D09", "D0916")
            }
        }
        mAdapter.setEmptyView(R.layout.bbs_layout_user_honor_empty)
    }
}
