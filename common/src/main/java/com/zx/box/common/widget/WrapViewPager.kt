/*
 * A ViewPager whose height is set to the measured height of the current page's fragment view, and
 * which can be locked so touches do not swipe it.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/**
 * 高度随当前页面内容变化的ViewPager
 */
class WrapViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    var canScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When canScroll is false, touches are neither intercepted nor consumed, so swiping is
        // off.
        return if (canScroll) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The adapter must be set before measuring; a page that is not a Fragment, or has no view
        // yet, gives height 0.
        val fragment = adapter!!.instantiateItem(this, this.currentItem) as? Fragment


        val measuredHeight = fragment?.view?.run {
            this.measure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            this.measuredHeight
        } ?: 0

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        // Re-measures on every scroll step so the height follows the page being shown.
        requestLayout()
    }
}
