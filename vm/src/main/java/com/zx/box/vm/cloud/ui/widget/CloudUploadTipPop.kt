package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zx.box.vm.R

/**
 * The tip beside the control screen's upload entry ("Upload app"); the screen dismisses it once the
 * user has seen it (CPControlActivity2.hideUpLoadTips).
 */
class CloudUploadTipPop(context: Context) : PopupWindow(
    TextView(context).apply { setText(R.string.vm_menu_item_upload) },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
