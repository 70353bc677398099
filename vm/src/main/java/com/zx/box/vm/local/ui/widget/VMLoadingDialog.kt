/*
 * Shows a non-cancelable dialog while a VM ROM boots for one app, then starts that app once the
 * boot succeeds. Call setApp before the dialog resumes, because onResume and onSuccess dereference
 * app with !!. initView binds the observable name, status and progress fields and the view model
 * into the layout. onResume fills in the name and starts the boot with bootListener, which pushes
 * tips and progress into those fields. The listener then either launches the app or shows a
 * failure toast, and in both cases dismisses the dialog.
 */
package com.zx.box.vm.local.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmLoadingBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.viewmodel.VMLoadingViewModel
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.log.BLog
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.VmUiCallback
import com.zx.box.vm.local.vmos.VMAppLauncher

class VMLoadingDialog : BaseDialog<VmDialogVmLoadingBinding>() {
    /**
     * Lazy, so the view model is created on first access through the delegate below, scoped to
     * this dialog fragment.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[VMLoadingViewModel::class.java] }

    private var app: VmAppVo? = null

    private val appName = ObservableField<String>()

    /**
     * Starts as the booting text, and BootListener.onTip replaces it with each tip from the boot.
     */
    private val statusText = ObservableField(ResourceUtils.getString(R.string.vm_rom_booting))

    /**
     * Bound to the layout's progress. Updated by onProgress and reset to 0 after a successful
     * launch.
     */
    private val progress = ObservableInt()
    private val viewModel: VMLoadingViewModel by viewModelLazy

    fun setApp(app: VmAppVo) {
        this.app = app
    }

    override fun setLayout(): Any = R.layout.vm_dialog_vm_loading

    override fun getWidth(): Int {
        return DensityUtil.dp2pxInt(327f)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun initView(v: View?) {
        mBinding?.textField = appName
        mBinding?.titleField = statusText
        mBinding?.viewModel = viewModel
        // Tips start here and are cancelled in onDestroy.
        mBinding?.viewModel?.startTips()
        mBinding?.progress = progress
        // ivIcon!! throws if the binding has not been inflated by this point.
        BitmapUtil.displayImage(
            mBinding?.ivIcon!!,
            app?.icon,
            radius = DensityUtil.dp2pxInt(12f)
        )
        // The close button is the user's only way out, since both cancel options return false.
        mBinding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getFragmentTag(): String {
        return "vm_loading"
    }

    override fun onResume() {
        super.onResume()
        // Shows name unless it is empty and originName is not. For example, name "" and originName
        // "X" show "X", while name "A" and originName "X" show "A".
        mBinding?.textField?.set(
            if (app?.originName.isNullOrEmpty()) app?.name else {
                if (app?.name.isNullOrEmpty()) app?.originName else app?.name
            }
        )
        // Runs on every resume, so coming back to the dialog calls bootVm again with the same
        // listener.
        VMManager.getInstance().bootVm(app!!, bootListener)
    }


    override fun onDestroy() {
        super.onDestroy()
        mBinding?.viewModel?.cancelTips()
        BLog.debug("VMM onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BLog.debug("VMM onDestroyView")
        // Unregisters the callback by romId so VMManager stops calling into this dialog after its
        // view is gone.
        app?.let { VMManager.getInstance().removeUiCallback(it.romId) }
    }

    override fun onDetach() {
        super.onDetach()
        BLog.debug("VMM onDetach")
    }

    /**
     * A single listener instance, passed to each bootVm call.
     */
    private val bootListener = BootListener()

    private inner class BootListener : VmUiCallback {
        override fun onTip(t: String) {
            BLog.debug("t=$t")
            statusText.set(t)
        }

        override fun onProgress(p: Int) {
            progress.set(p)
        }

        override fun onFailure(notExitRomId: Int?) {
            // Moved to the UI thread because the toast and the dismiss touch UI.
            ThreadUtils.runOnUiThread {
                showNotifyFailure(this@VMLoadingDialog)
            }
        }

        private fun showNotifyFailure(loadingDialog: VMLoadingDialog) {
            ToastUtils2.showToast(
                R.string.vm_rom_boot_failure
            )
            loadingDialog.dismissAllowingStateLoss()
        }

        override fun onSuccess() {
            BLog.info("VMM 跳到activity")
            dismissAllowingStateLoss()
            // Looks up the ROM entry for the app's romId, and !! throws if the map has no entry
            // for it.
            VMAppLauncher.launch(app!!, VMConstants.getRomMap()[app?.romId]!!)
            // Resets progress after the dismiss and launch calls.
            progress.set(0)
        }
    }

    fun getApp(): VmAppVo? {
        return app
    }

    @JvmName("loadingViewModel")
    fun getViewModel(): VMLoadingViewModel {
        return viewModel
    }

    fun getStatusText(): ObservableField<String> {
        return statusText
    }

    fun getProgress(): ObservableInt {
        return progress
    }
}
