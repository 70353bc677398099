package com.zx.box.common.util.binding

import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout

// TEMPORARY (game helper, local testing only) — must be deleted before hand-off
object TagFlowViewBindingAdapter {
    @JvmStatic
    fun <T> data(view: TagFlowLayout, list: List<T>?) {
        @Suppress("UNCHECKED_CAST")
        (view.adapter as? TagAdapter<T>)?.setData(list)
    }
}
