/*
 * Shows a horizontal bar inflated from view_experience_progress, where a progress view's width is
 * set as a share of a background view's width. The constructor reads the background width from
 * XML, and setProgress later sizes the progress view from the background's laid-out width.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.R
import com.zx.box.common.widget.shape.ShapeView

open class MyExperienceProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var backgroundView: ShapeView? = null
    private var progressView: ShapeView? = null

    init {
        val layout = View.inflate(getContext(), R.layout.view_experience_progress, this)
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyExperienceProgress)

        // Falls back to DensityUtil.dp2pxInt(100F) when view_width is absent.
        val width: Int =
            typedArray.getDimensionPixelSize(R.styleable.MyExperienceProgress_view_width, DensityUtil.dp2pxInt(dpValue = 100F))

        backgroundView = layout.findViewById(R.id.view_bg)
        progressView = layout.findViewById(R.id.view_progress)
        setWidth(width)

        typedArray.recycle()
    }

    fun setProgress(value: Int) {
        val v = backgroundView
        // value is a percentage of backgroundView's current width. For example, 200px and 50
        // gives 100px. Before layout the width is 0, so the result is 0.
        val targetWidth = (value.toFloat() / 100 * (v?.width ?: 0))
        val params = progressView?.layoutParams
        // The value is not clamped: 150 makes the progress view 1.5 times the background width.
        params?.width = targetWidth.toInt()
        progressView?.layoutParams = params
    }

    /**
     * Changes only the background's params; the progress width is not rescaled, so setProgress has
     * to run again after the next layout. Nothing happens if the background has no layout params
     * yet.
     */
    fun setWidth(width: Int) {
        val params = backgroundView?.layoutParams
        params?.width = width
        backgroundView?.layoutParams = params
    }
}
