package com.zx.box.vm.local.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zx.box.common.model.MarkTab
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment
import com.zx.box.vm.local.ui.fragment.ChooseAppUnInstallFragment

/**
 * The pages of the app chooser, one per tab: the installed apps, then the apk files found on the
 * storage. Both pages share the host's ChooseAppViewModel.
 */
class ChooseAppPagerAdapter(
    private val tabs: List<MarkTab>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ChooseAppInstallFragment() else ChooseAppUnInstallFragment()
}
