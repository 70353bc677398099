package com.zx.box.common.util.binding

import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Input type of edit texts, and a count badge's text. */
object EditTextBindingAdapter {
    /** A null type leaves the edit text's type as it is. */
    @JvmStatic
    @BindingAdapter("inputType")
    fun setInputType(view: EditText, inputType: Int?) {
        if (inputType != null && view.inputType != inputType) {
            view.inputType = inputType
        }
    }

    /** [setInputType] under the name some layouts bind. */
    @JvmStatic
    fun bindInputType(view: EditText, inputType: Int?) = setInputType(view, inputType)

    /**
     * A multi-line input inside a scrolling page: with [nestedScroll] drags scroll the text first
     * (see TextBindingAdapter.isNestedScroll).
     */
    @JvmStatic
    @BindingAdapter("bindInput")
    fun bindInput(view: EditText, nestedScroll: Boolean) = TextBindingAdapter.isNestedScroll(view, nestedScroll)

    /**
     * A badge's count: the number, or "[max]+" beyond [max] (99 when not given) unless
     * [expanded] shows the whole number; nothing for 0 or less.
     */
    @JvmStatic
    @BindingAdapter(value = ["count", "countMax", "countExpanded"], requireAll = false)
    fun setCountText(view: TextView, count: Int?, max: Int?, expanded: Boolean?) {
        val value = count ?: 0
        val limit = max ?: 99
        view.text = when {
            value <= 0 -> ""
            value > limit && expanded != true -> "$limit+"
            else -> value.toString()
        }
    }
}
