/*
 * Shows medals on two tabs, built from two string resources and paged by a MedalPagerAdapter. The
 * TabLayoutMediator returned by setData is kept in a field so it can be detached, both before a
 * new one replaces it and when the screen is destroyed.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setData
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MedalPagerAdapter
import com.zx.box.mine.databinding.MineActivityMedalBinding

@Route(path = "/mine_module/activity/medal")
class MedalActivity : BaseActivity<MineActivityMedalBinding>() {

    /**
     * Holds the mediator linking the tab layout to the pager; it is null until initViewPager runs.
     */
    private var tabMediator: TabLayoutMediator? = null

    private fun initViewPager() {
        val tabTitle = mutableListOf<String>()
        tabTitle.add(getString(R.string.mine_medal_n))
        tabTitle.add(getString(R.string.mine_medal_y))

        mBinding.vp.adapter = MedalPagerAdapter(
            tabTitle,
            this.supportFragmentManager,
            this.lifecycle
        )

        // Detaches any earlier mediator first, so that if this method runs again two mediators are
        // not attached to the same tab layout at once.
        tabMediator?.detach()

        tabMediator = mBinding.tabLayout.setData(tabTitle, mBinding.vp)
        // Opens on index 0, the tab titled by R.string.mine_medal_n.
        mBinding.vp.currentItem = 0
    }


    override fun setLayout() = R.layout.mine_activity_medal

    override fun initView(savedInstanceState: Bundle?) {

        // 返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator when the screen is destroyed; the field is not cleared.
        tabMediator?.detach()
    }
}
