/*
 * Shows a vertical list of purchasable items and turns a tap on row i into a BD goods selection on
 * a view model shared with the host activity. initView builds the list once: it gives that view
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
import com.zx.box.vm.databinding.VmFragmentBuyListBdBinding

class BuyListBDFragment : BaseFragment<VmFragmentBuyListBdBinding>() {

    // 与所在 Activity 共享；未附加到 Activity 时为 null
    private val viewModel: CloudBuyViewModel? by lazy {
        // The value is resolved on the first read and then kept. If that first read happens before
        // the fragment is attached, null is cached for good and later taps do nothing.
        activity?.let { ViewModelProvider(it).get(CloudBuyViewModel::class.java) }
    }

    val cloudBuyAdapter by lazy { CloudBuyAdapter() }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_buy_list_bd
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
            cloudBuyViewModel = getCloudViewModel()
            recyclerView.apply {
                adapter = cloudBuyAdapter
                layoutManager = LinearLayoutManager(context)
                // The list does not take part in nested scrolling with its parent.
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
        // The adapter position goes straight to the view model. With no activity, the safe call
        // makes the tap a no-op.
        getCloudViewModel()?.selectBdGoods(i)
    }

    private fun getCloudViewModel(): CloudBuyViewModel? {
        return viewModel
    }
}
