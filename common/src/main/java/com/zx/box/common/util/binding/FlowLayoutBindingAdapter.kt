package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout

/** Items of a tag flow layout, bound under the name "items". */
object FlowLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("items")
    fun setItems(view: TagFlowLayout, list: List<*>?) = TagFlowViewBindingAdapter.data(view, list)
}
