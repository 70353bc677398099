/*
 * Function object that opens the share image dialog for a url. It stores the dialog in the given
 * BaseVMShare's shareImgDialog property so that a dialog already showing is not opened again.
 * Choosing a share channel reports exposure C0130.
 */
package com.zx.box.vm.cloud.ui

import androidx.fragment.app.FragmentManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.ShareImgDialog

class ShowShareImgDialogAction(
    private val share: BaseVMShare,
    private val url: String?,
    private val fragmentManager: FragmentManager
) :
    () -> Unit {
    override fun invoke() {
        synchronized(share.lock) {
            if (share.shareImgDialog?.isShowing == true) {
                return@synchronized
            }
            // A null url stores null here, clearing the earlier reference, so the safe calls below
            // neither attach a listener nor show anything.
            share.shareImgDialog = url?.let {
                ShareImgDialog.newInstance(it)
            }
            share.shareImgDialog?.setOnShareListener(object :
                ShareImgDialog.OnShareListener {
                override fun onShare(channel: String?) {
                    BuryPointUtils.reportExposure(this, "C01", "C0130")
                }

            })
            share.shareImgDialog?.show(fragmentManager)
        }
    }
}
