package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.BillboardRankAdapter
import com.zx.box.bbs.databinding.BbsFragmentBillboardRankBinding
import com.zx.box.bbs.vm.BillboardRankViewModel
import com.zx.box.common.base.BaseFragment

/**
 * A page of the sign-in dialog, the 金榜 (gold board): the users with the most sign-in days.
 */
class BillboardRankFragment : BaseFragment<BbsFragmentBillboardRankBinding>() {

    private val viewModel: BillboardRankViewModel by lazy {
        ViewModelProvider(this)[BillboardRankViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.adapter = BillboardRankAdapter()
        mBinding.rcv.layoutManager = LinearLayoutManager(context)
    }

    override fun loadData() {
        viewModel.loadRankList()
    }

    override fun setLayout(): Int = R.layout.bbs_fragment_billboard_rank
}
