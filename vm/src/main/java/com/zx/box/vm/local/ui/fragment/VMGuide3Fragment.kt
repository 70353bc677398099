/*
 * Shows one step of the guide whose buttons only write a page index into the activity-scoped
 * GuideViewModel: next sets 3 and previous sets 1, and whatever observes that index moves the
 * guide.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide3Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide3Fragment: BaseFragment<VmFragmentVmGuide3Binding>() {
    /**
     * Null when the fragment has no activity on first access, in which case clicks do nothing.
     */
    private val viewModel by lazy {
        activity?.let { ViewModelProvider(it).get(GuideViewModel::class.java) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }
    private fun initMyView(){
        mBinding.tvNext.setOnClickListener {
            viewModel?.index?.value = 3
        }
        mBinding.tvPrevious.setOnClickListener {
            viewModel?.index?.value = 1
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_guide3
    }
}
