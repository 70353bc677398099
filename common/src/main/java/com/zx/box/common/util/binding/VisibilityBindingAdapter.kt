package com.zx.box.common.util.binding

import android.view.View

/** Shows a view or takes it out of the layout (gone). */
object VisibilityBindingAdapter {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = ViewBindingAdapter2.setVisible(view, visible)
}
