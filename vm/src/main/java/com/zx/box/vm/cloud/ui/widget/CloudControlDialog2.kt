/*
 * Shows a fixed-size, centered control panel titled with deviceName and forwards each of ten
 * button taps to an optional CloudControlDialog2Listener. initView binds a view model scoped to
 * the dialog, sets the name, and wires each button to one private handler. Each handler calls its
 * listener method and then dismisses at once. The one exception is the change-machine handler
 * while machineChangeEnabled is false.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.res.Configuration
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CloudControlViewModel
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2Binding

import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ToastUtils2

class CloudControlDialog2(private val deviceName: String) : BaseDialog<VmLayoutVmRemoteControl2Binding>() {

    interface CloudControlDialog2Listener {
        fun onUploadApp()
        fun onUploadList()
        fun onService()
        fun onPhoneList()
        fun onChangeMachine()
        fun onExit()
        fun onDismiss()
        fun onReset()
        fun onRestart()

        fun onShutdown()
        fun onFeedback()
    }

    /** 更换机型键是否可用，默认为 false。 */
    var machineChangeEnabled: Boolean = false

    private val viewModel: CloudControlViewModel by lazy {
        // The view model is scoped to this dialog, not its activity, so it is not shared with the
        // screen behind it.
        ViewModelProvider(this).get(CloudControlViewModel::class.java)
    }
    var listener: CloudControlDialog2Listener? = null

    override fun setLayout(): Any {
        return R.layout.vm_layout_vm_remote_control2
    }

    override fun getWidth(): Int {
        // The orientation is read on each call. Landscape gives 392 dp; portrait or any other
        // value gives 328 dp, converted to pixels. The height stays 262 dp either way.
        val orientation = resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DensityUtil.dp2pxInt(dpValue = 392f)
        } else {
            DensityUtil.dp2pxInt(dpValue = 328f)
        }
    }

    override fun getHeight(): Int = DensityUtil.dp2pxInt(dpValue = 262f)

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        mBinding?.deviceName?.text = deviceName

        // Each of the ten buttons calls a different one of the ten handlers below. Which listener
        // method a button reaches is decided only by the handler named in its lambda, not by the
        // button's id.
        mBinding?.controlBack?.setOnClickListener {
            onServiceClick()
        }
        mBinding?.controlHome?.setOnClickListener {
            onUploadListClick()
        }
        mBinding?.controlClose?.setOnClickListener {
            onFeedbackClick()
        }
        mBinding?.controlPixel?.setOnClickListener {
            onPhoneListClick()
        }
        mBinding?.controlProblem?.setOnClickListener {
            onShutdownClick()
        }
        mBinding?.controlBox?.setOnClickListener {
            onRestartClick()
        }
        mBinding?.controlRestart?.setOnClickListener {
            onResetClick()
        }
        mBinding?.controlSwitch?.setOnClickListener {
            onUploadAppClick()
        }
        mBinding?.switchTelriBex?.setOnClickListener {
            onExitClick()
        }
        mBinding?.controlEdit?.setOnClickListener {
            onChangeMachineClick()
        }
    }

    fun setControlListener(listener: CloudControlDialog2Listener) {
        this.listener = listener
    }

    private fun onUploadAppClick() {
        // The listener is called first and the dialog dismissed second, so the callback runs while
        // the dialog is still showing. With no listener, the tap just closes the dialog.
        listener?.onUploadApp()
        DialogUtils.tryDismiss(this)
    }

    private fun onUploadListClick() {
        listener?.onUploadList()
        DialogUtils.tryDismiss(this)
    }

    private fun onServiceClick() {
        listener?.onService()
        DialogUtils.tryDismiss(this)
    }

    private fun onPhoneListClick() {
        listener?.onPhoneList()
        DialogUtils.tryDismiss(this)
    }

    private fun onChangeMachineClick() {
        // When the flag is false, nothing is forwarded and the dialog stays open, unlike every
        // other handler here.
        if(machineChangeEnabled){
            listener?.onChangeMachine()
            DialogUtils.tryDismiss(this)
        } else {
            ToastUtils2.showToast(resId = R.string.vm_cloud_change_machine_un_usable)
        }
    }

    private fun onExitClick() {
        listener?.onExit()
        DialogUtils.tryDismiss(this)
    }

    private fun onFeedbackClick() {
        listener?.onFeedback()
        DialogUtils.tryDismiss(this)
    }

    private fun onRestartClick() {
        listener?.onRestart()
        DialogUtils.tryDismiss(this)
    }

    private fun onResetClick() {
        listener?.onReset()
        DialogUtils.tryDismiss(this)
    }

    private fun onShutdownClick() {
        listener?.onShutdown()
        DialogUtils.tryDismiss(this)
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        // Whenever the base dialog reports a dismissal, the listener gets onDismiss. This includes
        // closes triggered by the handlers above.
        listener?.onDismiss()
    }
}
