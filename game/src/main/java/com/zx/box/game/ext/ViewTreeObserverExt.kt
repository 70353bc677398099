package com.zx.box.game.ext

import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps [listener] on the window's tree observer while this view is attached, and takes it off
 * when the view leaves the window, so a page that is gone leaves no listener behind.
 */
fun View.addOnScrollChangedListenerWhileAttached(listener: ViewTreeObserver.OnScrollChangedListener) {
    if (isAttachedToWindow) {
        viewTreeObserver.addOnScrollChangedListener(listener)
    }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnScrollChangedListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
    })
}
