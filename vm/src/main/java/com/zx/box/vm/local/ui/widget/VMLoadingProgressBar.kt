/*
 * Draws a circular progress ring with a fixed 40dp diameter and a 3dp stroke. A plain background
 * arc covers the unfilled part, and a gradient-shaded arc covers the filled part, starting at the
 * top and running clockwise. setProgress stores a percentage and redraws. setPause changes the
 * background colour and rebuilds the shader. Both constructors set up the paint and the arc
 * rectangle in the same way.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.zx.box.vm.R
import com.zx.box.common.util.ResourceUtils

class VMLoadingProgressBar : View {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Inset by half the stroke so the stroke stays inside the diameter square. At density 2 the
     * diameter is 80px and the stroke 6px, so the rectangle spans 3 to 77.
     */
    private val arcRect = RectF()

    private val diameter = 40 * resources.displayMetrics.density
    private val strokeWidth = 3 * resources.displayMetrics.density
    /**
     * Created in the constructors and rebuilt by setPause.
     */
    private var shader: Shader


    /**
     * A percentage. The default of 40 draws 144 degrees until setProgress is called.
     */
    private var progress = 40
    private var paused = false

    private val gradientStartColor: Int
        get() {
            return if (paused) {
                ResourceUtils.getColor(R.color.cl_F9DD4A)
            }else{
                ResourceUtils.getColor(R.color.cl_F9DD4A)
            }
        }

    private val gradientEndColor: Int
        get() {
            return if (paused) {
                ResourceUtils.getColor(R.color.cl_F9DD4A)
            }else{
                ResourceUtils.getColor(R.color.cl_F9DD4A)
            }
        }

    // 计算进度
    private fun getSweepAngle(): Float {
        // Maps the percentage linearly to degrees, for example 25 to 90 and 100 to 360.
        return (progress / 100f) * 360
    }

    constructor(context: Context) : super(context) {
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND

        arcRect.left = strokeWidth / 2
        arcRect.top = strokeWidth / 2
        arcRect.right = diameter - (strokeWidth / 2)
        arcRect.bottom = diameter - (strokeWidth / 2)

        shader = createShader()
    }

    fun createShader(): Shader {
        val sweepGradient = SweepGradient(
            diameter / 2,
            diameter / 2,
            intArrayOf(gradientStartColor, gradientEndColor),
            null
        )
        val matrix = Matrix()
        // Rotates the gradient by -95 degrees around the centre, so its seam sits just before the
        // top, where the progress arc starts at -90.
        matrix.setRotate(-95f, diameter / 2, diameter / 2)
        sweepGradient.setLocalMatrix(matrix)
        return sweepGradient
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND

        arcRect.left = strokeWidth / 2
        arcRect.top = strokeWidth / 2
        arcRect.right = diameter - (strokeWidth / 2)
        arcRect.bottom = diameter - (strokeWidth / 2)

        shader = createShader()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw background arc
        paint.color = if (paused) ResourceUtils.getColor(R.color.cl_50_828282) else ResourceUtils.getColor(R.color.cl_50white)
        // Covers the unfilled remainder and ends at the top. With progress 40 the sweep is 144, so
        // this arc starts at -306 and spans 216 degrees, ending at -90.
        canvas?.drawArc(arcRect, -90f - (360 - getSweepAngle()), 360f - getSweepAngle(), false, paint)


        // Draw progress arc
        paint.color = ResourceUtils.getColor(R.color.cl_white)
        // The shader takes precedence over the colour, so the progress arc shows the gradient.
        paint.shader = shader
        canvas?.drawArc(arcRect, -90f, getSweepAngle(), false, paint)
        // Cleared so the next background arc is drawn in its plain colour.
        paint.shader = null
    }

    fun setPause(isPause: Boolean) {
        this.paused = isPause
        paint.color = if (paused) ResourceUtils.getColor(R.color.cl_50_828282) else ResourceUtils.getColor(R.color.cl_50white)
        shader = createShader()
        // Triggers onDraw with the new pause state and shader.
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
