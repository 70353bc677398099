package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.widget.RecyclerViewTop
import com.zx.box.common.widget.RecyclerViewTop2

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

    /** The items of a list with a back-to-top button go to its inner list. */
    @JvmStatic
    @BindingAdapter("data")
    fun data(view: RecyclerViewTop, list: List<*>?) {
        view.rcv?.let { data(it, list) }
    }

    @JvmStatic
    @BindingAdapter("data")
    fun data(view: RecyclerViewTop2, list: List<*>?) {
        view.rcv?.let { data(it, list) }
    }
}
