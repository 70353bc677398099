/*
 * Draws the covered text as one replacement unit with its own text size and color; 0 for either
 * keeps the value already on the incoming paint.
 */
package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 自定义Spanned显示文字
 */
class BoxSpan(private var textSize: Int, private var textColor: Int) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text.isNullOrEmpty()) {
            return
        }
        val mColor = paint.color

        if (textColor != 0) {
            paint.color = textColor
        }
        if (textSize != 0) {
            paint.textSize = textSize.toFloat()
        }
        paint.isAntiAlias = true
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = mColor // 还原
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Empty text reports zero width and leaves fm untouched.
        if (text.isNullOrEmpty()) {
            return 0
        }
        // Metrics are copied before textSize changes, so the line height follows the surrounding
        // paint while the returned width is measured at this span's size; with textSize 0 the
        // paint's current size is used.
        val metrics = paint.fontMetrics
        if (fm != null) {
            fm.ascent = metrics.ascent.toInt()
            fm.bottom = metrics.bottom.toInt()
            fm.descent = metrics.descent.toInt()
            fm.leading = metrics.leading.toInt()
            fm.top = metrics.top.toInt()
        }

        if (textSize != 0) {
            paint.textSize = textSize.toFloat()
        }
        return paint.measureText(text, start, end).toInt()
    }

}
