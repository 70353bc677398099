/*
 * Gives cloud screens a shared back-press guard and a customer-service shortcut. On back,
 * shouldConfirmBack decides between the default handling and a ConfirmDialog. Only that dialog's
 * negative button finishes the activity. showContactServiceDialog opens the service chat through
 * WXApi and reports exposure events keyed by pageCode: one when called, one from the chat
 * callback.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import androidx.databinding.ViewDataBinding

abstract class BaseCloudActivity<T : ViewDataBinding> : BaseActivity<T>() {
    @JvmField
    var confirmDialog: ConfirmDialog? = null

    /**
     * Locks on this activity, so the showing check and the rebuild of confirmDialog run for one
     * caller at a time.
     */
    @Synchronized
    fun showBackConfirmDialog() {
        // A dialog already showing ends the call, so repeated back presses do not stack dialogs; a
        // null field falls through and builds a new one.
        if (confirmDialog?.isShowing == true) {
            return
        }

        val title = getString(R.string.cloud_back_title)
        val message = getString(R.string.cloud_back_hint)
        confirmDialog = ConfirmDialog.ConfirmBuilder()
            .setTitle(title)
            .setMessage(message)
            .setMessageColor(R.color.cl_323238)
            .setNegativeText(R.string.cloud_back_cancel)
            .setPositiveText(R.string.cloud_back_ok)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(loading: Boolean, text: String?) {}
                // Only this button leaves the screen; the positive handler below is empty.
                override fun onNegativeClick() {
                    finish()
                }

                override fun onPositiveClick() {
                }
            })
            .build()as ConfirmDialog

        confirmDialog?.show(supportFragmentManager)
    }

    @Synchronized
    fun showContactServiceDialog(
        pageCode: String = "",
        block: ()->Unit = {},
    ) {
        // Runs the block and reports the click once the service contact is opened
        WXApi.openWxServiceChat(this, {
            block()
            when (pageCode) {
                "C05" -> {
                    BuryPointUtils.reportExposure(this, "C05", "C0503")
                }
                "C08" -> {
                    BuryPointUtils.reportExposure(this, "C08", "C0803")
                }
                "C09" -> {
                    BuryPointUtils.reportExposure(this, "C09", "C0910")
                }
            }
        })
        // Reported right away, apart from the callback: C05 sends C0502 here and C0503 later; any
        // other pageCode, including the empty default, reports nothing.
        when (pageCode) {
            "C05" -> {
                BuryPointUtils.reportExposure(this, "C05", "C0502")
            }
            "C08" -> {
                BuryPointUtils.reportExposure(this, "C08", "C0802")
            }
            "C09" -> {
                BuryPointUtils.reportExposure(this, "C09", "C0909")
            }
        }
    }

    /**
     * Subclasses return false to skip the dialog and get the default back handling.
     */
    open fun shouldConfirmBack(): Boolean = true

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While this holds, super is never called, so back closes the activity only through the
        // dialog's negative button.
        if (shouldConfirmBack()) {
            showBackConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }
}
