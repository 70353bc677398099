package com.zx.box.common.other

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration : RecyclerView.ItemDecoration() {
    //列数
    var spanCount = 0

    //距顶部padding值
    var topPadding = 0

    //距底部padding值
    var bottomPadding = 0

    //距左边内边距的值
    var leftPadding = 0

    //距右边内边距的值
    var rightPadding = 0

    /**
     * Only the outer edge of the grid gets padding: the first and last columns, the first row and
     * the last row. spanCount must be nonzero, or the modulo throws.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        val totalCount = adapter?.itemCount ?: 0 // 获取全部条目
        val currentPosition = parent.getChildAdapterPosition(view) // 获取现在是第几位
        //当前条目所在的列（从0开始）
        val currentColumn: Int = currentPosition % spanCount
        //最后一行的条目数
        val lastColumn = totalCount % spanCount
        // 最后一行如果满了，那么就固定为 spanCount，否则，就是剩余的条目数,例如：7个元素，2列，最后一行的条目数
        // 就是1
        val lastRowCount = if (lastColumn == 0) spanCount else lastColumn
        if (0 == currentColumn) {
            outRect.left = leftPadding * 1
        } else {
            outRect.left = 0
        }
        if (spanCount - 1 == currentColumn) {
            //间隔在最右侧
            outRect.right = rightPadding
        } else {
            outRect.right = 0
        }
        if (currentPosition < spanCount) {
            outRect.top = topPadding
        } else {
            outRect.top = 0
        }
        // For example, with 7 items and 2 columns, lastRowCount is 1, so only position 6 gets
        // bottom padding; with 6 items, positions 4 and 5 both do.
        if (currentPosition >= totalCount - lastRowCount) {
            outRect.bottom = bottomPadding
        } else {
            outRect.bottom = 0
        }

    }
}
