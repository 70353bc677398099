package com.zx.box.common.htmltag

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.RunningTextView

/**
 * An html tag text on one line that scrolls sideways (marquee) while its item is selected, the way
 * RunningTextView does for plain text.
 */
class RunningHtmlTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HtmlTagTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /** The marquee runs only in a focused view, so this one counts as focused. */
    override fun isFocused(): Boolean = true

    companion object {
        /** See RunningTextView.resetScroll. */
        @JvmStatic
        @BindingAdapter("resetScroll")
        fun resetScroll(view: TextView, scroll: Boolean?) = RunningTextView.resetScroll(view, scroll)

        /** See RunningTextView.resetMarqueeSpeed. */
        @JvmStatic
        @BindingAdapter("resetMarqueeSpeed")
        fun resetMarqueeSpeed(view: TextView, fast: Boolean?) = RunningTextView.resetMarqueeSpeed(view, fast)
    }
}
