/*
 * Shows a full-screen, centered guide dialog that declares itself neither cancelable nor closable
 * by outside taps, so its OK button is the visible way to close it. That button reports an
 * analytics event, stores false under is_first_start_vm and dismisses. The companion exposes one
 * shared instance, and callers may attach a dismiss listener that fires once.
 */
package com.zx.box.vm.local.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmGuideBinding

class VMGuideDialog : BaseDialog<VmDialogVmGuideBinding>() {
    /**
     * The listener is cleared in onDismiss, so each one that is set runs at most once.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_guide
    }

    fun observeLiveData() {}

    fun loadData() {}

    override fun initView(view: View?) {
        mBinding?.btOk?.setOnClickListener{
            BuryPointUtils.reportBuryPoint(this@VMGuideDialog,
                "C01", "C0102")
            // The flag is written before dismiss() is called, so it is already stored when the
            // dismiss listener runs.
            MMKVUtils.setBool("is_first_start_vm", false)
            dismiss()
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun theme(): Int {
        return R.style.FullDialogTheme
    }

    override fun getWidth(): Int {
        return MATCH_PARENT
    }

    override fun getHeight(): Int {
        return MATCH_PARENT
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is read and cleared before it is invoked, so a callback that sets a new
        // listener keeps it for the next dismissal.
        val listener = dismissListener
        dismissListener = null
        listener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        val instance: VMGuideDialog = Holder.instance
    }

    /**
     * One dialog object is shared by every caller, so a listener set here stays until it is
     * replaced or the dialog is dismissed.
     */
    object Holder {
        /**
         * Kotlin creates this instance once, when Holder is first accessed, which happens as the
         * companion initializes.
         */
        val instance = VMGuideDialog()
    }
}
