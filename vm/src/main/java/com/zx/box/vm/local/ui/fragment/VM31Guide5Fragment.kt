/*
 * Shows a guide page whose second-step image and its aspect ratio follow the phone model chosen in
 * a view model shared through the parent fragment; initView registers the observer that applies
 * each emitted model.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide5Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel

/**
 * Callers must only create this page on Android 12 (API 31) or later.
 */
@RequiresApi(Build.VERSION_CODES.S)
class VM31Guide5Fragment : BaseFragment<VmFragmentVm31Guide5Binding>() {
    private val viewModel: VM31GuideViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this).get(VM31GuideViewModel::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        viewModel?.selectedModel?.observe(this) {
            updateGuideImage(it)
        }
    }

    private fun updateGuideImage(model: PhoneModelVo) {
        // The cast needs the image inside a ConstraintLayout; an "h," ratio sets the height from
        // the width.
        val params = mBinding.ivStep2.layoutParams as ConstraintLayout.LayoutParams
        val resId: Int
        // Type 2 has its own guide image
        if (model.type == 2) {
            params.dimensionRatio = "h,843:795"
            resId = R.drawable.vm_ic_guide_31_5_2_xiaomi
        } else {
            params.dimensionRatio = "h,843:652"
            resId = R.drawable.vm_ic_guide_31_5_2_not_xiaomi
        }
        mBinding.ivStep2.setImageResource(resId)
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_31_guide5
}
