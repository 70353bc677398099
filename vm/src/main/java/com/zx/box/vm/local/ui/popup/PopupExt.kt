package com.zx.box.vm.local.ui.popup

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/**
 * Shows the popup below [anchor]; with [needSetWidth] the popup takes its content's width first,
 * so a horizontal centre gravity centres it under the anchor.
 */
fun PopupWindow.showPopupAt(
    anchor: View,
    xoff: Int = 0,
    yoff: Int = 0,
    gravity: Int = Gravity.NO_GRAVITY,
    needSetWidth: Boolean = false
) {
    var x = xoff
    if (needSetWidth) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        width = contentView.measuredWidth
        if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
            x += (anchor.width - width) / 2
        }
    }
    showAsDropDown(anchor, x, yoff, Gravity.START)
}

/** Builds an [ActionMenu]'s view from the anchor's context and shows it below the anchor. */
fun PopupWindow.showPopup(anchor: View, gravity: Int, xoff: Int, yoff: Int) {
    if (this is ActionMenu) {
        build(anchor.context)
    }
    showAsDropDown(anchor, xoff, yoff, gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
}
