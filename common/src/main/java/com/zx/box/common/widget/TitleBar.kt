/*
 * A title bar built by inflating a fixed layout into this ConstraintLayout and looking up its
 * child views once in init. Styled attributes are also read in init and applied through the same
 * public setters that callers use later, so XML and code follow one set of rules. Most setters
 * return this for chaining. The background and alpha setters return nothing and act on both the
 * background view and the status view, so the two always match. The companion holds data-binding
 * adapters for the title and for the buttons' tint.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil

/**
 * 功能描述：标题栏
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Child views found in init; each setter reaches them through safe calls, so a view absent
     * from the layout turns that setter into a no-op.
     */
    private var titleViewBg: View? = null
    private var statusView: StatusView? = null
    private var leftButton: ImageButton? = null
    /**
     * Readable from outside, so callers can reach the title view directly; only this class can
     * replace it.
     */
    var titleTextView: TextView? = null
        private set
    private var leftTextView: TextView? = null
    private var rightTextView: TextView? = null
    private var rightButton: ImageButton? = null
    private var lineView: View? = null

    /**
     * Exposes the left button, read-only, typed as a plain ImageView.
     */
    val leftImageView: ImageView? get() = leftButton

    init {
        val containView = inflate(context, R.layout.ui_view_titlebar, this)
        titleViewBg = containView.findViewById(R.id.title_view_bg)
        statusView = containView.findViewById(R.id.title_state_view)
        leftButton = containView.findViewById(R.id.title_ib_left)
        titleTextView = containView.findViewById(R.id.title_tv_title)
        leftTextView = containView.findViewById(R.id.title_tv_left)
        rightTextView = containView.findViewById(R.id.title_tv_right)
        rightButton = containView.findViewById(R.id.title_ib_right)
        lineView = containView.findViewById(R.id.title_view_line)

        // Text sizes are read as pixels, with 12dp defaults for the side texts and 16dp for the
        // title, converted by DensityUtil.dp2pxInt. Colours default to black. A missing image id
        // reads as -1, which the image setters treat as "leave unchanged". The line is hidden and
        // the status view shown unless the XML says otherwise.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val titleBarAlpha = arr.getFloat(R.styleable.TitleBar_titlebar_alpha, 1f)
        val leftImg = arr.getResourceId(R.styleable.TitleBar_leftImg, -1)
        val leftText = arr.getString(R.styleable.TitleBar_leftText)
        val leftTextSize = arr.getDimensionPixelSize(R.styleable.TitleBar_leftTextSize, DensityUtil.dp2pxInt(context, 12F))
        val leftTextColor = arr.getColor(R.styleable.TitleBar_leftTextColor, Color.BLACK)
        val rightText = arr.getString(R.styleable.TitleBar_rightText)
        val rightTextColor = arr.getColor(R.styleable.TitleBar_rightTextColor, Color.BLACK)
        val rightTextSize = arr.getDimensionPixelSize(R.styleable.TitleBar_rightTextSize, DensityUtil.dp2pxInt(context, 12F))
        val rightImg = arr.getResourceId(R.styleable.TitleBar_rightImg, -1)
        val titleTextColor = arr.getColor(R.styleable.TitleBar_titleTextColor, Color.BLACK)
        val titleTextSize = arr.getDimensionPixelSize(R.styleable.TitleBar_titleTextSize, DensityUtil.dp2pxInt(context, 16F))
        val titleText = arr.getString(R.styleable.TitleBar_titleText)
        val tb = arr.getDrawable(R.styleable.TitleBar_titleBarBg)
        val lineShow = arr.getBoolean(R.styleable.TitleBar_titleLineShow, false)
        val statusVisible = arr.getBoolean(R.styleable.TitleBar_statusViewShow, true)
        arr.recycle()

        // setTitle receives an explicit gravity here rather than its default. setRightText makes
        // the right text visible even when no text was set.
        setTitleBackground(tb)
        setTitleBarAlpha(titleBarAlpha)
        setTitle(titleText,17)
        setTitleTextColor(titleTextColor)
        setTitleTextSize(titleTextSize)
        setLeftImageResource(leftImg)
        setLeftText(leftText)
        setLeftTextColor(leftTextColor)
        setLeftTextSize(leftTextSize)
        setRightImageResource(rightImg)
        setRightText(rightText)
        setRightTextColor(rightTextColor)
        setRightTextSize(rightTextSize)
        setLineVisible(lineShow)
        setStatusViewVisible(statusVisible)
    }

    /**
     * -1 is the no-image marker passed from init; any other id replaces the icon.
     */
    fun setLeftImageResource(resId: Int): TitleBar {
        if (resId == -1) {
            return this
        }
        leftButton?.setImageResource(resId)
        return this
    }

    fun setLeftClickListener(l: View.OnClickListener): TitleBar {
        leftButton?.setOnClickListener(l)
        return this
    }

    fun setLeftText(text: String?): TitleBar {
        leftTextView?.text = text
        return this
    }

    fun setLeftTextColor(color: Int): TitleBar {
        leftTextView?.setTextColor(color)
        return this
    }

    /**
     * Size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second time.
     */
    fun setLeftTextSize(size: Int): TitleBar {
        leftTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        return this
    }

    /** The left button's click listener, under the name most screens use. */
    fun setLeftImageClickListener(l: View.OnClickListener): TitleBar = setLeftClickListener(l)

    fun setRightImageResource(resId: Int): TitleBar {
        if (resId == -1) {
            return this
        }
        rightButton?.setImageResource(resId)
        return this
    }

    fun setRightClickListener(l: View.OnClickListener): TitleBar {
        rightButton?.setOnClickListener(l)
        return this
    }

    /** The right button's click listener, under the name most screens use. */
    fun setRightImageClickListener(l: View.OnClickListener): TitleBar = setRightClickListener(l)

    /**
     * Shows the right text on every call, even for null, before setting it; the left text setter
     * never touches visibility.
     */
    fun setRightText(string: String?): TitleBar {
        rightTextView?.apply {
            visibility = View.VISIBLE
            text = string
        }
        return this
    }

    fun setRightTextClickListener(l: View.OnClickListener): TitleBar {
        rightTextView?.setOnClickListener(l)
        return this
    }

    fun setRightTextColor(color: Int): TitleBar {
        rightTextView?.setTextColor(color)
        return this
    }

    /**
     * Pixel unit for the same reason as the left text size.
     */
    fun setRightTextSize(size: Int): TitleBar {
        rightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        return this
    }

    fun setStatusViewVisible(bo: Boolean): TitleBar {
        statusView?.visibility = if (bo) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Gravity defaults to centred; the title text and its gravity are always set together here.
     */
    fun setTitle(title: String?, gravity: Int = Gravity.CENTER): TitleBar {
        titleTextView?.text = title
        titleTextView?.gravity = gravity
        return this
    }

    fun setTitleTextColor(color: Int): TitleBar {
        titleTextView?.setTextColor(color)
        return this
    }

    /**
     * isBold only ever switches to bold, so passing false leaves an earlier bold typeface in
     * place.
     */
    fun setTitleTextSize(size: Int, isBold: Boolean = false): TitleBar {
        titleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        if (isBold) {
            titleTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        return this
    }

    fun setLineVisible(bo: Boolean): TitleBar {
        lineView?.visibility = if (bo) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Both views get the same drawable, so the status area and the bar share one background.
     */
    fun setTitleBackground(drawable: Drawable?) {
        titleViewBg?.background = drawable
        statusView?.background = drawable
    }

    /**
     * The argument goes straight to setBackgroundColor, so it must be a colour value, not a
     * resource id.
     */
    fun setTitleBackgroundColor(colorId: Int) {
        titleViewBg?.setBackgroundColor(colorId)
        statusView?.setBackgroundColor(colorId)
    }

    /**
     * Alpha is set on the background view and the status view only, not on this whole bar.
     */
    fun setTitleBarAlpha(alpha: Float) {
        titleViewBg?.alpha = alpha
        statusView?.alpha = alpha
    }


    companion object {
        /* Binding forms of the setters: the title's text and colour, and the buttons' icon tint. */
        @JvmStatic
        @BindingAdapter("titleText")
        fun titleText(view: TitleBar, title: String?) {
            // Sets only the text and leaves gravity as it is, unlike setTitle.
            view.titleTextView?.text = title
        }

        @JvmStatic
        @BindingAdapter("titleTextColor")
        fun titleTextColor(view: TitleBar, color: Int) {
            view.setTitleTextColor(color)
        }

        @JvmStatic
        @BindingAdapter("leftImgTint")
        fun leftImgTint(view: TitleBar, color: Int) {
            // The companion sits inside the class, so it can read the private button fields;
            // setColorFilter tints the button image with the given colour.
            view.leftButton?.setColorFilter(color)
        }

        @JvmStatic
        @BindingAdapter("rightImgTint")
        fun rightImgTint(view: TitleBar, color: Int) {
            view.rightButton?.setColorFilter(color)
        }
    }
}
