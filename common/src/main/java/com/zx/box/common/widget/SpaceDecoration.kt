/*
 * Gives each RecyclerView grid item its offsets, skipping the first headerCount adapter positions.
 * Positions after the headers are indexed from zero and mapped to a column with spanCount. With
 * includeEdge, outer columns get edgeSpacing and the first and last rows may get their own
 * spacing; without it, spacing is split so every column ends up the same width.
 */
package com.zx.box.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  描述： 边距装饰器
 */

class SpaceDecoration : RecyclerView.ItemDecoration() {
    /**
     * 分隔宽度像素
     */
    var spacing = 0

    /**
     * 边缘分隔宽度像素
     */
    var edgeSpacing = 0

    /**
     * 顶部间距
     */
    var topSpacing = 0

    /**
     * 底部间距
     */
    var bottomSpacing = 0

    /**
     * 水平方向格子的数量
     */
    var spanCount = 0

    /**
     * 是否包括边缘
     */
    var includeEdge = false

    /**
     * 头部的数量
     */
    var headerCount = 0

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Header positions leave outRect untouched.
        if (position < headerCount) {
            return
        }
        val index = position - headerCount
        // spanCount must be nonzero, or this throws ArithmeticException.
        val column = index % spanCount

        if (includeEdge) {
            when (column) {
                0 -> {
                    outRect.left = edgeSpacing
                    // Half the spacing on each facing side adds up to one full gap, e.g. 10 gives
                    // 5 + 5.
                    outRect.right = spacing shr 1
                }

                spanCount - 1 -> {
                    outRect.left = spacing shr 1
                    outRect.right = edgeSpacing
                }

                else -> {
                    outRect.left = spacing shr 1
                    outRect.right = spacing shr 1
                }
            }
            if (index < spanCount) {
                outRect.top = if (topSpacing > 0) topSpacing else spacing
            }
            val count = (parent.adapter?.itemCount ?: 0) - headerCount
            // Indices within spanCount of the item count take bottomSpacing, e.g. count 10 and
            // spanCount 3 gives indices 7 to 9.
            if (index >= count - spanCount && bottomSpacing > 0) {
                outRect.bottom = bottomSpacing
            } else {
                outRect.bottom = spacing
            }
        } else {
            // With spacing 12 and spanCount 3, the (left, right) pairs are (0,8), (4,4) and (8,0),
            // so each inner gap is 12.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap.
            if (index >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
