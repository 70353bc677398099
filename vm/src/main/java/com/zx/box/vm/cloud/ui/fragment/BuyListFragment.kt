package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.databinding.VmFragmentBuyListBinding

/**
 * One goods tab of the buy screen (CloudBuyActivity2): the tab's goods to choose from and, on
 * the renew tab (code 2), the choice between renewing the current phone and several phones. The
 * tab's CloudBuyViewModel2 becomes the activity's current one while the tab is shown.
 */
class BuyListFragment : BaseFragment<VmFragmentBuyListBinding>() {

    var viewModel: CloudBuyViewModel2? = null
        private set

    private val goodsViewModel by lazy {
        ViewModelProvider(requireActivity())[CloudBuyGoodsViewModel::class.java]
    }

    private val adapter by lazy { CloudBuyAdapter() }

    override fun setLayout(): Int = R.layout.vm_fragment_buy_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view so the activity can switch to this tab's model at once.
        viewModel = ViewModelProvider(this)[CloudBuyViewModel2::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val position = arguments?.getInt("position") ?: 0
        val code = arguments?.getInt("code") ?: 0
        val model = viewModel ?: return
        model.isRenew.set(code == 2)
        goodsViewModel.tabArray.value?.getOrNull(position)?.let { model.init(it) }
        mBinding.data = model
        mBinding.isRenew = model.isRenew
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcv.adapter = adapter
        adapter.setOnItemClickListener { _, _, index ->
            model.selectedItem(index, model.isRenew.get())
        }
        mBinding.tvRenewCurrent.setOnClickListener { model.setRenewType(0) }
        mBinding.tvRenewBatch.setOnClickListener { model.setRenewType(1) }
        mBinding.clVideo.setOnClickListener { model.jumpVideoAD(it) }
    }

    override fun observeLiveData() {
        viewModel?.cloudBuyList?.observe(this) {
            adapter.setList(it)
        }
    }
}
