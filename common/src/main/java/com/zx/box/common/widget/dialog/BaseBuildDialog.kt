/*
 * Base for the app's configurable dialogs. A subclass's Builder collects the title, content,
 * button texts, listeners, visibility and scroll-fade options, and the dialog reads them through
 * its builder field. The subclass passes its own views to the open setup methods, which copy the
 * builder's values onto them and route clicks to onPositiveClick, onNegativeClick or the close
 * listener. Each setup method tolerates a null builder by keeping the layout's or Android's
 * defaults. Button clicks notify the listener first and then dismiss unless auto-dismiss is off,
 * while the close icon always dismisses.
 */
package com.zx.box.common.widget.dialog

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.MaxNestedScrollView

/**
 * 用于统一项目通用dialog的基础构建类，可根据需求在此类增加相应的setter，以及在具体实现类里去实现
 */
@Keep
abstract class BaseBuildDialog<T : ViewDataBinding> : BaseDialog<T>() {


    /**
     * 添加到clExpand的view的回调，子类根据实际需求进行调用或重写
     */
    abstract fun addCustomViewCallback(customView: View?)

    /**
     * Shared configuration read by every getter and setup method below. While it is null, the
     * dialog is cancelable, titles and tips show with empty text, and button texts stay as the
     * layout defines them.
     */
    var builder: Builder? = null


    /**
     * 是否可取消
     */
    override fun getCancelable(): Boolean = builder?.isCancelAble ?: true

    /**
     * 是否点击外部可以取消
     */
    override fun getCancelOutside(): Boolean = builder?.isOutsideCancelAble ?: true

    /**
     * 宽与高
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * The dialog fills the window's width, and its height follows the inflated content.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 通过内部类构造
     */
    abstract class Builder {
        var title: String = ""
        var content: CharSequence? = ""
        var positiveSsb: SpannableStringBuilder? = null
        var positiveText: String = ""
        var negativeText: String = ""
        var listener: OnClickListener? = null
        var closeListener: OnCloseClickListener? = null
        /**
         * Null here and in isOutsideCancelAble means "not set", and getCancelable and
         * getCancelOutside then return true. Only an explicit false makes the dialog
         * non-cancelable.
         */
        var isCancelAble: Boolean? = null
        var isOutsideCancelAble: Boolean? = null
        /**
         * Zero means no layout resource; addCustomView(ConstraintLayout?, Int?) skips both 0 and
         * null.
         */
        var viewResId: Int = 0
        var customView: View? = null
        var tip: String = ""
        var extraData: Any? = null
        /**
         * Holds a View visibility constant (VISIBLE, INVISIBLE or GONE), which setImageViewClose
         * applies to the close icon as it is.
         */
        var closeBtnVisible: Int = View.VISIBLE
        var contentVisible: Int = View.VISIBLE
        /**
         * An already resolved color int, not a resource id. Null leaves the TextView's own color
         * untouched.
         */
        var contentTextColor: Int? = null
        /**
         * Defaults to centered text, so content is centered even when no gravity setter is called.
         */
        var contentTextGravity: Int? = Gravity.CENTER
        var isShowTip: Boolean = false
        var isShowTitle: Boolean = true
        var isAutoDismiss: Boolean = true
        /**
         * A pixel limit passed to MaxNestedScrollView.maxHeight. It only takes effect when a
         * scroll view is passed to setTextViewContent.
         */
        var contentMaxHeight: Int? = null
        var contentMarginTop: Int? = null
        /** Padding at both sides of the content text, in px; null keeps the layout's. */
        var contentPadding: Int? = null
        var contentLineExtraSpace: Float? = null
        var fadeEdgeLength: Int? = null
        var style: Style = Style.COMMON
        var fadeOrientation: FadeOrientation = FadeOrientation.NONE


        open fun setTitle(text: Int): Builder {
            // The resource is resolved through ResourceUtils when the setter runs, and only the
            // resulting string is stored. The same holds for the other Int overloads of the text
            // setters.
            title = ResourceUtils.getString(text)
            return this
        }

        open fun setTitle(text: String): Builder {
            title = text
            return this
        }


        open fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        open fun setContent(resId: Int): Builder {
            content = ResourceUtils.getString(resId)
            return this
        }

        open fun setPositiveBtnText(text: Int): Builder {
            positiveText = ResourceUtils.getString(text)
            return this
        }

