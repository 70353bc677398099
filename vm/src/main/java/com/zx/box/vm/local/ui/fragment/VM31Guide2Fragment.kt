/*
 * Shows a guide page whose picture and aspect ratio follow the phone model chosen in a view model
 * shared through the parent fragment. Each model the LiveData emits swaps the image and ratio, and
 * the button opens the system settings screen.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide2Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import android.content.Intent
import android.provider.Settings

class VM31Guide2Fragment : BaseFragment<VmFragmentVm31Guide2Binding>() {

    /**
     * Scoped to the parent fragment so sibling guide pages share one instance; it is null without
     * a parent, and then nothing is observed.
     */
    private val viewModel: VM31GuideViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this).get(VM31GuideViewModel::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.openButton.setOnClickListener { onButtonClick(it) }
    }

    private fun onButtonClick(view: View) {
        // Does nothing when the fragment is detached and context is null.
        context?.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun observeLiveData() {
        viewModel?.selectedModel?.observe(this) {
            updateGuideImage(it)
        }
    }

    private fun updateGuideImage(model: PhoneModelVo) {
        // An "h,281:157" ratio sets height from width, so a width of 562 px gives a height of 314
        // px.
        val params = mBinding.contentImage.layoutParams as ConstraintLayout.LayoutParams
        val resId: Int
        // Guide image and its aspect ratio depend on the phone model type
        when (model.type) {
            2 -> {
                resId = R.drawable.vm_ic_guide_31_2_miui
                params.dimensionRatio = "h,281:157"
            }
            3 -> {
                resId = R.drawable.vm_ic_guide_31_2_oppo
                params.dimensionRatio = "h,281:157"
            }
            4 -> {
                resId = R.drawable.vm_ic_guide_31_2_vivo
                params.dimensionRatio = "h,281:190"
            }
            5 -> {
                resId = R.drawable.vm_ic_guide_31_2_samsung
                params.dimensionRatio = "h,281:170"
            }
            else -> {
                resId = R.drawable.vm_ic_guide_31_2_miui
                params.dimensionRatio = "h,281:157"
            }
        }
        // Assigning the params back makes the view lay out again with the new ratio.
        mBinding.contentImage.layoutParams = params
        mBinding.contentImage.setImageResource(resId)
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_31_guide2


}
