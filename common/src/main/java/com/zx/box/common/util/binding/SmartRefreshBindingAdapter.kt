package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zx.box.common.R
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool

/**
 * Two-way binding of a pull-to-refresh layout with a RefreshLoadMoreViewModel's load state: a
 * pull sets state 1 (refresh) and a scroll to the end state 2 (load more); results 5/6 (refresh /
 * load more done) and 7/8 (failed) end the gesture; the page tool says whether more pages exist.
 */
object SmartRefreshBindingAdapter {

    @JvmStatic
    @InverseBindingAdapter(attribute = "loadState")
    fun getLoadState(view: SmartRefreshLayout): LoadState =
        view.getTag(R.id.common_refresh_load_state) as? LoadState ?: LoadState()

    @JvmStatic
    @BindingAdapter("loadState")
    fun setLoadState(view: SmartRefreshLayout, loadState: LoadState?) {
        loadState ?: return
        view.setTag(R.id.common_refresh_load_state, loadState)
        when (loadState.state) {
            5 -> view.finishRefresh(true)
            6 -> view.finishLoadMore(true)
            7 -> view.finishRefresh(false)
            8 -> view.finishLoadMore(false)
        }
    }

    @JvmStatic
    @BindingAdapter("loadStateAttrChanged")
    fun setLoadStateAttrChanged(view: SmartRefreshLayout, listener: InverseBindingListener?) {
        view.setOnRefreshListener {
            view.setTag(R.id.common_refresh_load_state, LoadState(1))
            listener?.onChange()
        }
        view.setOnLoadMoreListener {
            view.setTag(R.id.common_refresh_load_state, LoadState(2))
            listener?.onChange()
        }
    }

    /** After the last page the layout shows "no more data" instead of loading more. */
    @JvmStatic
    @BindingAdapter("pageTool")
    fun setPageTool(view: SmartRefreshLayout, pageTool: PageTool?) {
        pageTool ?: return
        view.setNoMoreData(pageTool.isLastPage())
    }
}
