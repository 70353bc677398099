package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout

/** Tags of a tag flow layout, bound under the name "tags". */
object TagFlowBindingAdapter {

    @JvmStatic
    @BindingAdapter("tags")
    fun setTags(view: TagFlowLayout, list: List<*>?) = TagFlowViewBindingAdapter.data(view, list)
}
