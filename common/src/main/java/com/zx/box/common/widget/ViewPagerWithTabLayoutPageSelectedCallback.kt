/*
 * Page-change callback that forwards each selected position to pageSelectedHandler, which must be
 * assigned before any selection.
 */
package com.zx.box.common.widget

import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager page 切换监听
 */
class PageSelectedCallback : ViewPager2.OnPageChangeCallback() {
    lateinit var pageSelectedHandler: (position: Int) -> Any

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageSelectedHandler.invoke(position)
    }
}
