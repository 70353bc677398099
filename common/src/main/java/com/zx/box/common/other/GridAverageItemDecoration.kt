package com.zx.box.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items of a [columnCount]-column grid across [areaWidth] pixels: each item is
 * [itemWidth] wide, neighbours are [horizontalGap] apart and the row is centred, so whatever is
 * left over is split evenly between the two edges.
 */
class GridAverageItemDecoration(
    private val areaWidth: Int,
    private val columnCount: Int,
    private val horizontalGap: Int,
    private val itemWidth: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || columnCount <= 0) return
        val column = position % columnCount
        val cellWidth = areaWidth / columnCount
        val edge = (areaWidth - columnCount * itemWidth - (columnCount - 1) * horizontalGap) / 2
        // Where the item should start, minus where its cell starts.
        val left = edge + column * (itemWidth + horizontalGap) - column * cellWidth
        outRect.left = left
        outRect.right = cellWidth - itemWidth - left
    }
}
