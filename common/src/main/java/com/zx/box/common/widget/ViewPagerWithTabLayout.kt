/*
 * A LinearLayoutCompat that inflates a layout holding a TabLayout, a ViewPager2 and a line view,
 * and keeps the tabs and pages in step. configure stores the title list and styles the tabs.
 * setupViewPager then gives the pager a FragmentStateAdapter whose page count is the title count,
 * and attaches a TabLayoutMediator that labels each tab from the same list. setOnTabClickListener
 * reaches only tabs that already exist, so it is called after the mediator has built them. The
 * listener and callback methods pass straight through to the inner TabLayout or ViewPager2.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.R
import com.zx.box.common.databinding.LayoutViewPagerWithTabBinding

import com.zx.box.common.util.ResourceUtils

/**
 * 生成带有TabLayout的ViewPager.
 */
class ViewPagerWithTabLayout : LinearLayoutCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Read by the adapter's item count and by setTabTitle each time they are asked, so its size
     * sets how many pages and tabs exist; it is empty until configure runs.
     */
    private var titles: List<String> = mutableListOf()

    /**
     * With attachToParent true, the inflated views become children of this layout.
     */
    private val binding = LayoutViewPagerWithTabBinding.inflate(LayoutInflater.from(context), this, true)
    fun getMBinding(): LayoutViewPagerWithTabBinding = binding


    var pageChangedCallback: OnPageChangeCallback? = null

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    fun addOnPageChangeCallback(callback: OnPageChangeCallback) {
        binding.viewPager2.registerOnPageChangeCallback(callback)
    }

    fun setupViewPager(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        offscreenPageLimit: Int = 0,
        block: (Int) -> Fragment
    ) {
        binding.viewPager2.apply {
            // Only positive values are applied, so the default of 0 leaves ViewPager2's own
            // setting unchanged.
            if (offscreenPageLimit > 0) {
                this.offscreenPageLimit = offscreenPageLimit
            }

            adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return titles.size
                }

                override fun createFragment(position: Int): Fragment {
                    return block.invoke(position)
                }
            }
        }
        // The mediator makes one tab per adapter item and calls setTabTitle for each position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    /**
     * 根据位置设置
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // position stays within titles, because the item count that drives the mediator is
        // titles.size.
        tab.text = titles[position]
    }

    /**
     * 设置标题列表及TabLayout样式
     */
    fun configure(
        titleList: List<String> = ArrayList(),
        @ColorRes
        normalTextColorResId: Int = R.color.cl_6D6D72,
        @ColorRes
        selectedTextColorResId: Int = R.color.cl_141418,
        tabMode: Int = TabLayout.MODE_SCROLLABLE,
        @ColorRes
        tabSelectedIndicatorColor: Int = R.color.cl_EE4D4D,
        @DrawableRes
        tabSelectedIndicatorResId: Int = R.drawable.common_shape_view_pager_tab_indicator,
        tabHeight: Float = 34f,
        isTabIndicatorFullWidth: Boolean = false,
        showLine: Boolean = true,
        @DrawableRes
        layoutBackgroundResId: Int = R.drawable.common_shape_viewpager_tablyaout_bg,
        tabMarginTop: Float = 0f
    ): ViewPagerWithTabLayout {

        // The list is kept as passed in, not copied.
        titles = titleList

        TabLayoutUtils.setupTabLayout(
            tabLayout = binding.tabLayout,
            normalTextColorResId = normalTextColorResId,
            selectedTextColorResId = selectedTextColorResId,
            tabMode = tabMode,
            tabSelectedIndicatorColor = tabSelectedIndicatorColor,
            tabSelectedIndicatorResId = tabSelectedIndicatorResId,
            tabHeight = tabHeight,
            isTabIndicatorFullWidth = isTabIndicatorFullWidth,
            tabMarginTop = tabMarginTop
        )

        binding.line.isVisible = showLine
        // Replaces this view's whole background with the given drawable.
        background = ResourceUtils.getDrawable(layoutBackgroundResId)

        return this
    }

    fun removeOnPageChangeCallback(callback: OnPageChangeCallback) {
        binding.viewPager2.unregisterOnPageChangeCallback(callback)
    }

    fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        binding.tabLayout.removeOnTabSelectedListener(listener)
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        val tabCount = binding.tabLayout.tabCount
        // With no tabs yet, for example before setupViewPager, nothing is wired.
        if (tabCount <= 0) {
            return
        }
        for (index in 0 until tabCount) {

            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
            val tabLinearLayout: LinearLayout? = tab?.view
            // Storing the index as the tag lets handleTabClick read the position back from the
            // clicked view.
            tabLinearLayout?.tag = index
            // This replaces the tab view's own click handling, so clicking a tab selects it only
            // through handleTabClick.
            tab?.view?.setOnClickListener {
                handleTabClick(listener, it)
            }
        }
    }


    /**
     * 是否能受 touch 事件影响
     */
    fun setUserInputEnabled(enable: Boolean) {
        binding.viewPager2.isUserInputEnabled = enable
    }


    private fun handleTabClick(listener: OnTabClickListener?, view: View) {
        // The cast relies on the Int tag set in setOnTabClickListener.
        val position: Int = view.tag as Int
        // The listener runs before the tab is selected; with a null listener the tab is still
        // selected.
        listener?.onTabClick(view, position)
        binding.tabLayout.getTabAt(position)?.select()
    }

    interface OnTabClickListener {
        fun onTabClick(view: View, position: Int)
    }

    /**
     * 设置ViewPager2内部RecyclerView的越界滚动模式
     */
    fun setViewPageOverScrollMode(mode: Int) {
        // The RecyclerView is looked for as the pager's first child; if that child is anything
        // else, nothing changes.
        val recyclerView = binding.viewPager2.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = mode
        }
    }

}
