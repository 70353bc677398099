/*
 * Null-tolerant helpers that tell whether a BaseDialog or PopupWindow is showing and dismiss it; a
 * null dialog reads as not showing, and dismissing it does nothing.
 */
package com.zx.box.common.util

import android.widget.PopupWindow
import com.zx.box.common.widget.dialog.BaseDialog

object DialogUtils {
    fun isShowing(dialog: BaseDialog<*>?): Boolean {
        var result = false
        dialog?.let {
            result = it.isShowing
        }
        return result
    }

    fun tryDismiss(dialog: BaseDialog<*>?) {
        dialog?.let {
            // Unlike the PopupWindow version, this dismisses without checking isShowing.
            it.dismiss()
        }
    }

    fun isShowing(dialog: PopupWindow?): Boolean {
        var result = false
        dialog?.let {
            result = it.isShowing
        }
        return result
    }

    fun tryDismiss(pop: PopupWindow?) {
        if (pop?.isShowing == true) {
            pop.dismiss()
        }
    }

}
