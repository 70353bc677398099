/*
 * A RecyclerView that keeps its ancestors from intercepting touches until a gesture turns clearly
 * horizontal. The point recorded on ACTION_DOWN is the reference for every later move, and up or
 * cancel hand interception back to the ancestors.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x.toInt()
                downY = e.y.toInt()
                // 强制RecyclerView的父View不拦截，传向自己
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = e.x.toInt()
                val moveY = e.y.toInt()

                val diffX = Math.abs(moveX - downX)
                val diffY = Math.abs(moveY - downY)

                // Horizontal wins only past 110px: dx 120 with dy 30 releases the parents, while
                // dx 80 with dy 30 leaves the earlier request in force. Ties and mostly vertical
                // moves keep them blocked.
                if (diffX > diffY) {
                    if (diffX > 110) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(e)
    }
}
