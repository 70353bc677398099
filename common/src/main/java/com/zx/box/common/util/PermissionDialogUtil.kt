/*
 * Shows a single shared prompt dialog, built on the first call from that call's texts and
 * activity; later calls reuse it, so their own title, content, button text and activity-bound
 * listener are ignored.
 */
package com.zx.box.common.util

import androidx.fragment.app.FragmentActivity
import com.zx.box.common.widget.dialog.PromptDialog

object PermissionDialogUtil {

    var dialog: PromptDialog? = null

    fun show(activity: FragmentActivity?, title: Int, content: Int, positiveBtnText: Int) {
        // The cached dialog is reused unless the field is set back to null.
        if (dialog == null) {
            dialog = PromptDialog.Builder()
                    .setTitle(title)
                    .setContent(content)
                    .setPositiveBtnText(positiveBtnText)
                    .setOnClickListener(PermissionClickListener(activity))
                    .build() as PromptDialog
        }
        // With a null activity the dialog may still be built, but nothing is shown.
        activity?.let {
            dialog?.show(it.supportFragmentManager)
        }
    }
}
