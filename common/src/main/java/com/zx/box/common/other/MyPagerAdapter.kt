/*
 * Feeds a FragmentPagerAdapter from fragment and title lists set after construction, and the page
 * count follows the fragment list alone.
 */
package com.zx.box.common.other

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zx.box.common.base.BaseFragment

/**
 * 页卡适配器
 */
class MyPagerAdapter protected constructor(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    var fragments: List<BaseFragment<*>>? = null
    var titles: List<CharSequence>? = null
    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments?.get(position)!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var title: CharSequence = ""
        // A null title list or a position past its end, such as position 2 with two titles,
        // returns empty text.
        if (position >= (titles?.size ?: 0)) {
            return title
        }
        title = titles!![position]
        return title
    }

}
