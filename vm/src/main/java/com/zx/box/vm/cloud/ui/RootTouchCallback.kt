package com.zx.box.vm.cloud.ui

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.Window

/**
 * Reports the time (ms) of every touch on the screen that holds this view, before any child view
 * handles it: the control screen restarts its idle watch (UserIdleHolder) from it.
 */
fun View.registerCallback(callback: (Long) -> Unit) {
    val window = (context as? Activity)?.window ?: return
    val wrapped: Window.Callback = window.callback
    window.callback = object : Window.Callback by wrapped {
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                callback(System.currentTimeMillis())
            }
            return wrapped.dispatchTouchEvent(event)
        }
    }
}
