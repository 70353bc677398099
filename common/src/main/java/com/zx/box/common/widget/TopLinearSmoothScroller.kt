package com.zx.box.common.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scrolls a list so the target item ends at the start (top, or left with
 * horizontalSnapPreference), a little faster than the default scroll.
 */
class TopLinearSmoothScroller @JvmOverloads constructor(
    context: Context,
    private val horizontalSnapPreference: Boolean = false,
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int =
        if (horizontalSnapPreference) SNAP_TO_START else super.getHorizontalSnapPreference()

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 50f / displayMetrics.densityDpi
}
