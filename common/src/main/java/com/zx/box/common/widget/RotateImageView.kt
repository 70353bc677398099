/*
 * Draws an image view's content turned by a fixed angle taken from the degrees XML attribute. It
 * does this by rotating the canvas about its centre before the normal image drawing runs.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.zx.box.common.R

class RotateImageView: androidx.appcompat.widget.AppCompatImageView{

    /**
     * Rotation angle in degrees, defaulting to 0; nothing changes it after the attributes are
     * read.
     */
    private var degrees: Int = 0

    /**
     * Reads no attributes, so the angle stays 0.
     */
    constructor(context: Context ): super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributeSet(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributeSet(attrs)
    }

    private fun initAttributeSet(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RotateImageView)
        degrees = typeArray.getInt(R.styleable.RotateImageView_degrees, 0)
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(
            degrees.toFloat(), (canvas.width/2).toFloat(),
            (canvas.height/2).toFloat())
        super.onDraw(canvas)
    }
}
