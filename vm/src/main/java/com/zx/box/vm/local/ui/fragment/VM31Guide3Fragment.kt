/*
 * Shows a guide page whose picture, aspect ratio and tip text follow the phone model chosen in a
 * view model shared through the parent fragment. The view model is fetched lazily from the parent,
 * and observeLiveData registers an observer that rewrites all three parts for each emitted model.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide3Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.common.util.ResourceUtils

class VM31Guide3Fragment : BaseFragment<VmFragmentVm31Guide3Binding>() {
    /**
     * This is the same parent-scoped instance the other guide pages use; it is null when there is
     * no parent fragment.
     */
    private val viewModel: VM31GuideViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this).get(VM31GuideViewModel::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }


    override fun observeLiveData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started.
        viewModel?.selectedModel?.observe(this) {
            updateTipAndImage(it)
        }
    }

    private fun updateTipAndImage(model: PhoneModelVo) {
        // The cast needs the image inside a ConstraintLayout; "h,843:495" makes the height the
        // width times 495/843, so 843 px wide gives 495 px tall.
        val params = mBinding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val resId: Int
        val textResId: Int
        // Guide image, aspect ratio and tip text depend on the phone model type
        when (model.type) {
            // Types 0 and 1 share the same image, ratio and tip.
            0, 1 -> {
                resId = R.drawable.vm_ic_guide_31_3_huawei
                params.dimensionRatio = "h,843:540"
                textResId = R.string.vm_guide_31_3_tip_content_huawei
            }
            2 -> {
                resId = R.drawable.vm_ic_guide_31_3_xiaomi
                params.dimensionRatio = "h,843:741"
                textResId = R.string.vm_guide_31_3_tip_content_xiaomi
            }
            3 -> {
                resId = R.drawable.vm_ic_guide_31_3_oppo
                params.dimensionRatio = "h,843:495"
                textResId = R.string.vm_guide_31_3_tip_content_oppo
            }
            4 -> {
                resId = R.drawable.vm_ic_guide_31_3_vivo
                params.dimensionRatio = "h,843:570"
                textResId = R.string.vm_guide_31_3_tip_content_vivo
            }
            5 -> {
                resId = R.drawable.vm_ic_guide_31_3_samsung
                params.dimensionRatio = "h,843:617"
                textResId = R.string.vm_guide_31_3_tip_content_samsung
            }
            // Type 6 has no case here, so it falls to the else branch.
            7 -> {
                resId = R.drawable.vm_ic_guide_31_3_one_plus
                params.dimensionRatio = "h,843:617"
                textResId = R.string.vm_guide_31_3_tip_content_oneplus
            }
            8 -> {
                resId = R.drawable.vm_ic_guide_31_3_iqoo
                params.dimensionRatio = "h,843:572"
                textResId = R.string.vm_guide_31_3_tip_content_iqoo
            }
            else -> {
                resId = R.drawable.vm_ic_guide_31_3_oppo
                params.dimensionRatio = "h,843:495"
                textResId = R.string.vm_guide_31_3_tip_content_oppo
            }
        }
        // The tip string goes into titleText.
        mBinding.titleText.text = ResourceUtils.getString(textResId)
        mBinding.imageView.setImageResource(resId)
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_31_guide3

}
