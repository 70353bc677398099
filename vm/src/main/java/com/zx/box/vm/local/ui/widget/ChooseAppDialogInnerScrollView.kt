/*
 * Filters touches so that only events inside one target view reach the scroll view's normal
 * dispatch. The target is found once after inflation. Each later touch is checked against that
 * target's bounds before scrolling or any child can handle it.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * 只有落在内容的第一个子view范围内的触摸事件才会继续分发
 */
class ChooseAppDialogInnerScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    private var targetView: View? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val motionEvent = ev ?: return super.dispatchTouchEvent(ev)

        // If the event falls outside the rect, or no target was found, false is returned and the
        // event is neither scrolled nor passed to children.
        targetView?.let { view ->
            hitRect.set(
                view.left,
                view.top,
                view.left + view.width,
                view.top + view.height
            )
            if (hitRect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
                return super.dispatchTouchEvent(ev)
            } else {
                return false
            }
        }
        return false
    }

    private val hitRect = Rect()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The target is the first child of the first child, and only when that first child is a
        // ViewGroup with children. Otherwise it stays null and every touch is dropped.
        if (childCount > 0) {
            getChildAt(0)?.let {
                (it as? ViewGroup)?.let {
                    if (it.childCount > 0) {
                        targetView = it.getChildAt(0)
                    }

                }
            }
        }
    }
}
