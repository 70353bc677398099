package com.zx.box.common.widget

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

/**
 * Gives a TabLayout the look ViewPagerWithTabLayout configures: text colours for normal and
 * selected tabs, the mode, the indicator (drawable tinted with its colour, full width or not), the
 * tab strip's height and top margin in dp.
 */
object TabLayoutUtils {

    fun setupTabLayout(
        tabLayout: TabLayout,
        @ColorRes normalTextColorResId: Int,
        @ColorRes selectedTextColorResId: Int,
        tabMode: Int,
        @ColorRes tabSelectedIndicatorColor: Int,
        @DrawableRes tabSelectedIndicatorResId: Int,
        tabHeight: Float,
        isTabIndicatorFullWidth: Boolean,
        tabMarginTop: Float,
    ) {
        tabLayout.setTabTextColors(
            ResourceUtils.getColor(normalTextColorResId),
            ResourceUtils.getColor(selectedTextColorResId)
        )
        tabLayout.tabMode = tabMode
        tabLayout.setSelectedTabIndicator(tabSelectedIndicatorResId)
        tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(tabSelectedIndicatorColor))
        tabLayout.isTabIndicatorFullWidth = isTabIndicatorFullWidth
        tabLayout.layoutParams?.let { params ->
            params.height = DensityUtil.dp2pxInt(dpValue = tabHeight)
            (params as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtil.dp2pxInt(dpValue = tabMarginTop)
            tabLayout.layoutParams = params
        }
    }
}
