/*
 * Hosts a single remote-VM tab on top of VMFragment and fills its pager with cloud VM pages.
 * setupTabs sets the tab list, and onActivationChanged reads it back to rebuild the pager and tab
 * strip. The cloud-list observer toggles tab visibility in the shared bar view model, but only
 * while the page-visible flag is true; onResume sets that flag and onPause clears it.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.AppCore
import com.zx.box.common.model.MarkTab
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment
import com.zx.box.vm.util.VMPairHelper
import com.zx.box.common.util.ResourceUtils
import lib.shared.app.ext.tab.bindMarkTabs

@Route(path = "/vm_module/fragment/local_vm3")
class VMFragment3 : VMFragment() {
    override fun setupTabs() {
        setTabs(
            mutableListOf(
                MarkTab(ResourceUtils.getString(R.string.vm_tab_remote))
            )
        )
    }

    override fun onActivationChanged(isActivation: Boolean) {
        updateActivation(isActivation)
        // Pairing starts only when the state is inactive and the device runs API level S (31) or
        // later. Each such call installs a fresh VMPairHelper before startPair.
        if (!isActivation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setPairHelper(VMPairHelper(AppCore.context()))
            startPair()
        }
        if (!isAdded) {
            // 如果当前并没有依附于Activity，直接返回即可
            return
        }
        val viewPager = mBinding.viewPager2
        // A new adapter is built on every call. Every position yields a CloudVMFragment, and the
        // page count follows the tab list, which is one page with the tab from setupTabs.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return CloudVMFragment()
            }

            override fun getItemCount(): Int {
                return getTabs().size
            }
        }
        val tabLayout = mBinding.tabLayout
        val tabList = getTabs()
        tabLayout.bindMarkTabs(tabList, viewPager, isBold = true)
        // Any non-null initial tab selects page 0; the tab's own value is not used for the
        // position.
        getInitialTab()?.let {
            viewPager.currentItem = 0
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBarViewModel().getLocalVisible().value = false
        getBarViewModel().getBarTitle().value = getString(R.string.vm_cloud_bar_title)
        getBarViewModel().getCloudVisible().value = true
        getVMViewModel()?.getCloudNewVisible()?.value = false
    }

    override fun observeLiveData() {
        super.observeLiveData()
        getCloudViewModel()?.getCloudList()?.observe(this) {
            // Only react while the page is shown
            if (!isPageVisible()) {
                return@observe
            }
            // Example: a list of 3 items shows the tabs. An empty list hides them and also hides
            // the cloud entry, while a non-empty list leaves the entry flag as it was.
            val tabVisible = it.size > 0
            getBarViewModel().getTabVisible().value = tabVisible
            if (!tabVisible) {
                getCloudViewModel()?.getCloudEntryVisible()?.value = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        setPageVisible(false)
    }

    override fun onResume() {
        super.onResume()
        setPageVisible(true)
    }
}