        open fun setPositiveBtnText(text: String): Builder {
            positiveText = text
            return this
        }

        /**
         * Takes precedence over positiveText in setBtnPositive whenever it is non-empty, so a
         * plain-text setter called later does not replace it.
         */
        open fun setPositiveBtnText(ssb: SpannableStringBuilder): Builder {
            positiveSsb = ssb
            return this
        }

        open fun setNegativeBtnText(text: String): Builder {
            negativeText = text
            return this
        }

        open fun setNegativeBtnText(text: Int): Builder {
            negativeText = ResourceUtils.getString(text)
            return this
        }

        open fun setOnClickListener(listener: OnClickListener?): Builder {
            this.listener = listener
            return this
        }

        open fun setOnCloseClickListener(listener: OnCloseClickListener?): Builder {
            this.closeListener = listener
            return this
        }

        open fun outSideCancelAble(isCancelAble: Boolean): Builder {
            this.isOutsideCancelAble = isCancelAble
            return this
        }

        open fun cancelAble(isCancelAble: Boolean): Builder {
            this.isCancelAble = isCancelAble
            return this
        }

        /**
         * Kept separately from customView; each is added by its own addCustomView overload, and
         * the subclass decides which one to call.
         */
        open fun setCustomView(viewResId: Int): Builder {
            this.viewResId = viewResId
            return this
        }


        open fun setCustomView(customView: View): Builder {
            this.customView = customView
            return this
        }

        open fun setTip(tip: String): Builder {
            this.tip = tip
            return this
        }

        open fun setTip(resId: Int): Builder {
            this.tip = ResourceUtils.getString(resId)
            return this
        }

        open fun setExtraData(data: Any?): Builder {
            this.extraData = data
            return this
        }

        /**
         * Accepts View.GONE or View.INVISIBLE to hide the close icon. The parameter defaults to
         * VISIBLE.
         */
        open fun closeBtnVisible(visible: Int = View.VISIBLE): Builder {
            closeBtnVisible = visible
            return this
        }

        open fun contentVisible(visible: Int = View.VISIBLE): Builder {
            contentVisible = visible
            return this
        }

        open fun setShowTitle(isShowTitle: Boolean): Builder {
            this.isShowTitle = isShowTitle
            return this
        }

        /*
         * The setters under the names some screens call them by; each sets what the one it
         * delegates to sets.
         */
        fun setPositiveText(text: String): Builder = setPositiveBtnText(text)
        fun setPositiveText(text: Int): Builder = setPositiveBtnText(text)
        fun setPositiveRes(text: Int): Builder = setPositiveBtnText(text)
        fun setPositiveSpan(ssb: SpannableStringBuilder): Builder = setPositiveBtnText(ssb)
        fun setNegativeText(text: String): Builder = setNegativeBtnText(text)
        fun setNegativeText(text: Int): Builder = setNegativeBtnText(text)
        fun setNegativeRes(text: Int): Builder = setNegativeBtnText(text)
        fun setContentText(content: CharSequence): Builder = setContent(content)
        fun setMessage(content: CharSequence): Builder = setContent(content)
        fun setContentColor(resId: Int): Builder = setContentTextColorId(resId)
        fun setMessageColor(resId: Int): Builder = setContentTextColorId(resId)
        fun setCancelable(isCancelAble: Boolean): Builder = cancelAble(isCancelAble)
        fun setOutsideCancelable(isCancelAble: Boolean): Builder = outSideCancelAble(isCancelAble)
        fun setDialogListener(listener: OnClickListener?): Builder = setOnClickListener(listener)
        fun setListener(listener: OnClickListener?): Builder = setOnClickListener(listener)
        /**
         * Alias of build(), returning whatever dialog the concrete Builder creates.
         */
        fun create(): BaseBuildDialog<*> = build()
        fun cancelable(isCancelAble: Boolean): Builder = cancelAble(isCancelAble)
        fun message(content: CharSequence): Builder = setContent(content)
        fun textColor(resId: Int): Builder = setContentTextColorId(resId)
        fun gravity(gravity: Int): Builder = setContentTextGravity(gravity)
        fun positiveButton(text: Int): Builder = setPositiveBtnText(text)
        /**
         * The only setter for contentPadding. setTextViewContent applies it to the left and right
         * edges and keeps the top and bottom padding.
         */
        fun padding(padding: Int): Builder {
            this.contentPadding = padding
            return this
        }


