package com.zx.box.common.widget

import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar's behaviour in AppBarStateLayout: a finger put down on the bar stops the fling still
 * running from the last swipe, so the bar doesn't jump on under the finger.
 */
class CustomBehavior : AppBarLayout.Behavior() {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            stopFling()
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    private fun stopFling() {
        // The running fling lives in the base class's private OverScroller.
        try {
            var type: Class<*>? = javaClass
            while (type != null) {
                val field = type.declaredFields.firstOrNull { it.type == android.widget.OverScroller::class.java }
                if (field != null) {
                    field.isAccessible = true
                    (field.get(this) as? android.widget.OverScroller)?.forceFinished(true)
                    return
                }
                type = type.superclass
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
