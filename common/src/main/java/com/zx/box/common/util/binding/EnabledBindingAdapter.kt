package com.zx.box.common.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

/** Whether a view (e.g. a dialog's confirm button) takes clicks. */
object EnabledBindingAdapter {
    @JvmStatic
    @BindingAdapter("enabled")
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** [setEnabled] under the name some layouts bind. */
    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) = setEnabled(view, enabled)
}
