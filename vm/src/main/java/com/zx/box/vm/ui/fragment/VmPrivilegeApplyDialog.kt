/*
 * Defines a centered dialog, built from a data-binding layout, that does not close on an outside
 * touch. Its confirm and cancel buttons forward to an optional listener set through setOnListener,
 * or dismiss the dialog when no listener is set. The close button always dismisses. initData runs
 * observeLiveData and loadData, which are both empty.
 */
package com.zx.box.vm.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmPrivilegeApplyBinding

class VmPrivilegeApplyDialog : BaseDialog<VmDialogVmPrivilegeApplyBinding>() {
    private var listener: OnActionListener? = null

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    fun observeLiveData() {}
    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_privilege_apply
    }

    override fun initView(view: View?) {
        // Binds the already-inflated view. With a null view, mBinding stays null and the safe
        // calls below wire no clicks.
        mBinding = if (view == null) null else DataBindingUtil.bind(view)
        mBinding?.btnPositive?.setOnClickListener { v: View ->
            val enable = v.isEnabled
            v.isEnabled = false
            // When a listener is set, the dialog is not dismissed here, so closing it is up to
            // onConfirm.
            if (listener != null) {
                listener?.onConfirm()
            } else {
                DialogUtils.tryDismiss(this)
            }
            v.isEnabled = enable
        }
        mBinding?.btnNegative?.setOnClickListener { v: View ->
            val enable = v.isEnabled
            v.isEnabled = false
            if (listener != null) {
                listener?.onCancel()
            } else {
                DialogUtils.tryDismiss(this)
            }
            v.isEnabled = enable
        }
        mBinding?.ivClose?.setOnClickListener { v: View ->
            val enable = v.isEnabled
            v.isEnabled = false
            DialogUtils.tryDismiss(this)
            v.isEnabled = enable
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    fun loadData() {}

    fun setOnListener(listener: OnActionListener?) {
        this.listener = listener
    }

    interface OnActionListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object Factory {
        /**
         * Attaches an empty Bundle, so arguments is non-null for dialogs created this way.
         */
        fun newInstance(): VmPrivilegeApplyDialog {
            val dialog = VmPrivilegeApplyDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }
}
