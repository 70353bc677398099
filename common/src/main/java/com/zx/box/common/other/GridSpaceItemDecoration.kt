package com.zx.box.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [itemHorizontalSpace] px between columns and
 * [itemVerticalSpace] px between rows, none along the outer edges.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val itemHorizontalSpace: Int,
    private val itemVerticalSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * itemHorizontalSpace / spanCount
        outRect.right = itemHorizontalSpace - (column + 1) * itemHorizontalSpace / spanCount
        outRect.top = if (position >= spanCount) itemVerticalSpace else 0
    }
}
