/*
 * Spaces RecyclerView items by giving each one half of the configured gap on every side it
 * touches, so two neighbours together make one full gap. The dp arguments are turned into whole
 * pixels once, in init, through DensityUtil.dp2pxInt. After that, getItemOffsets only reads the
 * stored values.
 */
package com.zx.box.common.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.DensityUtil

open class RecyclerViewItemDecoration constructor(
    horizontalSpace: Float = 0f,
    verticalSpace: Float = 0f,
    isAllEffective: Boolean = false
) : RecyclerView.ItemDecoration() {

    var horizontalSpace = 0
        private set
    var verticalSpace = 0
        private set
    private var isAllEffective = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // When isAllEffective is false, only adapter position 0 skips the left and top halves.
        // Integer division drops any odd pixel, so a 21 px gap gives 10 px per side.
        if (isAllEffective) {
            outRect.left = horizontalSpace / 2
            outRect.top = verticalSpace / 2
        } else {
            // The first item gets no left/top offset unless all items are affected
            if (position != 0) {
                outRect.left = horizontalSpace / 2
                outRect.top = verticalSpace / 2
            }
        }
        outRect.right = horizontalSpace / 2
        outRect.bottom = verticalSpace / 2
    }

    /**
     * This runs after the property initializers, so it replaces their zero defaults.
     */
    init {
        this.horizontalSpace = DensityUtil.dp2pxInt(dpValue = horizontalSpace)
        this.verticalSpace = DensityUtil.dp2pxInt(dpValue = verticalSpace)
        this.isAllEffective = isAllEffective
    }
}
