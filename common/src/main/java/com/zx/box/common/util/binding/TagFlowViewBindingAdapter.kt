package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout

/** A tag flow layout's items: a bound list replaces its adapter's tags. */
object TagFlowViewBindingAdapter {

    /** A layout with no adapter yet is left as it is; a null list empties it. */
    @JvmStatic
    @BindingAdapter("data")
    @Suppress("UNCHECKED_CAST")
    fun data(view: TagFlowLayout, list: List<*>?) {
        (view.adapter as? TagAdapter<Any?>)?.setData(list as List<Any?>?)
    }
}
