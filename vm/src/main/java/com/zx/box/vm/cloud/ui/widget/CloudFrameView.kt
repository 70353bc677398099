/*
 * Draws a frame around a see-through rounded opening. A light grey fill covers the view except for
 * an inset rounded rectangle, which gets a black outline and, just outside that, a white outline
 * with a larger corner radius. onMeasure derives every rectangle from the measured size, and
 * onDraw rebuilds the path and reuses one Paint, switching colour and style for each layer.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.util.DensityUtil

class CloudFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var outerRect = RectF()
    private var frameRect = RectF()
    private var borderRect = RectF()
    private var outerBorderRect = RectF()

    private val path = Path()

    /**
     * This is the distance from each view edge to the opening.
     */
    private var insetWidth: Float = DensityUtil.dp2px(context, 30f)
    private var cornerRadius: Float = DensityUtil.dp2px(context, 15f)
    private var outerCornerRadius = DensityUtil.dp2px(context, 20f)

    /**
     * Both widths are read at draw time. blackStrokeWidth also sets how far outside the black
     * outline the white one sits, but that offset changes only at the next onMeasure.
     */
    var blackStrokeWidth: Float = DensityUtil.dp2px(context, 5f)
    var whiteStrokeWidth: Float = DensityUtil.dp2px(context, 2f)

    init {
        // With EVEN_ODD, the area inside both the outer rect and the rounded rect is left
        // unfilled, which makes the opening.
        path.fillType = Path.FillType.EVEN_ODD
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.addRect(outerRect, Path.Direction.CW)
        path.addRoundRect(frameRect, cornerRadius, cornerRadius, Path.Direction.CW)
        paint.color = 0xffededed.toInt()
        paint.style = Paint.Style.FILL
        canvas?.drawPath(path, paint)

        paint.strokeWidth = blackStrokeWidth
        paint.color = 0xff000000.toInt()
        paint.style = Paint.Style.STROKE
        // The stroke is centred on the edge, so half of the black width falls inside the opening.
        canvas?.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint)

        paint.strokeWidth = whiteStrokeWidth
        paint.color = 0xffffffff.toInt()
        paint.style = Paint.Style.STROKE
        canvas?.drawRoundRect(outerBorderRect, outerCornerRadius, outerCornerRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        outerRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        frameRect.set(outerRect)
        frameRect.inset(insetWidth, insetWidth)
        borderRect.set(frameRect)

        outerBorderRect.set(borderRect)
        // A negative inset grows the rect by blackStrokeWidth on each side; with the defaults, the
        // white outline sits 30 - 5 = 25dp from the view edges.
        outerBorderRect.inset(-blackStrokeWidth, -blackStrokeWidth)
    }
}
