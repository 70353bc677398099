/*
 * A Dialog that lets a listener claim taps that land outside its window before the base Dialog
 * handles them.
 */
package com.zx.box.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

class OutsideClickDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var outsideClickListener: OutsideClickListener? = null

    interface OutsideClickListener {
        fun onOutsideClick(): Boolean // return true for consume
    }

    /**
     * Coordinates are relative to the decor view, widened by the window touch slop. With slop 8
     * and width 300, x = 305 counts as inside and x = 309 as outside.
     */
    private fun isOutsideClick(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the listener returns false, the event falls through to the base Dialog handling.
        return if (isShowing && (event.action == MotionEvent.ACTION_UP && isOutsideClick(context, event) || event.action == MotionEvent.ACTION_OUTSIDE) && outsideClickListener!!.onOutsideClick()) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun setOnOutsideClickListener(onOutsideClickListener: OutsideClickListener?) {
        outsideClickListener = onOutsideClickListener
    }

}
