package com.zx.box.common.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

/** Visibility (shown or gone) and selection of any view. */
object ViewBindingAdapter2 {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** [setVisible] under the name some layouts bind. */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    @BindingAdapter("selected")
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
