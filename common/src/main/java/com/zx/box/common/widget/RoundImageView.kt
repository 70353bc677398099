/*
 * Clips an image view to a rounded rectangle whose four corner radii, in pixels, can differ. On
 * each draw the shared path is rebuilt from the current width, height and radii and set as the
 * canvas clip, and only then is the image drawn, so everything outside the curved outline is cut
 * away. The radius setters, including a data-binding adapter for cornerRadius, store the values
 * and invalidate so that the next draw uses them.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 *
 * 自定义圆角iamgeview
 */
class RoundImageView : androidx.appcompat.widget.AppCompatImageView {

    /**
     * 左上圆角
     */
    private var tlRadius = 12

    /**
     * 右上圆角
     */
    private var trRadius = 12

    /**
     * 左下圆角
     */
    private var blRadius = 12

    /**
     * 右下圆角
     */
    private var brRadius = 12

    /**
     * 绘制的路径
     */
    private var path: Path? = Path()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Binding adapter for cornerRadius; the Float is truncated to whole pixels, so 8.7 becomes
        // 8, and all four corners get that value.
        @BindingAdapter(value = ["cornerRadius"])
        @JvmStatic
        fun setCornerRadius(view: RoundImageView, cornerRadius: Float) {
            view.setCornerRadius(cornerRadius.toInt())
        }
    }

    private fun clipRoundedPathForCanvas(
        myView: View,
        canvas: Canvas,
        path: Path,
        topleftDX: Int,
        topRightDX: Int,
        botLeftDX: Int,
        botRightDX: Int,
    ) {

        makePathRounded(myView, path, topleftDX, topRightDX, botLeftDX, botRightDX)
        // The draw filter adds anti-aliasing and bitmap-filtering flags to the paints used while
        // the image is drawn.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG);
        canvas.clipPath(path)
    }

    private fun makePathRounded(
        myView2: View,
        path: Path,
        topleftDX: Int,
        topRightDX: Int,
        botLeftDX: Int,
        botRightDX: Int
    ) {
        path.apply {
            // 每次绘制重画轮廓, 不留上次 (旧尺寸、旧圆角) 的轮廓
            reset()
            // Example with width 100, height 60 and all radii 12: the outline starts at (12,0),
            // runs to (88,0), curves to (100,12) with the true corner (100,0) as control point,
            // and continues the same way around the other three corners.
            val w = myView2.width
            val h = myView2.height

            // 左上角
            moveTo(topleftDX.toFloat(), 0f)

            // 右上角
            lineTo((w - topRightDX).toFloat(), 0f)
            quadTo(w.toFloat(), 0f, w.toFloat(), topRightDX.toFloat())

            // 右下角
            lineTo(w.toFloat(), (h - botRightDX).toFloat())
            quadTo(w.toFloat(), h.toFloat(), (w - botRightDX).toFloat(), h.toFloat())

            // 左下角
            lineTo(botLeftDX.toFloat(), h.toFloat())
            quadTo(0f, h.toFloat(), 0f, (h - botLeftDX).toFloat())

            lineTo(0f, topleftDX.toFloat())
            quadTo(0f, 0f, topleftDX.toFloat(), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            path?.let { path ->
                clipRoundedPathForCanvas(this, it, path, tlRadius, trRadius, blRadius, brRadius)
                // The image is drawn after the clip is set; drawing it first would leave the
                // corners square.
                super.onDraw(it)
            }
        }
    }

    fun setCornerRadius(radius: Int) {
        tlRadius = radius
        trRadius = radius
        blRadius = radius
        brRadius = radius
        invalidate()
    }

    fun setCornerRadius(tlRadius: Int, trRadius: Int, blRadius: Int, brRadius: Int) {
        this.tlRadius = tlRadius
        this.trRadius = trRadius
        this.blRadius = blRadius
        this.brRadius = brRadius
        invalidate()
    }
}
