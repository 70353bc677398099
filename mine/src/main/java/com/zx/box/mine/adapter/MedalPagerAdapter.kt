package com.zx.box.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zx.box.mine.ui.fragment.MedalObtainFragment

/**
 * The medal page's pager: one MedalObtainFragment per tab title, its index as the page type.
 */
class MedalPagerAdapter(
    private val titles: List<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = MedalObtainFragment.newInstance(position)
}
