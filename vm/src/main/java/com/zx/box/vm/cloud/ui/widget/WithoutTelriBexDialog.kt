package com.zx.box.vm.cloud.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonConfirmBinding
import com.zx.box.common.widget.dialog.BaseDialog

/**
 * Told when a switch of model, region or version found no free phone (server code B0117): the
 * phone stays as it is. [newInstance]'s type 1 is the version switch, anything else a phone switch.
 */
class WithoutTelriBexDialog : BaseDialog<DialogCpCommonConfirmBinding>() {

    override fun setLayout(): Any = R.layout.dialog_cp_common_confirm

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(v: View?) {
        val type = arguments?.getInt(KEY_TYPE) ?: 0
        mBinding?.run {
            tvTitle.text = "暂无可用设备"
            tvContent.text = if (type == 1) {
                "当前版本暂无可切换的设备，请稍后再试"
            } else {
                "当前暂无可切换的设备，请稍后再试"
            }
            clTip.visibility = View.GONE
            btnNegative.visibility = View.GONE
            btnPositive.text = "我知道了"
            btnPositive.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        fun newInstance(type: Int = 0): WithoutTelriBexDialog = WithoutTelriBexDialog().apply {
            arguments = Bundle().apply { putInt(KEY_TYPE, type) }
        }
    }
}
