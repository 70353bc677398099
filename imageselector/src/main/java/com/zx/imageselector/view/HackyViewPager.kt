/*
 * ViewPager that catches IllegalArgumentException thrown during base touch interception and
 * returns false, so the gesture is not intercepted and the pager's children still receive it.
 */
package com.zx.imageselector.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // swallow the error and don't intercept
            false
        }
    }
}
