package com.zx.box.vm.local.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R

/**
 * The bubble under the "add" entry of the local VM list that tells a new user how to add an app.
 */
class GuidePopup(context: Context) : PopupWindow(
    TextView(context).apply {
        setText(R.string.vm_local_guide_add_app)
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.common_shape_pop_bg)
        val padding = DensityUtil.dp2pxInt(context, 8f)
        setPadding(padding, padding, padding, padding)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Closes the bubble; it comes back with the next showGuidePopup. */
    fun hide() {
        dismiss()
    }
}
