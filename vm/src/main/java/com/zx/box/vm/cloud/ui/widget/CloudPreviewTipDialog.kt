/*
 * Shows a centred preview tip dialog with a 0.8 dim that returns false from both cancel hooks; its
 * confirm button notifies the listener and then closes the dialog.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogCloudPreviewTipBinding

class CloudPreviewTipDialog : BaseDialog<VmDialogCloudPreviewTipBinding>() {
    var listener: ConfirmListener? = null

    /**
     * 点击确认
     */
    fun onConfirmClick(view: View) {
        // The listener runs before dismiss, so it sees the dialog still showing; with no listener
        // set, the button only closes the dialog.
        listener?.onConfirm()
        dismiss()
    }

    fun setOnClickListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_cloud_preview_tip
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun initView(v: View?) {
        // If mBinding or confirmButton is null, no click handler is set.
        mBinding?.run {
            confirmButton?.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    // 确认监听回调
    interface ConfirmListener {
        fun onConfirm()
    }
}
