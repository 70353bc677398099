/*
 * Shows a guide page whose tip text follows the phone model chosen in a view model shared through
 * the parent fragment; initView registers the observer, so each emitted model rewrites the text.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide4Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.common.util.ResourceUtils

class VM31Guide4Fragment : BaseFragment<VmFragmentVm31Guide4Binding>() {
    /**
     * Fetched lazily from the parent fragment so all guide pages share one instance; it is null
     * without a parent, and then the text is never updated here.
     */
    private val viewModel: VM31GuideViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this).get(VM31GuideViewModel::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewModel?.selectedModel?.observe(this) {
            updateTipText(it)
        }
    }

    private fun updateTipText(model: PhoneModelVo) {
        val textResId: Int
        // Tip text depends on the phone model type
        when (model.type) {
            // Every type from 0 to 8 has its own tip, with 0 and 1 sharing one.
            0, 1 -> {
                textResId = R.string.vm_guide_31_4_tip_content_huawei
            }
            2 -> {
                textResId = R.string.vm_guide_31_4_tip_content_xiaomi
            }
            3 -> {
                textResId = R.string.vm_guide_31_4_tip_content_oppo
            }
            4 -> {
                textResId = R.string.vm_guide_31_4_tip_content_vivo
            }
            5 -> {
                textResId = R.string.vm_guide_31_4_tip_content_samsung
            }
            6 -> {
                textResId = R.string.vm_guide_31_4_tip_content_nubia
            }
            7 -> {
                textResId = R.string.vm_guide_31_4_tip_content_oneplus
            }
            8 -> {
                textResId = R.string.vm_guide_31_4_tip_content_iqoo
            }
            else -> {
                textResId = R.string.vm_guide_31_4_tip_content_vivo
            }
        }
        // ResourceUtils resolves the id to the displayed string.
        mBinding.tvContent.text = ResourceUtils.getString(textResId)
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_31_guide4
}
