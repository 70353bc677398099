package com.zx.box.common.util.binding

import androidx.databinding.InverseBindingListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool

/** [SmartRefreshBindingAdapter] under the names some layouts bind. */
object RefreshLayoutBindingAdapter {
    @JvmStatic
    fun getLoadState(view: SmartRefreshLayout): LoadState = SmartRefreshBindingAdapter.getLoadState(view)

    @JvmStatic
    fun setLoadState(view: SmartRefreshLayout, loadState: LoadState?) = SmartRefreshBindingAdapter.setLoadState(view, loadState)

    @JvmStatic
    fun setLoadStateListener(view: SmartRefreshLayout, listener: InverseBindingListener?) =
        SmartRefreshBindingAdapter.setLoadStateAttrChanged(view, listener)

    @JvmStatic
    fun setPageTool(view: SmartRefreshLayout, pageTool: PageTool?) = SmartRefreshBindingAdapter.setPageTool(view, pageTool)
}