        open fun setContentTextColor(contentTextColor: Int): Builder {
            this.contentTextColor = contentTextColor
            return this
        }

        /**
         * Resolves a color resource id into a color int immediately. setContentColor,
         * setMessageColor and textColor all take resource ids through this method, not raw colors.
         */
        open fun setContentTextColorId(resId: Int): Builder {
            val color = ResourceUtils.getColor(resId)
            this.contentTextColor = color
            return this
        }

        open fun setContentMaxHeight(maxHeight: Int): Builder {
            this.contentMaxHeight = maxHeight
            return this
        }


        /**
         * 内容文字对齐方式
         * @see [Gravity.CENTER_HORIZONTAL]
         */
        open fun setContentTextGravity(gravity: Int = Gravity.CENTER): Builder {
            this.contentTextGravity = gravity
            return this
        }


        open fun setContentMarginTop(marginTop: Int): Builder {
            this.contentMarginTop = marginTop
            return this
        }

        open fun setContentLineExtraSpace(contentLineExtraSpace: Float): Builder {
            this.contentLineExtraSpace = contentLineExtraSpace
            return this
        }

        /**
         * With false, the positive and negative buttons only notify the listener and leave
         * dismissing to the caller. The close icon still dismisses.
         */
        open fun setAutoDismiss(isAutoDismiss: Boolean): Builder {
            this.isAutoDismiss = isAutoDismiss
            return this
        }

        open fun setFadeEdgeLength(fadeEdgeLength: Int?): Builder {
            this.fadeEdgeLength = fadeEdgeLength
            return this
        }

        open fun setShowTip(isShowTip: Boolean): Builder {
            this.isShowTip = isShowTip
            return this
        }

        fun setStyle(style: Style): Builder {
            this.style = style
            return this
        }

        /**
         * 当前内容可滚动，需设置是否支持渐边，支持水平或者垂直
         */
        fun setFadeOrientation(fadeOrientation: FadeOrientation = FadeOrientation.NONE): Builder {
            this.fadeOrientation = fadeOrientation
            return this
        }

        abstract fun build(): BaseBuildDialog<*>
    }

    /**
     * 这里的设置方法子类可以重写也可以使用默认
     */
    open fun setTextViewTitle(tv: TextView?) {
        tv?.text = builder?.title
        // Shown when there is no builder; otherwise isShowTitle decides between VISIBLE and GONE.
        // setTextViewTip below follows the same rule with isShowTip, whose default is false.
        tv?.visibility = if (builder == null || builder?.isShowTitle!!) View.VISIBLE else View.GONE
    }

    open fun setTextViewTip(tv: TextView?) {
        tv?.text = builder?.tip
        tv?.visibility = if (builder == null || builder?.isShowTip!!) View.VISIBLE else View.GONE
    }

    open fun onPositiveClick() {
        builder?.listener?.onPositiveClick()
        // The comparison is against false, so a null builder also leads to dismissal. The listener
        // has already run by this point.
        if (builder?.isAutoDismiss != false) {
            dismiss()
        }
    }

    open fun onNegativeClick() {
        builder?.listener?.onNegativeClick()
        if (builder?.isAutoDismiss != false) {
            dismiss()
        }
    }

    open fun setImageViewClose(iv: ImageView?) {
        // Falls back to VISIBLE when there is no builder.
        iv?.visibility = builder?.closeBtnVisible ?: View.VISIBLE
        iv?.setOnClickListener {
            builder?.closeListener?.onCloseClick()
            // Dismisses regardless of isAutoDismiss, after closeListener has been notified.
            dismiss()
        }
    }

    open fun setTextviewNegative(bt: TextView?) {
        // An empty negativeText keeps the text already set in the layout. The click is wired
        // either way.
        if (!builder?.negativeText.isNullOrEmpty()) {
            bt?.text = builder?.negativeText
        }
        bt?.setOnClickListener { onNegativeClick() }
    }


    open fun setBtnPositive(bt: TextView?) {
        // SpannableStringBuilder is a CharSequence, so the same emptiness check applies. For
        // example, a positiveSsb of "OK" wins over a positiveText of "Confirm"; if positiveSsb is
        // empty, "Confirm" is used; if both are empty, the layout's text stays.
        if (!builder?.positiveSsb.isNullOrEmpty()) {
            bt?.text = builder?.positiveSsb
        } else {
            if (!builder?.positiveText.isNullOrEmpty()) {
                bt?.text = builder?.positiveText
            }
        }
        bt?.setOnClickListener { onPositiveClick() }
    }

