/*
 * Shows a points mall with three fragment pages (all, gifts, honors) in a ViewPager2 linked to a
 * TabLayout. The toolbar's right text opens the exchange record and the get button opens growth
 * tasks, and each tap first sends a tracking event. The page count and tab titles both come from
 * the view model's titleList. Each giftExchangeCenter update writes the gift and honor counts into
 * the subtitles of tabs 1 and 2, and onResume checks login and requests that data again, so the
 * counts refresh each time the page is shown.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.binding.TextBindingAdapter
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityIntegralMallBinding
import com.zx.box.welfare.ui.fragment.MallAllFragment
import com.zx.box.welfare.ui.fragment.MallGiftFragment
import com.zx.box.welfare.ui.fragment.MallHonorFragment
import com.zx.box.welfare.vm.IntegralMallViewModel

/**
 * des：积分商城页
 */
@Route(path = "/welfare_module/activity/integral_mall")
class IntegralMallActivity : BaseActivity<WelfareActivityIntegralMallBinding>() {

    /**
     * Created on first access, scoped to this activity.
     */
    private val viewModel: IntegralMallViewModel by lazy {
        ViewModelProvider(this)[IntegralMallViewModel::class.java]
    }

    override fun setLayout(): Int {
        return R.layout.welfare_activity_integral_mall
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.tb.setRightTextClickListener {
            BuryPointUtils.reportBuryPoint(this, "E15", "E1502")
            RouterHelper.Welfare.jump2GetRecord()
        }
        mBinding.tvGet.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E15", "E1503")
            RouterHelper.Mine.jump2GrowTask()
        }
        initViewPager()
    }

    /**
     * Kept so an earlier mediator is detached before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {}
        )
        mBinding.vp.adapter = object : FragmentStateAdapter(
            this@IntegralMallActivity.supportFragmentManager,
            this@IntegralMallActivity.lifecycle
        ) {
            // Positions past 2 get a blank Fragment, so any titles after the third show empty
            // pages.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MallAllFragment.newInstance()
                    1 -> MallGiftFragment.newInstance()
                    2 -> MallHonorFragment.newInstance()
                    else -> Fragment()
                }
            }

            // Tied to titleList so the number of pages matches the tabs built by setDataMark.
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setDataMark(
            viewModel.titleList,
            mBinding.vp,
        )
        // Opens on the first page without a scroll animation.
        mBinding.vp.setCurrentItem(0, false)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Writes into titleList[1] and titleList[2], so the list needs at least three entries or
        // this throws. Each count goes through getTextMark into the tab's subtitle, and updateTab
        // redraws that tab.
        viewModel.giftExchangeCenter.observe(this) {
            viewModel.titleList[1].let { tab ->
                tab.subTitle = TextBindingAdapter.getTextMark(it.giftCount)
                mBinding.tabLayout.updateTab(1, tab)
            }
            viewModel.titleList[2].let { tab ->
                tab.subTitle = TextBindingAdapter.getTextMark(it.honorCount)
                mBinding.tabLayout.updateTab(2, tab)
            }
        }
    }

    /**
     * Runs on first display and on every return, for example after an exchange or a growth task,
     * so login state and counts stay current.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkLoginStatus()
        viewModel.getGiftExchangeCenterData()
    }


}
