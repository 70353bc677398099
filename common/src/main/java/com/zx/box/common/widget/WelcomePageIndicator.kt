/*
 * A horizontal row of dot images that marks which page is shown. setTotalPageSize adds or removes
 * dots to match a page count. setCurrentPage then marks exactly one dot as selected, and the
 * selector drawable shows that state.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil

/**
 * 欢迎页面滑动指示器
 */
class WelcomePageIndicator : LinearLayout {

    /**
     * Built once in every constructor and shared by each dot added later, giving each one 8dp
     * margins on the left and right.
     */
    private var indicatorParams: LayoutParams? = null

    constructor(context: Context) : super(context) {
        initLayoutParams()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayoutParams()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initLayoutParams()
    }

    private fun initLayoutParams() {
        indicatorParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        indicatorParams?.setMargins(
            DensityUtil.dp2pxInt(context, 8f),
            0,
            DensityUtil.dp2pxInt(context, 8f),
            0
        )
    }

    fun setCurrentPage(position: Int) {

        if (childCount <= 0) {
            return
        }

        // The modulo wraps positions beyond the count, e.g. position 7 with 3 dots selects dot 1.
        val page = position % childCount
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == page
        }
    }

    fun getPageCount(): Int {
        return childCount
    }

    fun setTotalPageSize(totalSize: Int) {
        // A single page shows no dots at all.
        if (totalSize == 1) {
            removeAllViews()
            return
        }
        // An unchanged count keeps the existing dots and their selected state.
        if (totalSize == childCount) {
            return
        }
        if (totalSize > childCount) {
            // 增加
            while (childCount < totalSize) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.common_selector_custom_indicator)
                addView(imageView, indicatorParams)
            }
        } else {
            // 减少
            while (childCount > totalSize) {
                // Dots are removed from the end, so the remaining ones keep their indexes.
                removeViewAt(childCount - 1)
            }
        }
    }
}
