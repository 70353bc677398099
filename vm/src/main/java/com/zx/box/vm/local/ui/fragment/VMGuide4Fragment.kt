/*
 * Fourth guide page that drives navigation by writing fields on a GuideViewModel shared through
 * its host activity rather than navigating itself. Next reports bury point C01/C0102 and sets flag
 * to true. Previous sets index to 2.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide4Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide4Fragment : BaseFragment<VmFragmentVmGuide4Binding>() {


    /**
     * Null while the fragment has no activity, so every write below is then skipped instead of
     * throwing.
     */
    private val viewModel: GuideViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(
                GuideViewModel::class.java
            )
        }
    }

    override fun setLayout() = R.layout.vm_fragment_vm_guide4
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }

    private fun initMyView() {
        mBinding.tvNext.setOnClickListener {
            mBinding.tvNext.isEnabled = false
            BuryPointUtils.reportBuryPoint(this, "C01", "C0102")
            viewModel?.flag?.value = true
            mBinding.tvNext.isEnabled = true
        }
        mBinding.tvPrevious.setOnClickListener {
            mBinding.tvPrevious.isEnabled = false
            // Assigns a fixed index instead of decrementing, so the page reached does not depend
            // on the current value.
            viewModel?.index?.value = 2
            mBinding.tvPrevious.isEnabled = true

        }

    }

}
