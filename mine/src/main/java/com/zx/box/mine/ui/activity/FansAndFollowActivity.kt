/*
 * Shows two pages, the follow list at 0 and the fans list at 1, in a ViewPager2 tied to a tab
 * layout whose titles carry counts from FansAndFollowViewModel. Each onResume asks the view model
 * to refresh the counts, and the observer rebuilds both entries in markTabs and pushes them into
 * the tabs. The router fills tabPosition in initView before initViewPager clamps it and picks the
 * first page. The more button shows only on the fans page and opens a popup whose item click marks
 * all fans as read.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.MarkTab
import com.zx.box.common.model.PopMoreVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityFansAndFollowBinding
import com.zx.box.mine.ui.fragment.FansListFragment
import com.zx.box.mine.ui.fragment.FollowListFragment
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.router.BoxRouter

@Route(path = "/mine_module/activity/fans_and_follow")
class FansAndFollowActivity : BaseActivity<MineActivityFansAndFollowBinding>() {

    /**
     * Kept so that it can be detached before a new binding and again in onDestroy.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(FansAndFollowViewModel::class.java)
    }

    /**
     * Rebuilt on every showMorePopup call, and any earlier instance is dismissed first.
     */
    private var morePopup: MorePopList<PopMoreVo>? = null

    /**
     * 选中 page 位置
     */
    @JvmField
    @Autowired(name = "tabPosition")
    var tabPosition: Int = 0

    override fun setLayout(): Int {
        return R.layout.mine_activity_fans_and_follow
    }

    override fun initData() {
        super.initData()
        // Runs on each new count value, so both titles follow the latest counts.
        viewModel.fansAndFollowCount.observe(this) {
            updateTabTitles()
        }
    }

    private fun updateTabTitles() {
        val bean = viewModel.fansAndFollowCount.value
        // The fans tab is marked only when isChecked is exactly 0. A null bean or null fans gives
        // null == 0, which is false, so the mark is 0.
        val mark = if (bean?.fans?.isChecked == 0) 1 else 0
        // Writes indexes 0 and 1, so markTabs must already hold at least two entries. A missing
        // count shows as 0.
        viewModel.markTabs[0] = MarkTab(getString(R.string.mine_follow_tag, bean?.followCount ?: 0))
        viewModel.markTabs[1] = MarkTab(title = getString(R.string.mine_fans_tag, bean?.fans?.fansCount ?: 0), mark = mark)
        mBinding.tabLayout.updateTab(0, viewModel.markTabs[0])
        mBinding.tabLayout.updateTab(1, viewModel.markTabs[1])
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initViewPager, which reads the routed tabPosition.
        BoxRouter.inject(this)
        mBinding.backButton.setOnClickListener { onBackPressed() }
        mBinding.moreButton.setOnClickListener { showMorePopup(it) }
        initViewPager()
    }

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 1 is the fans page.
                mBinding.moreButton.visibility = if (position == 1) View.VISIBLE else View.GONE
                when (position) {
                    0 -> BuryPointUtils.reportExposure(this, "E08", "E0801")
                    1 -> BuryPointUtils.reportExposure(this, "E08", "E0802")
                }
            }
        })
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // The page count follows markTabs. Any position past 1 gets an empty Fragment.
            override fun getItemCount() = viewModel.markTabs.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FollowListFragment()
                    1 -> FansListFragment()
                    else -> Fragment()
                }
            }
        }
        // Detaches any earlier mediator so two mediators never drive the same tabs.
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setDataMark(viewModel.markTabs, mBinding.vp)

        // Keeps a routed index inside the page range. For example, 5 with two tabs becomes 1, and
        // -1 becomes 0.
        tabPosition = MathUtils.clamp(tabPosition, 0, viewModel.markTabs.size - 1)
        // Passing false jumps without the scroll animation.
        mBinding.vp.setCurrentItem(tabPosition, false)
    }

    @Synchronized
    private fun showMorePopup(targetView: View) {
        DialogUtils.tryDismiss(morePopup)
        morePopup = MorePopList(this, viewModel.popMoreItems, PopMoreAdapter())
        morePopup!!.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, itemData: PopMoreVo) {
                // Every item runs fansStateAllRead, whichever position was tapped.
                viewModel.fansStateAllRead()
                DialogUtils.tryDismiss(morePopup)
            }
        })
        morePopup!!.showPopupWindowDown(targetView, DensityUtil.dp2pxInt(8f))
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so counts changed on other screens are
        // reloaded.
        viewModel.refreshFansAndFollowCount()
    }

}
