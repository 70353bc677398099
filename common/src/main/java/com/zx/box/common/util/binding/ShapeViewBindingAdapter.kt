package com.zx.box.common.util.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter

/** Rounded backgrounds built from bound radii and colours: plain, top-to-bottom or left-to-right. */
object ShapeViewBindingAdapter {

    /** A solid background; a null radius gives square corners and a null colour a clear fill. */
    @JvmStatic
    @BindingAdapter(value = ["bgRadius", "bgNormal"], requireAll = false)
    fun setBgNormal(view: View, radius: Float?, color: Int?) {
        view.background = GradientDrawable().apply {
            cornerRadius = radius ?: 0f
            setColor(color ?: Color.TRANSPARENT)
        }
    }

    /** A gradient from [topColor] to [bottomColor], every corner rounded by [radius]. */
    @JvmStatic
    @BindingAdapter(value = ["bgTbRadius", "bgTbTop", "bgTbBottom"], requireAll = true)
    fun setBgTb(view: View, radius: Float, topColor: Int, bottomColor: Int) {
        view.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        ).apply { cornerRadius = radius }
    }

    /**
     * A gradient from [startColor] to [endColor], the corners rounded top-left, top-right,
     * bottom-right and bottom-left in that order.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["bgLrTopLeft", "bgLrTopRight", "bgLrBottomRight", "bgLrBottomLeft", "bgLrStart", "bgLrEnd"],
        requireAll = true
    )
    fun setTVBgLr(
        view: View,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        startColor: Int,
        endColor: Int
    ) {
        view.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)
        ).apply {
            cornerRadii = floatArrayOf(
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
            )
        }
    }
}
