package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonConfirmBinding
import com.zx.box.common.widget.dialog.BaseDialog

/**
 * Asks whether to leave an unpaid cloud-phone order: confirm leaves, cancel stays. Uses the cloud
 * phone screens' confirm layout.
 */
class PayBackDialog : BaseDialog<DialogCpCommonConfirmBinding>() {

    private var listener: OnFunctionListener? = null

    fun setOnFunctionListener(listener: OnFunctionListener?) {
        this.listener = listener
    }

    override fun setLayout(): Any = R.layout.dialog_cp_common_confirm

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getCancelOutside(): Boolean = false

    override fun initView(v: View?) {
        mBinding?.run {
            tvTitle.text = "确认离开"
            tvContent.text = "订单还未支付，离开后可在订单中继续支付"
            clTip.visibility = View.GONE
            btnPositive.text = "确认离开"
            btnNegative.text = "继续支付"
            btnPositive.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            btnNegative.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
        }
    }

    interface OnFunctionListener {
        fun onConfirm()
        fun onCancel()
    }
}
