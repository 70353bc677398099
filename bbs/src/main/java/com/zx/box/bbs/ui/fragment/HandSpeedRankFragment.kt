package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.HandSpeedRankAdapter
import com.zx.box.bbs.databinding.BbsFragmentHandSpeedRankBinding
import com.zx.box.bbs.vm.HandSpeedRankViewModel
import com.zx.box.common.base.BaseFragment

/**
 * A page of the sign-in dialog, the 手速榜 (hand-speed board): today's sign-ins in order.
 */
class HandSpeedRankFragment : BaseFragment<BbsFragmentHandSpeedRankBinding>() {

    private val viewModel: HandSpeedRankViewModel by lazy {
        ViewModelProvider(this)[HandSpeedRankViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.adapter = HandSpeedRankAdapter()
        mBinding.rcv.layoutManager = LinearLayoutManager(context)
    }

    override fun loadData() {
        viewModel.loadRankList()
    }

    override fun setLayout(): Int = R.layout.bbs_fragment_hand_speed_rank
}
