/*
 * NestedScrollView whose height can be capped and whose fading edges can be switched off one side
 * at a time, all set through MaxHeightNestedScrollView XML attributes. The cap works in onMeasure,
 * which swaps the parent's height spec for an AT_MOST spec. The fading-edge flags only report a
 * strength of zero for disabled sides, so any edge must still be enabled on the view before it can
 * appear.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import com.zx.box.common.R

class MaxNestedScrollView : NestedScrollView {

    /**
     * The cap is in pixels. A value of 0 or less passes the parent's height spec through
     * unchanged.
     */
    var maxHeight = 0
    private var showTopFadingEdge = true
    private var showBottomFadingEdge = true
    /**
     * For views built in code all four flags start true, while views built from XML default left
     * and right to false.
     */
    private var showLeftFadingEdge = true
    private var showRightFadingEdge = true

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
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView)
        maxHeight =
            typedArray.getDimensionPixelOffset(R.styleable.MaxHeightNestedScrollView_maxHeight, 0)

        showTopFadingEdge = typedArray.getBoolean(
            R.styleable.MaxHeightNestedScrollView_isShowTopFadingEdge, true
        )
        showBottomFadingEdge = typedArray.getBoolean(
            R.styleable.MaxHeightNestedScrollView_isShowBottomFadingEdge, true
        )
        showLeftFadingEdge = typedArray.getBoolean(
            R.styleable.MaxHeightNestedScrollView_isShowLeftFadingEdge, false
        )
        showRightFadingEdge = typedArray.getBoolean(
            R.styleable.MaxHeightNestedScrollView_isShowRightFadingEdge, false
        )
        typedArray.recycle()
    }


    override fun getBottomFadingEdgeStrength(): Float =
        if (showBottomFadingEdge) super.getBottomFadingEdgeStrength()
        else 0f

    override fun getLeftFadingEdgeStrength(): Float =
        if (showLeftFadingEdge) super.getLeftFadingEdgeStrength()
        else 0f

    override fun getRightFadingEdgeStrength(): Float =
        if (showRightFadingEdge) super.getRightFadingEdgeStrength()
        else 0f

    override fun getTopFadingEdgeStrength(): Float =
        if (showTopFadingEdge) super.getTopFadingEdgeStrength()
        else 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) {
                // AT_MOST lets the view shrink to its content up to the cap: with maxHeight at
                // 400px, 1000px of content measures 400px and scrolls, and 200px of content
                // measures 200px. Whatever limit the parent set is replaced in this case.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }
        )
    }
}
