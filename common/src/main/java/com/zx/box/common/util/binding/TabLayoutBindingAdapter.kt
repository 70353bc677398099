package com.zx.box.common.util.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

/** A tab layout's indicator colour, and hiding one tab. */
object TabLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("selectedTabIndicatorColor")
    fun setSelectedTabIndicatorColor(view: TabLayout, color: Int) {
        view.setSelectedTabIndicatorColor(color)
    }

    /** Hides the tab at [position] while [hide] holds and shows it again after; a missing tab is skipped. */
    @JvmStatic
    @BindingAdapter(value = ["tabHide", "tabHidePosition"], requireAll = true)
    fun updateTabHide(view: TabLayout, hide: Boolean, position: Int) {
        view.getTabAt(position)?.view?.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