    open fun setBtnNegative(bt: TextView?) {
        // Delegates to setTextviewNegative, so an override of either method changes the behavior
        // of both.
        setTextviewNegative(bt)
    }


    open fun setTextViewContent(tv: TextView?, maxNs: MaxNestedScrollView?) {
        tv?.visibility = builder?.contentVisible ?: View.VISIBLE
        // The limit is applied only when both the builder value and the scroll view exist.
        if (builder?.contentMaxHeight != null && maxNs != null) {
            maxNs.maxHeight = builder?.contentMaxHeight!!
        }
        val textColor = builder?.contentTextColor
        if (textColor != null) {
            tv?.setTextColor(textColor)
        }
        if (builder?.contentTextGravity != null) {
            tv?.gravity = builder?.contentTextGravity!!
        }
        tv?.text = builder?.content
        // For a contentPadding of 24, the content gets setPadding(24, currentTop, 24,
        // currentBottom).
        builder?.contentPadding?.let { tv?.setPadding(it, tv.paddingTop, it, tv.paddingBottom) }
        val topMargin = builder?.contentMarginTop
        // The cast requires the scroll view to be a direct child of a ConstraintLayout, since its
        // layoutParams must be ConstraintLayout.LayoutParams.
        if (topMargin != null) {
            (maxNs?.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMargin
        }
        val extraSpace = builder?.contentLineExtraSpace
        if (extraSpace != null) {
            // The value is the additive extra spacing in pixels; passing the current multiplier
            // keeps the proportional spacing unchanged.
            tv?.setLineSpacing(extraSpace, tv.lineSpacingMultiplier)
        }

        val fadeEdgeLength = builder?.fadeEdgeLength
        if (fadeEdgeLength != null && maxNs != null) {
            maxNs.setFadingEdgeLength(fadeEdgeLength)
        }
        // The else branch covers NONE and a null builder, turning off both fading edges. Each
        // branch sets both flags, so only one orientation ever fades.
        when (builder?.fadeOrientation) {
            FadeOrientation.HORIZONTAL -> {
                maxNs?.setVerticalFadingEdgeEnabled(false)
                maxNs?.setHorizontalFadingEdgeEnabled(true)
            }
            FadeOrientation.VERTICAL -> {
                maxNs?.setVerticalFadingEdgeEnabled(true)
                maxNs?.setHorizontalFadingEdgeEnabled(false)
            }
            else -> {
                maxNs?.setVerticalFadingEdgeEnabled(false)
                maxNs?.setHorizontalFadingEdgeEnabled(false)
            }
        }

    }

    /**
     * 添加自定义view
     * @param clExpand ConstraintLayout
     * @param customView View
     * @param defaultParams LayoutParams 自定义参数
     */
    fun addCustomView(
        clExpand: ConstraintLayout?,
        customView: View?,
        defaultParams: ConstraintLayout.LayoutParams? = null
    ) {
        customView?.apply {
            // Android refuses to add a view that already has a parent, so a reused view is first
            // detached from its previous container.
            if (parent != null && parent is ViewGroup) {
                (parent as ViewGroup).removeView(this)
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width, content-high child
            // unless the caller passes its own parameters.
            layoutParams = defaultParams ?: (ConstraintLayout.LayoutParams(-1, -2))
            clExpand?.addView(customView)
            // 回调
            addCustomViewCallback(this)
        }

    }

    /**
     * 添加自定义View
     */
    open fun addCustomView(clExpand: ConstraintLayout?, viewResId: Int?) {
        if (viewResId != null && viewResId != 0) {
            // Inflating with a null root ignores the root layout parameters in the XML, so the
            // code sets explicit full-width, wrap-height parameters right after.
            val view = LayoutInflater.from(context).inflate(viewResId, null)
            val params = ConstraintLayout.LayoutParams(-1, -2)
            view.layoutParams = params
            clExpand?.addView(view)
            addCustomViewCallback(view)
        }
    }


    /**
     * Stored by setStyle for subclasses; none of the setup methods in this class branch on it.
     */
    enum class Style {
        COMMON,
        LINEAR
    }

    enum class FadeOrientation {
        NONE,
        HORIZONTAL,
        VERTICAL
    }

}
