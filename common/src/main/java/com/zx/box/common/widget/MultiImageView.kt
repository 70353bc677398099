/*
 * Horizontal row of equally sized images, such as a strip of avatars, built from imgList. Setting
 * imgList removes every child and adds one RoundImageView per item, separated by spaceSize. Each
 * item goes to BitmapUtil.displayRoundImage along with a default avatar resource and the circle
 * and radius settings. Size, spacing, stacking order and rounding come from XML attributes read
 * once at construction. onMeasure computes the size from the image count and padding on each axis
 * the parent does not fix exactly.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.zx.box.common.R
import com.zx.box.common.util.BitmapUtil

class MultiImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var imgList: List<Any>? = null
        set(value) {
            // Null is stored as an empty list, so assigning null clears the row.
            field = value ?: mutableListOf()
            createImageViews()
        }
    private var spaceSize = 0
    private var imgWidth = 0
    private var imgHeight = 0
    /**
     * A value of 0 gives the first image the highest elevation. Any other value places each later
     * image above the one before it wherever they overlap.
     */
    private var zOrder = 1
    private var placeholderIcon: Drawable? = null
    private var isCircle: Boolean = false
    private var roundLevel = 0

    /**
     * This runs after the property initializers above, so initAttrs starts from their defaults.
     * imgList is still null at this point, so createImageViews only clears the children.
     */
    init {
        initAttrs(context, attrs)
    }

    private val drawHeight: Int
        get() {
            val list = imgList
            if (list == null || list.isEmpty()) {
                return 0
            }
            return imgHeight
        }

    private val drawWidth: Int
        get() {
            val list = imgList
            if (list == null || list.isEmpty()) {
                return 0
            }
            // Three images 20px wide with a spaceSize of 4px give 3*20 + 4*2 = 68px.
            return imgWidth * list.size + spaceSize * (list.size - 1)
        }

    private val realHeight: Int
        get() = paddingTop + paddingBottom + drawHeight

    private val realWidth: Int
        get() = paddingLeft + paddingRight + drawWidth

    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // At density 2.625, 20dp gives 52.5 + 0.5 = 53.0, which becomes 53px.
        return (dpValue * scale + 0.5f).toInt() // + 0.5f 是为了四舍五入
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // A view built in code without attributes keeps spaceSize, imgWidth and imgHeight at 0.
        if (attrs == null) {
            return
        }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MultiImageView)
        spaceSize = typedArray.getDimensionPixelOffset(
            R.styleable.MultiImageView_spaceSize, 0
        )
        imgWidth = typedArray.getDimensionPixelOffset(
            R.styleable.MultiImageView_imgWidth, dpToPx(context, 20f)
        )
        imgHeight = typedArray.getDimensionPixelOffset(
            R.styleable.MultiImageView_imgHeight, dpToPx(context, 20f)
        )
        zOrder = typedArray.getInt(R.styleable.MultiImageView_zOrder, 1)
        placeholderIcon = typedArray.getDrawable(R.styleable.MultiImageView_placeholderIcon)
        isCircle = typedArray.getBoolean(R.styleable.MultiImageView_isCircle, false)
        roundLevel = typedArray.getInt(R.styleable.MultiImageView_round, 0)
        typedArray.recycle()
        createImageViews()
    }

    private fun createImageViews() {
        removeAllViews()
        if (imgList.isNullOrEmpty()) {
            return
        }
        val list = imgList!!

        for (i in list.indices) {
            val v = RoundImageView(context)
            val params = LayoutParams(imgWidth, imgHeight)
            v.layoutParams = params
            // Only items after the first get a left margin, so the spacing falls between images
            // and not before the first one.
            if (i > 0) {
                (v.layoutParams as LayoutParams).setMargins(spaceSize, 0, 0, 0)
            }
            // With three images, zOrder 0 gives elevations 3, 2 and 1, and any other value gives
            // 0, 1 and 2.
            val elevation = if (zOrder == 0) {
                (list.size - i).toFloat()
            } else {
                i.toFloat()
            }
            v.elevation = elevation
            v.scaleType = ImageView.ScaleType.FIT_CENTER
            addView(v)

            val image = list[i]

            BitmapUtil.displayRoundImage(
                v, image, R.drawable.common_ic_default_avatar,
                isCircle = isCircle, radius = roundLevel
            )
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)

        // super first measures the LinearLayout and its children. That result is kept only when
        // both sides are exact; otherwise the computed padding-plus-images size replaces it on
        // each axis that is not exact.
        if (widthMode == MeasureSpec.EXACTLY) { //确定宽度
            if (hMode == MeasureSpec.EXACTLY) { //长宽都是确定的则用自身测量出来的结果
                // do nothing
            } else {
                setMeasuredDimension(widthSize, realHeight)
            }
        } else if (hMode == MeasureSpec.EXACTLY) { //确定高度
            setMeasuredDimension(realWidth, hSize)
        } else {
            setMeasuredDimension(realWidth, realHeight)
        }
    }


}
