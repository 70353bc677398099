/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, move by move, whether the child
 * or the nearest ViewPager2 ancestor gets a drag. onInterceptTouchEvent only observes events and
 * hands them to handleTouchEvent. That method reads the pager's orientation, checks the first
 * child's scroll range through canScroll, and toggles the ancestors' permission to intercept. The
 * slide flag from XML decides who wins once the child reaches its edge.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zx.box.common.R
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    /**
     * initAttributes overwrites this after the initializer runs, because Kotlin runs property
     * initializers before a secondary constructor's body; the single-argument constructor leaves
     * it true.
     */
    private var slideEnabled = true

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private val Int.isTouchHorizontal
        get() = this == ViewPager2.ORIENTATION_HORIZONTAL

    private val child get() = if (childCount > 0) getChildAt(0) else null

    /** Walks up the view tree and looks for a [ViewPager2]. */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.parent
            }
            return v as? ViewPager2
        }

    /**
     * Checks whether the child can scroll against the direction of `delta`
     * along the given orientation.
     */
    fun canScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta gives direction -1, so a 30px drag toward the end asks whether the
        // child can still scroll toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // Returns the FrameLayout result unchanged, so the host itself never claims the gesture.
        return super.onInterceptTouchEvent(e)
    }

    fun handleTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - startX
            val dy = e.y - startY
            val isHorizontal = orientation.isTouchHorizontal
            // The axis along the pager is halved, so a drag must be twice as long along it to
            // count. With a horizontal pager, dx 40 and dy 15 become 20 and 15; with a slop of 16
            // that passes and counts as a move along the pager.
            val scaledDx = dx.absoluteValue * if (isHorizontal) 0.5f else 1f
            val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else 0.5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Perpendicular moves go to the ancestors. Moves along the pager stay with the
                // child while it can scroll that way, and at its edge the pager may take over only
                // when slideEnabled is true.
                if (isHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else if (canScroll(orientation, if (isHorizontal) dx else dy)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(!slideEnabled)
                }
            } else {
                if (isHorizontal == (scaledDy > scaledDx)) {
                    if (!slideEnabled) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    fun initAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollableHost)
        slideEnabled = a.getBoolean(R.styleable.NestedScrollableHost_isEnabledSlide, true)
        a.recycle()
    }
}
