package com.zx.box.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.zx.box.common.htmltag.HtmlTagTextView

/** An html tag text on one line that scrolls sideways (marquee) when it is longer than the view. */
class MarqueeHtmlTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HtmlTagTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /** The marquee runs only in a focused view, so this one always counts as focused. */
    override fun isFocused(): Boolean = true
}
