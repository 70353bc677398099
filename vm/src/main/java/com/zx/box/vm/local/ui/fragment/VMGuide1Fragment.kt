/*
 * Shows the first page of a guide flow. Its next button writes 1 into the index of a
 * GuideViewModel scoped to the activity, so anything observing that index there sees the change.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide1Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide1Fragment : BaseFragment<VmFragmentVmGuide1Binding>() {

    /**
     * The lazy value is fixed on first access, including null when no activity is attached at that
     * moment.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProvider(it).get(GuideViewModel::class.java) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bindClicks()
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_guide1

    fun bindClicks() {
        mBinding.btnNext.setOnClickListener {
            viewModel?.index?.value = 1
        }
    }
}
