package com.zx.box.common.util.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter

/** A rounded, filled rectangle as a view's background. */
object ShapeBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["shapeRadius", "shapeColor"], requireAll = true)
    fun setShapeBackground(view: View, radius: Float, color: Int) {
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }

    /** [setShapeBackground] under the name some layouts bind. */
    @JvmStatic
    fun setCornerAndColor(view: View, radius: Float, color: Int) = setShapeBackground(view, radius, color)
}
