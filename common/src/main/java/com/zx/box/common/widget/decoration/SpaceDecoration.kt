package com.zx.box.common.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * spanCount must be set above zero before layout; otherwise `nonHeaderPosition % spanCount` throws
 * ArithmeticException.
 */
class SpaceDecoration : RecyclerView.ItemDecoration() {
    // The number of columns in the grid
    var spanCount: Int = 0
        set(value) {
            field = value
        }

    // The amount of space (in pixels) to apply as padding or margin
    var spacing: Int = 0
        set(value) {
            field = value
            edgeSpacing = value
        }

    // The number of header views at the top of the RecyclerView
    var headerCount: Int = 0
        set(value) {
            field = value
        }

    // The amount of space (in pixels) applied at the outer left and right edges
    private var edgeSpacing: Int = 0

    // Whether or not to include edge spacing on the left and right sides of items
    var includeEdge: Boolean = false

    // Offset each item in the RecyclerView by the specified amount of space
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Get the position of the item within the adapter
        val position =
            parent.getChildAdapterPosition(view)
        // If the item is a header view, do not apply any spacing
        if (position < headerCount) {
            // NO_POSITION (-1) is below any non-negative headerCount, so a view without a position
            // also returns here with no offsets.
            return
        }
        // Subtract the number of header views to get the non-header item position
        val nonHeaderPosition = position - headerCount
        // Compute which column the item belongs to
        val column =
            nonHeaderPosition % spanCount
        // If include edge spacing is enabled
        if (includeEdge) {
            // Column comes from the position after the headers, so the first item after the
            // headers always starts column 0.
            if (column == 0) {
                // If this is the first column in the row, apply edge spacing to the left side
                outRect.left = edgeSpacing
                // Apply half the spacing to the right side
                outRect.right = spacing shr 1
            } else if (column == spanCount - 1) {
                // If this is the last column in the row, apply half the spacing to the left side
                outRect.left = spacing shr 1
                // Apply edge spacing to the right side
                outRect.right = edgeSpacing
            } else {
                // If this is not the first or last column, apply half spacing to both sides
                outRect.left = spacing shr 1
                outRect.right = spacing shr 1
            }
            // In this mode only the first row gets top spacing. Every row gets bottom spacing, so
            // rows are one spacing apart.
            if (nonHeaderPosition < spanCount) {
                // If this is the first row of items, apply spacing to the top
                outRect.top = spacing
            }
            // Apply spacing to the bottom
            outRect.bottom = spacing
        } else {
            // If include edge spacing is not enabled
            // Apply spacing between columns
            outRect.left =
                column * spacing / spanCount
            // With spacing 12 and spanCount 3, the (left, right) offsets are (0,8), (4,4) and
            // (8,0). Every item gives up 8px, so columns stay equal width, and each inner gap is
            // 12.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // This mode has no bottom offset. Rows are separated only by top spacing from the
            // second row on.
            if (nonHeaderPosition >= spanCount) {
                // If this is not the first row of items, apply spacing to the top
                outRect.top = spacing
            }
        }
    }
}
