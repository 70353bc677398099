package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.indicator.RoundIndicator

/** A page indicator driven by a list's size and the current page instead of a banner. */
object IndicatorBindingAdapter {

    /** A null position counts as the first page. */
    @JvmStatic
    @BindingAdapter(value = ["indicatorSize", "indicatorPosition"], requireAll = false)
    fun setSize(view: RoundIndicator, size: Int, position: Int?) {
        view.onPageChanged(size, position ?: 0)
    }
}
