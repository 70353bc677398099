/*
 * Shows a centered guide dialog that reports full width, and whose icon and action button both
 * just close it. When the device rotates while it is open, it resizes its window: landscape gets a
 * fixed width and portrait goes back to the width from getWidth.
 */
package com.zx.box.vm.local.ui.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBinding

class VMFloatGuideDialog : BaseDialog<VmDialogVmFloatGuideBinding>() {
    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_float_guide
    }

    override fun initView(view: View?) {
        // Both click handlers only call dismiss(); the safe calls skip wiring when the binding is
        // null.
        mBinding?.firstIcon?.setOnClickListener { dismiss() }
        mBinding?.actionButton?.setOnClickListener { dismiss() }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return  MATCH_PARENT
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutParams = dialog?.window?.attributes
        // Landscape uses a fixed 400dp width, portrait the default width
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams?.width = DensityUtil.dp2pxInt(context, 400f)
        } else {
            layoutParams?.width = getWidth()
        }
        // The attributes object is assigned back to the window because the window only applies the
        // changed width when its attributes are set again.
        dialog?.window?.attributes = layoutParams
    }
}
