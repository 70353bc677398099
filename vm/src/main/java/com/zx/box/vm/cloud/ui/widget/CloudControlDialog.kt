/*
 * Shows a centered, content-sized remote control menu with six action rows and forwards each tap
 * to one optional CloudControlListener. The dialog is itself the click listener for all six rows:
 * onClick picks the callback by view id, then schedules the dialog's own dismissal.
 * changeMachineEnabled gates the change-machine row, and onStart reads it to set that row's
 * dimming. When the base dialog reports a dismissal, the listener gets onDismiss.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmRemoteControlBinding

import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ToastUtils2

class CloudControlDialog : BaseDialog<VmLayoutVmRemoteControlBinding>() {

    interface CloudControlListener {
        fun onUploadApp()
        fun onUploadList()
        fun onService()
        fun onPhoneList()
        fun onChangeMachine()
        fun onExit()
        fun onDismiss()
    }

    /**
     * This is optional. With no listener set, taps still close the dialog but reach no one.
     */
    var listener: CloudControlListener? = null

    /** 更换机型键是否可用，默认为 false。 */
    var changeMachineEnabled: Boolean = false

    override fun setLayout(): Any {
        return R.layout.vm_layout_vm_remote_control
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View?) {
        // Each row registers the dialog itself rather than a lambda, so every tap lands in onClick
        // and is sorted there by id.
        mBinding?.layoutUploadApp?.setOnClickListener(this)
        mBinding?.layoutUploadList?.setOnClickListener(this)
        mBinding?.layoutService?.setOnClickListener(this)
        mBinding?.layoutPhoneList?.setOnClickListener(this)
        mBinding?.layoutChangeMachine?.setOnClickListener(this)
        mBinding?.layoutExit?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_upload_app -> listener?.onUploadApp()
            R.id.layout_upload_list -> listener?.onUploadList()
            R.id.layout_service -> listener?.onService()
            R.id.layout_phone_list -> listener?.onPhoneList()
            R.id.layout_change_machine -> {
                if (changeMachineEnabled) {
                    listener?.onChangeMachine()
                } else {
                    // A disabled change-machine tap shows only this toast, but it still falls
                    // through to the delayed dismiss below.
                    ToastUtils2.showToast(resId = R.string.vm_cloud_change_machine_un_usable)
                }
            }
            R.id.layout_exit -> listener?.onExit()
        }
        // This runs for every id, after the callback, so the dialog closes about 50 ms after any
        // tap.
        v.postDelayed({ dismissSelf() }, 50)
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        listener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // 每次对话框显示时按最新的 changeMachineEnabled 刷新更换机型键样式（不可用时暗淡）
        mBinding?.layoutChangeMachine?.alpha = if (changeMachineEnabled) 1f else 0.7f
        // The icon dims to 0.8, while the row and label dim to 0.7.
        mBinding?.changeMachineIcon?.alpha = if (changeMachineEnabled) 1f else 0.8f
        mBinding?.tvChangeMachineLabel?.alpha = if (changeMachineEnabled) 1f else 0.7f
    }

    /** 设置更换机型键是否可用，样式在下次 onStart 时刷新 */
    fun updateChangeMachineEnabled(enabled: Boolean) {
        changeMachineEnabled = enabled
    }

    fun setControlListener(listener: CloudControlListener) {
        this.listener = listener
    }

    private fun dismissSelf() {
        DialogUtils.tryDismiss(this)
    }
}
