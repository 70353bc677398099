package com.zx.box.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

/**
 * A one-line text that scrolls sideways (marquee) while its item is selected, starting again from
 * the start each time it is selected.
 */
class RunningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /** The marquee runs only in a focused view, so this one counts as focused. */
    override fun isFocused(): Boolean = true

    companion object {
        /** Runs the marquee from the start while scroll is true, stops it otherwise. */
        @JvmStatic
        @BindingAdapter("resetScroll")
        fun resetScroll(view: TextView, scroll: Boolean?) {
            view.isSelected = false
            view.isSelected = scroll == true
        }

        /** Keeps the marquee going (fast = true) or lets it stop after one pass. */
        @JvmStatic
        @BindingAdapter("resetMarqueeSpeed")
        fun resetMarqueeSpeed(view: TextView, fast: Boolean?) {
            view.marqueeRepeatLimit = if (fast == true) -1 else 1
        }
    }
}
