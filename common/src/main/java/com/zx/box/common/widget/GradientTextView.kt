/*
 * Draws its text with a two-color linear gradient whose start and end colors come from XML
 * attributes, from color resources via setGradientTextColor, or from the two raw setters. Each of
 * those paths, and every text or text-size change, ends in updateUI. updateUI measures the current
 * text and installs a new LinearGradient shader on the paint, so the gradient is sized to the text
 * as it is now.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView

open class GradientTextView : ShapeTextView {
    /**
     * Both colors start at 0, and updateUI treats 0 in either one as unset and leaves the paint
     * alone, so a color value of 0 at either end disables the gradient.
     */
    private var textColorStart = 0
    private var textColorEnd = 0

    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Without attributes the colors stay 0, and no gradient is applied until setters supply
        // both colors.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        textColorStart =
            typedArray.getColor(R.styleable.GradientTextView_textColor_gradient_start, 0)
        textColorEnd = typedArray.getColor(R.styleable.GradientTextView_textColor_gradient_end, 0)
        typedArray.recycle()
        updateUI()
    }

    private fun updateUI() {
        if (text == null) {
            return
        }

        if (textColorStart == 0 || textColorEnd == 0) {
            return
        }

        setTextColor(textColorStart)
        val text = text.toString()
        val txtRect = Rect()
        // Bounds are measured relative to the baseline, e.g. left 0, top -30, right 120, bottom 6.
        // The gradient then runs diagonally from (0,-30) to (120,6), and CLAMP extends the end
        // colors past those points.
        paint.getTextBounds(text, 0, text.length, txtRect)
        val linearGradient = LinearGradient(
            txtRect.left.toFloat(), txtRect.top.toFloat(), txtRect.right.toFloat(),
            txtRect.bottom.toFloat(), textColorStart, textColorEnd, Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
        invalidate()
    }

    /**
     * Takes color resource ids and resolves them through ResourceUtils.getColor, whereas
     * setTextColorStart and setTextColorEnd take color values directly.
     */
    fun setGradientTextColor(@ColorRes textColorStartId: Int, @ColorRes textColorEndId: Int) {
        this.textColorStart = ResourceUtils.getColor(textColorStartId)
        this.textColorEnd = ResourceUtils.getColor(textColorEndId)
        updateUI()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        updateUI()
    }

    override fun setTextSize(unit: Int, size: Float) {
        // The text bounds depend on the size, so the shader is rebuilt to match the new bounds.
        super.setTextSize(unit, size)
        updateUI()
    }

    fun setTextColorEnd(textColorEnd: Int) {
        this.textColorEnd = textColorEnd
        updateUI()
    }

    fun setTextColorStart(textColorStart: Int) {
        this.textColorStart = textColorStart
        updateUI()
    }
}
