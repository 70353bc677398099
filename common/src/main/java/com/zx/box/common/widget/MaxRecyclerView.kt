/*
 * RecyclerView whose height can be capped through the maxHeight XML attribute or through
 * setMaxHeight. When a cap is set, onMeasure measures with an AT_MOST spec of that size instead of
 * the parent's height spec.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zx.box.common.R

class MaxRecyclerView : RecyclerView {

    /**
     * The cap is in pixels. A value of 0 or less uses the parent's spec as is.
     */
    private var maxHeight = 0

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.MaxRecyclerView_maxHeight, 0)
        typedArray.recycle()
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) {
                // With maxHeight at 300px, ten 50px rows measure 300px and scroll, while three
                // rows measure 150px.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }
        )
    }
}
