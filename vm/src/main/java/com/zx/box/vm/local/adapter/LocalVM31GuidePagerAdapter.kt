package com.zx.box.vm.local.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zx.box.vm.local.ui.fragment.VM31Guide2Fragment
import com.zx.box.vm.local.ui.fragment.VM31Guide3Fragment
import com.zx.box.vm.local.ui.fragment.VM31Guide4Fragment
import com.zx.box.vm.local.ui.fragment.VM31Guide5Fragment

/**
 * The step pages of the Android 12 activation guide (LocalVM31OrLowerGuideFragment). With
 * wireless debugging there are five steps: Wi-Fi and notifications (both on the prepare page),
 * the settings tutorial, developer options, wireless debugging; without it three: developer
 * options, the settings, the tutorial.
 */
class LocalVM31GuidePagerAdapter(
    fm: FragmentManager,
    private val count: Int,
    private val hasWirelessDebug: Boolean,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = count

    override fun getItem(position: Int): Fragment =
        if (hasWirelessDebug) {
            when (position) {
                0, 1 -> VM31Guide2Fragment()
                2 -> VM31Guide3Fragment()
                3 -> VM31Guide4Fragment()
                else -> VM31Guide5Fragment()
            }
        } else {
            when (position) {
                0 -> VM31Guide4Fragment()
                else -> VM31Guide3Fragment()
            }
        }
}
