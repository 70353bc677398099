/*
 * Shows a vertical list of purchasable items and turns a tap on row i into an HD goods selection
 * on a view model shared with the host activity. initView builds the list once: it gives that view
 * model to the layout binding and sends adapter clicks through onCloudItemClick.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmFragmentBuyListHdBinding

class BuyListHDFragment : BaseFragment<VmFragmentBuyListHdBinding>() {

    // 与所在 Activity 共享；未附加到 Activity 时为 null
    private val viewModel: CloudBuyViewModel? by lazy {
        // The value is resolved on the first read and then kept. If that first read happens before
        // the fragment is attached, null is cached for good and later taps do nothing.
        activity?.let { ViewModelProvider(it).get(CloudBuyViewModel::class.java) }
    }

    val cloudBuyAdapter by lazy { CloudBuyAdapter() }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_buy_list_hd
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeLiveData() {
    }

    private fun initRecyclerView() {
        mBinding.run {
            // This sets the binding's own viewModel variable. The fragment's property of the same
            // name is a read-only val, so the receiver's member is the one assigned here.
            viewModel = getCloudViewModel()
            recyclerView.apply {
                adapter = cloudBuyAdapter
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                cloudBuyAdapter.setOnItemClickListener { adapter, view, i ->
                    onCloudItemClick(adapter, view, i)
                }
            }
        }
    }

    private fun onCloudItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        // The position goes straight to the view model. With no activity, the safe call makes the
        // tap a no-op.
        getCloudViewModel()?.selectHdGoods(i)
    }

    private fun getCloudViewModel(): CloudBuyViewModel? {
        return viewModel
    }
}
