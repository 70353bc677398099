/*
 * Shows the second guide page and writes into the same activity-scoped GuideViewModel index as the
 * first page: 2 to go forward, 0 to go back.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide2Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide2Fragment : BaseFragment<VmFragmentVmGuide2Binding>() {

    /**
     * Resolved once and kept, so if the first access returns null, every later click does nothing.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProvider(it).get(GuideViewModel::class.java) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bindClicks()
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_guide2

    fun bindClicks() {
        mBinding.btnNext.setOnClickListener {
            viewModel?.index?.value = 2
        }
        mBinding.tvPrevious.setOnClickListener {
            viewModel?.index?.value = 0
        }
    }
}
