package com.zx.box.common.ext

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** VISIBLE when [visible], otherwise GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Puts [res] before the text, [padding] px from it; the other compound drawables are cleared. */
fun TextView.drawableStart(@DrawableRes res: Int, padding: Int = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
    compoundDrawablePadding = padding
}

/** Puts [res] after the text, [padding] px from it; the other compound drawables are cleared. */
fun TextView.drawableEnd(@DrawableRes res: Int, padding: Int = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)
    compoundDrawablePadding = padding
}

/** Paints the text with a left-to-right gradient from [startColor] to [endColor]. */
fun TextView.setTextGradient(context: Context, @ColorRes startColor: Int, @ColorRes endColor: Int) {
    val width = paint.measureText(text?.toString() ?: "")
    paint.shader = LinearGradient(
        0f, 0f, width, 0f,
        ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}
