/*
 * RecyclerView for use inside a ViewPager2 that decides, gesture by gesture, whether its parent
 * may intercept touches. On ACTION_DOWN it records the start point, blocks the parent and checks
 * whether the child under the finger can scroll. On ACTION_MOVE it keeps the parent blocked for
 * such a child. Otherwise it compares the drag with the touch slop and lets the parent intercept
 * only when this list cannot scroll in the drag direction. The start point and the child flags are
 * shared state that each ACTION_DOWN resets.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 解决RecyclerView作为ViewPager2的item是的滑动冲突
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RecyclerView(context, attrs) {
    private var startX = 0
    private var startY = 0
    private var scaledTouchSlop: Int

    // 子View是否可以水平滑动
    private var isChildCanScrollHorizontally = false

    // 子View是否可以竖直滑动
    private var isChildCanScrollVertically = false

    init {
        val mViewConfiguration = ViewConfiguration.get(context)
        scaledTouchSlop = mViewConfiguration.scaledTouchSlop
    }

    /**
     * 子元素是否能水平滑动
     */
    private fun canChildScrollHorizontally(view: View?): Boolean {
        // Searches depth-first. A ViewGroup counts as scrollable only through a descendant leaf,
        // because its own canScrollHorizontally is never checked, and a group with no children
        // returns false.
        if (view == null) return false

        var viewCanScrolling = false
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                viewCanScrolling = canChildScrollHorizontally(view.getChildAt(i))
                if (viewCanScrolling) {
                    break
                }
            }
        } else {
            viewCanScrolling =
                view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
        }
        return viewCanScrolling
    }

    /**
     * 子元素是否能竖直滑动
     */
    private fun canChildScrollVertically(view: View?): Boolean {
        if (view == null) return false

        var viewCanScrolling = false
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                viewCanScrolling = canChildScrollVertically(view.getChildAt(i))
                if (viewCanScrolling) {
                    break
                }
            }
        } else {
            viewCanScrolling =
                view.canScrollVertically(1) || view.canScrollVertically(-1)
        }
        return viewCanScrolling
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // 按下时重新记录起点和标记
            MotionEvent.ACTION_DOWN -> {
                startX = e.x.toInt()
                startY = e.y.toInt()
                // Blocking the parent from the first event keeps ViewPager2 from taking the
                // gesture before the move direction is known.
                parent.requestDisallowInterceptTouchEvent(true)

                // When no child is under the point this gives null, so both flags become false.
                val view = findChildViewUnder(e.x, e.y)
                isChildCanScrollHorizontally = canChildScrollHorizontally(view)
                isChildCanScrollVertically = canChildScrollVertically(view)
            }
            MotionEvent.ACTION_MOVE -> {
                // 已知子View可以在某个方向的滑动
                if (isChildCanScrollHorizontally || isChildCanScrollVertically) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    val endX = e.x.toInt()
                    val endY = e.y.toInt()
                    val disX = abs(endX - startX)
                    val disY = abs(endY - startY)
                    // Example with a slop of 8: disX 20 and disY 5 pass both tests (16 > 8, 6 > 5)
                    // and count as horizontal. disX 20 and disY 7 fail the second test and fall to
                    // the vertical branch, as does any short drag.
                    if (0.8f * disX > scaledTouchSlop && disX * 0.3f > disY) {
                        // 水平滑动大于阈值，且水平滑动距离大于竖直滑动
                        val selfCanScrollHorizontally =
                            canScrollHorizontally(startX - endX)
                        parent.requestDisallowInterceptTouchEvent(selfCanScrollHorizontally)
                    } else {
                        // 其他情况按竖直滑动处理
                        val selfCanScrollVertically = canScrollVertically(startY - endY)
                        parent.requestDisallowInterceptTouchEvent(selfCanScrollVertically)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Leaves the parent blocked after the gesture when the touched child was
                // scrollable, and clears the block otherwise.
                parent.requestDisallowInterceptTouchEvent(isChildCanScrollHorizontally || isChildCanScrollVertically)
            }
        }
        // Only the parent's interception is adjusted here, and every event is still passed on to
        // RecyclerView's own dispatch.
        return super.dispatchTouchEvent(e)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
