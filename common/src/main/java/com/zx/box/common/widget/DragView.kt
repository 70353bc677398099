package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A touch surface that reports a finger down, every move, and a tap (with where it landed in the
 * view's size) to its listener; the float window uses it to move and zoom itself and to pass taps
 * on. showZoom is told on the first move past the touch slop.
 */
class DragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface DragTouchEventListener {
        fun actionDown(event: MotionEvent)
        fun actionMove(event: MotionEvent)
        fun showZoom()
        fun onClick(x: Float, y: Float, maxX: Float, maxY: Float)
    }

    private var listener: DragTouchEventListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    fun setDragTouchEventListener(listener: DragTouchEventListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
                listener?.actionDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moved && (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop)) {
                    moved = true
                    listener?.showZoom()
                }
                if (moved) {
                    listener?.actionMove(event)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    performClick()
                    listener?.onClick(event.x, event.y, width.toFloat(), height.toFloat())
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
