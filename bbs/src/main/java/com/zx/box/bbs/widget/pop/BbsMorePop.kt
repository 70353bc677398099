package com.zx.box.bbs.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.widget.pop.MorePopList

/**
 * The forum's popup menus: the app's menu list, shown below its anchor with a gap
 * (verticalPadding) or above it, optionally closing itself after dismissDelay ms.
 */
open class BbsMorePop<T>(context: Context, data: MutableList<T>, adapter: BaseQuickAdapter<T, *>) :
    MorePopList<T>(context, data, adapter) {

    fun showPopupWindowDown(anchor: View, horizontalPadding: Int, verticalPadding: Int = 0, dismissDelay: Long = 0L) {
        showPopupWindow(anchor, Gravity.BOTTOM or Gravity.END, horizontalPadding, verticalPadding)
        if (dismissDelay > 0) anchor.postDelayed({ if (isShowing) dismiss() }, dismissDelay)
    }

    fun showPopupWindowUp(anchor: View) {
        showPopupWindow(anchor, Gravity.TOP or Gravity.END)
    }
}
