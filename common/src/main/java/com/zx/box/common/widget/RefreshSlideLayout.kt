/*
 * Lets its parent stop intercepting touches once a move passes the touch slop mostly along the set
 * axis, which is vertical. The parent may intercept again on up or cancel.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/*按方向判断拖动，拖动时禁止父布局拦截触摸事件*/
class RefreshSlideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isDragged = false

    private val HORIZONTAL = 0
    private val VERTICAL = 1

    private var orientation = VERTICAL

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragged) {
                    val absX = abs(ev.x - downX)
                    val absY = abs(ev.y - downY)

                    if (orientation == HORIZONTAL) {
                        isDragged = absX > touchSlop && absX > absY
                    } else if (orientation == VERTICAL) {
                        // Example: with slop 16, a move of 5 px across and 20 px down counts as a
                        // drag; a move of 20 px across and 18 px down does not.
                        isDragged = absY > touchSlop && absY > absX
                    }
                }
                // This runs on every move, so once a drag is detected the disallow request repeats
                // until the gesture ends.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The interception decision itself is left to FrameLayout's default; this method only
        // steers the parent.
        return super.onInterceptTouchEvent(ev)
    }
}
