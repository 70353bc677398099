package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** A list's items, handed to its BaseQuickAdapter. */
object RecyclerViewBindingAdapter {
    /** Replaces the adapter's items; a null list empties it. Other adapters are left alone. */
    @JvmStatic
    @BindingAdapter("data")
    fun data(view: RecyclerView, list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        (view.adapter as? BaseQuickAdapter<Any?, *>)?.setList(list as Collection<Any?>?)
    }

    /** [data] under the name some layouts bind. */
    @JvmStatic
    fun setItems(view: RecyclerView, list: List<*>?) = data(view, list)
}
