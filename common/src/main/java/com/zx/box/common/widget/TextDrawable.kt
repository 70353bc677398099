/*
 * A TextView subclass, built on GradientTextView, that gives each compound drawable a fixed size
 * read from XML and, when isCenter holds, shifts the canvas in onDraw so the text and one drawable
 * sit centred together inside the padding. The four setter overrides keep copies of the drawables
 * in fields. The two non-intrinsic setters also call updateBounds before handing those copies to
 * TextView, so the drawables get the sizes read in initAttributes. onDraw reads the drawables back
 * from compoundDrawables and shifts for only the first side that qualifies, checking left, right,
 * top and bottom in that order.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.zx.box.common.R

class TextDrawable : GradientTextView {

    /**
     * Relative copies kept by the relative setters; updateBounds sizes start with the left
     * dimensions and end with the right ones.
     */
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null

    private var leftDrawable : Drawable? = null
    private var rightDrawable : Drawable? = null
    private var topDrawable : Drawable? = null
    private var bottomDrawable : Drawable? = null

    /**
     * Pixel sizes that updateBounds gives each side's drawable; initAttributes fills them with a
     * 20dp default, and they stay 0 if the view is built without attributes.
     */
    private var leftWidth = 0
    private var rightWidth = 0
    private var topWidth = 0
    private var bottomWidth = 0
    private var leftHeight = 0
    private var rightHeight = 0
    private var topHeight : Int = 0
    private var bottomHeight: Int = 0
    /**
     * When false, onDraw skips every shift and simply draws through super.
     */
    private var isCenter : Boolean = true
    private var context : Context? = null

    constructor(context: Context) : super(context) {
        this.context = context
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        initAttributes(context, attrs)
    }

    /**
     * Reads the eight sizes and isCenter, then passes the stored drawables back through the
     * overrides below, which run updateBounds with the new sizes. The relative setter is used when
     * a start or end drawable is held, otherwise the absolute one. Returns early when attrs is
     * null, leaving every size at 0 and isCenter true.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable)
        leftWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableLeftWidth, dpToPx(context, 20f))
        leftHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableLeftHeight, dpToPx(context, 20f))
        rightWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableRightWidth, dpToPx(context, 20f))
        rightHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableRightHeight, dpToPx(context, 20f))
        topWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableTopWidth, dpToPx(context, 20f))
        topHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableTopHeight, dpToPx(context, 20f))
        bottomWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableBottomWidth, dpToPx(context, 20f))
        bottomHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_drawableBottomHeight, dpToPx(context, 20f))
        isCenter = typedArray.getBoolean(R.styleable.TextDrawable_isCenter, true)
        typedArray.recycle()
        if (startDrawable != null || endDrawable != null) {
            setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, bottomDrawable)
        } else {
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
        }
    }


    /**
     * Scales by display density and truncates toward zero, so 20dp at density 2.625 gives 52.5,
     * stored as 52px.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Gives every held drawable a box at the origin with its side's width and height; a drawable
     * that is null is skipped.
     */
    private fun updateBounds() {
        leftDrawable?.setBounds(0, 0, leftWidth, leftHeight)
        rightDrawable?.setBounds(0, 0, rightWidth, rightHeight)
        topDrawable?.setBounds(0, 0, topWidth, topHeight)
        bottomDrawable?.setBounds(0, 0, bottomWidth, bottomHeight)
        startDrawable?.setBounds(0, 0, leftWidth, leftHeight)
        endDrawable?.setBounds(0, 0, rightWidth, rightHeight)
    }

    /**
     * compoundDrawables returns left, top, right, bottom at indices 0 to 3. Each branch needs a
     * non-wrap_content size on its axis, non-empty text and isCenter. The first branch that fires
     * translates the canvas and draws, so later sides are not checked.
     */
    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]

        // 处理左侧 drawable
        if (drawableLeft != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            val text = text
            if (text != null && text.length != 0 && isCenter) {
                val textWidth = paint.measureText(this.text.toString())
                val drawablePadding = compoundDrawablePadding
                val drawableWidth = drawables[0]!!.bounds.width()
                val bodyWidth = textWidth + drawableWidth + drawablePadding
                // Half the room left inside the padding. Example: width 300, padding 10 each side,
                // text 100px, drawable 40px and drawable padding 8 give body 148, spare 132 and a
                // shift of 66px to the right. A negative result, where the content is wider than
                // the space, leaves the canvas unshifted.
                val translationDx = ((width - paddingLeft - paddingRight - bodyWidth) / 2)
                if (translationDx > 0) {
                    canvas.translate(translationDx, 0f)
                }
                super.onDraw(canvas)
                return
            }
        }

        // 处理右侧 drawable
        if (drawables[2] != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            val text = text
            if (text != null && text.length != 0 && isCenter) {
                val textWidth = paint.measureText(this.text.toString())
                val drawablePadding = compoundDrawablePadding
                val drawableWidth = drawables[2]!!.bounds.width()
                val bodyWidth = textWidth + drawableWidth + drawablePadding
                // Same spare-width sum as the left branch, but the shift goes left because the
                // drawable is on the right.
                val translationDx = ((width - paddingLeft - paddingRight - bodyWidth) / 2)
                if (translationDx > 0) {
                    canvas.translate(-translationDx, 0f)
                }
                super.onDraw(canvas)
                return
            }
        }

        // 处理顶部 drawable
        if (drawables[1] != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            val text = text
            if (text != null && text.length != 0 && isCenter) {
                val rect = Rect()
                paint.getTextBounds(this.text.toString(), 0, this.text.length, rect)
                // Text height adds the part below the baseline (rect.bottom) to the bounds height.
                // All terms are Int, so the halving truncates: height 201, no padding, text 30,
                // drawable 60 and drawable padding 10 give body 100 and a shift of 50px down.
                val textHeight = rect.height() + rect.bottom
                val drawablePadding = compoundDrawablePadding
                val drawableHeight = drawables[1]!!.bounds.height()
                val bodyHeight = textHeight + drawableHeight + drawablePadding
                val translationDy = ((height - paddingTop - paddingBottom - bodyHeight) / 2)
                if (translationDy > 0) {
                    canvas.translate(0f, translationDy.toFloat())
                }
                super.onDraw(canvas)
                return
            }
        }

        // 处理底部 drawable
        if (drawables[3] != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            val text = text
            if (text != null && text.length != 0 && isCenter) {
                val rect = Rect()
                paint.getTextBounds(this.text.toString(), 0, this.text.length, rect)
                val textHeight = rect.height() + rect.bottom
                val drawablePadding = compoundDrawablePadding
                val drawableHeight = drawables[3]!!.bounds.height()
                val bodyHeight = textHeight + drawableHeight + drawablePadding
                val translationDy = ((height - paddingTop - paddingBottom - bodyHeight) / 2)
                if (translationDy > 0) {
                    // Shifts up by the amount the top branch would shift down. This branch does
                    // not return, so the shared super.onDraw below draws it.
                    canvas.translate(0f, -translationDy.toFloat())
                }
            }
        }
        // Also reached when nothing qualifies: no drawables, wrap_content on the axis, empty text
        // or isCenter false.
        super.onDraw(canvas)
    }

    /**
     * Stores the absolute drawables, since each comparison only skips a redundant assignment. Then
     * it resizes every held drawable and passes the stored copies to TextView, so their bounds
     * come from updateBounds.
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        if (leftDrawable != left) {
            leftDrawable = left
        }
        if (topDrawable != top) {
            topDrawable = top
        }
        if (rightDrawable != right) {
            rightDrawable = right
        }
        if (bottomDrawable != bottom) {
            bottomDrawable = bottom
        }
        updateBounds()
        super.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    /**
     * Relative counterpart: stores start, top, end and bottom, resizes them and hands the copies
     * to the relative TextView setter.
     */
    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        if (startDrawable != start) {
            startDrawable = start
        }
        if (topDrawable != top) {
            topDrawable = top
        }
        if (endDrawable != end) {
            endDrawable = end
        }
        if (bottomDrawable != bottom) {
            bottomDrawable = bottom
        }
        updateBounds()
        super.setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, bottomDrawable)
    }

    /**
     * Records the drawables but does not call updateBounds; the arguments go straight to TextView,
     * which sizes them to their intrinsic dimensions.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        if (startDrawable != start) {
            startDrawable = start
        }
        if (topDrawable != top) {
            topDrawable = top
        }
        if (endDrawable != end) {
            endDrawable = end
        }
        if (bottomDrawable != bottom) {
            bottomDrawable = bottom
        }
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    /**
     * Absolute counterpart of the intrinsic-bounds setter above, likewise without updateBounds.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        if (leftDrawable != left) {
            leftDrawable = left
        }
        if (topDrawable != top) {
            topDrawable = top
        }
        if (rightDrawable != right) {
            rightDrawable = right
        }
        if (bottomDrawable != bottom) {
            bottomDrawable = bottom
        }
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }


}
