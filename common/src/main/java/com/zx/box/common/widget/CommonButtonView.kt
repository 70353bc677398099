/*
 * Styles a ShapeTextView as one of several button kinds, each with a left-to-right gradient
 * background and a text color. XML attributes are read once at construction into per-kind color
 * fields, whose defaults switch to an alternate palette when isCpCommon is set. Assigning btnType
 * or shapeRadius reruns updateUI. That method picks the colors for the current kind, sets the text
 * color and rebuilds the gradient through ShapeTextView's shape builder.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView

/**
 * 功能:通用按钮
 **/
open class CommonButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeTextView(
    context, attrs
) {
    companion object {
        /**
         *  无背景
         */
        const val BTN_TYPE_NONE = 0

        /**
         *  通用按钮
         */
        const val BTN_TYPE_COMMON = 1

        /**
         *  正面按钮
         */
        const val BTN_TYPE_POSITIVE = 2

        /**
         *  反面按钮
         */
        const val BTN_TYPE_NEGATIVE = 3

        /**
         *  禁用按钮
         */
        const val BTN_TYPE_DISABLE = 4
    }

    /**
     * 按钮的类型
     *
     * @see BTN_TYPE_NONE
     * @see BTN_TYPE_COMMON
     * @see BTN_TYPE_POSITIVE
     * @see BTN_TYPE_NEGATIVE
     * @see BTN_TYPE_DISABLE
     */
    var btnType: Int = BTN_TYPE_NONE
        set(btnType) {
            // Every assignment redraws at once, including the one made while attributes are still
            // being read.
            field = btnType
            updateUI()
        }
    /**
     * These stay null until initAttribute reads XML attributes; with no attributes, updateUI sets
     * no colors and builds no shape for any kind.
     */
    private var commonStartColor: Int? = null
    private var commonEndColor: Int? = null
    private var commonTextColor: Int? = null
    private var positiveStartColor: Int? = null
    private var positiveEndColor: Int? = null
    private var positiveTextColor: Int? = null
    private var negativeStartColor: Int? = null
    private var negativeEndColor: Int? = null
    private var negativeTextColor: Int? = null
    private var disableStartColor: Int? = null
    private var disableEndColor: Int? = null
    private var disableTextColor: Int? = null
    var shapeRadius: Int = 0
        set(shapeRadius) {
            // Radius in pixels; changing it rebuilds the shape with the current kind's colors.
            field = shapeRadius
            updateUI()
        }


    /**
     * Selects the alternate default palette and skips the bold typeface in updateUI.
     */
    private var isCpCommon = false

    init {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Views created in code read no attributes, leaving every color null and btnType at
        // BTN_TYPE_NONE until set.
        if(attrs==null) return

        val obtainAttr = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonButtonView
        )

        // Assigning btnType here runs updateUI before any color is read, so that pass builds no
        // shape; the updateUI at the end applies the real colors. XML without btnType defaults to
        // BTN_TYPE_COMMON, not the property's BTN_TYPE_NONE.
        btnType = obtainAttr.getInt(R.styleable.CommonButtonView_btnType, BTN_TYPE_COMMON)
        // Read before the colors because the palette defaults below depend on it.
        isCpCommon = obtainAttr.getBoolean(R.styleable.CommonButtonView_isCpCommon, false)
        shapeRadius = obtainAttr.getDimensionPixelSize(R.styleable.CommonButtonView_shape_radius, 0)
        commonStartColor = obtainAttr.getColor(
            R.styleable.CommonButtonView_common_start_color,
            ResourceUtils.getColor(
                if (isCpCommon) R.color.cl_FF6611 else R.color.cl_main_color, context
            )
        )
        commonEndColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_common_end_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_FF6611 else R.color.cl_main_color, context
                )
            )
        commonTextColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_common_text_color,
                ResourceUtils.getColor(R.color.cl_white, context)
            )

        positiveStartColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_positive_start_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_FFFF8613 else R.color.cl_common_btn_positive_start,
                    context
                )
            )
        positiveEndColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_positive_end_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_FFFF3127 else R.color.cl_positive_end,
                    context
                )
            )
        positiveTextColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_positive_text_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_white else R.color.cl_positive_text_color,
                    context
                )
            )

        negativeStartColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_negative_start_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_FFE8DC else R.color.cl_negative_start,
                    context
                )
            )
        negativeEndColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_negative_end_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_FFE8DC else R.color.cl_negative_end,
                    context
                )
            )
        negativeTextColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_negative_text_color,
                ResourceUtils.getColor(
                    if (isCpCommon) R.color.cl_FF6611 else R.color.cl_negative_text_color,
                    context
                )
            )

        // Both disabled gradient ends share one default, whatever isCpCommon is.
        disableStartColor = obtainAttr.getColor(
            R.styleable.CommonButtonView_disable_start_color, ResourceUtils.getColor(
                R.color.cl_CBCBCD, context
            )
        )
        disableEndColor = obtainAttr.getColor(
            R.styleable.CommonButtonView_disable_end_color, ResourceUtils.getColor(
                R.color.cl_CBCBCD, context
            )
        )
        disableTextColor =
            obtainAttr.getColor(
                R.styleable.CommonButtonView_disable_text_color,
                ResourceUtils.getColor(R.color.cl_white, context)
            )

        obtainAttr.recycle()
        // Final redraw once all colors are loaded.
        updateUI()
    }

    private fun updateUI() {
        var color: Int ?=null
        var startColor: Int? = null
        var endColor: Int? = null

        // Values outside the known kinds match no branch and behave like BTN_TYPE_NONE.
        when (btnType) {
            BTN_TYPE_COMMON -> {
                startColor = commonStartColor
                endColor = commonEndColor
                color = commonTextColor
            }
            BTN_TYPE_POSITIVE -> {
                startColor = positiveStartColor
                endColor = positiveEndColor
                color = positiveTextColor
            }
            BTN_TYPE_NEGATIVE -> {
                startColor = negativeStartColor
                endColor = negativeEndColor
                color = negativeTextColor
            }
            // Leaves the text color untouched and builds no new shape, so whatever was applied
            // before stays.
            BTN_TYPE_NONE -> {
            }
            BTN_TYPE_DISABLE -> {
                startColor = disableStartColor
                endColor = disableEndColor
                color = disableTextColor
            }
        }
        color?.let {
            setTextColor(it)
        }

        // For one specific application package, buttons outside the isCpCommon palette switch to
        // bold sans-serif on every update.
        if (AppCore.context().packageName == "com.zx.box_twy" && !isCpCommon) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        // With only a start color, the gradient runs from start to start, giving a solid fill.
        if (null == endColor) {
            endColor = startColor
        }
        if (null != startColor && null != endColor) {
            shape().shapeGradientLrStart(startColor).shapeGradientLrEnd(endColor)
                .shapeRadius(shapeRadius)
                .builder()
        }
        invalidate()
    }
}
