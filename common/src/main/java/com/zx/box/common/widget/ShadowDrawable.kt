package com.zx.box.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

/**
 * A background of a rounded rectangle (SHAPE_ROUND) or circle (SHAPE_CIRCLE) in bgColor, with a
 * soft shadow of shadowRadius around it moved by offsetX / offsetY. The shape is inset by the
 * shadow so the shadow stays inside the view.
 */
class ShadowDrawable(
    private val shape: Int,
    bgColor: Int,
    private val shapeRadius: Int,
    shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int,
) : Drawable() {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val rect = RectF()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        rect.set(
            (left + shadowRadius - offsetX).toFloat(), (top + shadowRadius - offsetY).toFloat(),
            (right - shadowRadius - offsetX).toFloat(), (bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        if (shape == SHAPE_CIRCLE) {
            val radius = minOf(rect.width(), rect.height()) / 2f
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, shadowPaint)
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, bgPaint)
        } else {
            canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shadowPaint)
            canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), bgPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        bgPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
        bgPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        const val SHAPE_ROUND = 1
        const val SHAPE_CIRCLE = 2

        /** Missing values: a white rounded rectangle without corners or shadow. */
        @JvmStatic
        fun setShadowDrawable(
            view: View, shape: Int?, bgColor: Int?, shapeRadius: Int?, shadowColor: Int?,
            shadowRadius: Int?, offsetX: Int?, offsetY: Int?,
        ) {
            val drawable = ShadowDrawable(
                shape ?: SHAPE_ROUND, bgColor ?: Color.WHITE, shapeRadius ?: 0,
                shadowColor ?: Color.TRANSPARENT, shadowRadius ?: 0, offsetX ?: 0, offsetY ?: 0
            )
            // Shadow layers are drawn by software layers only.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(view, drawable)
        }
    }
}
