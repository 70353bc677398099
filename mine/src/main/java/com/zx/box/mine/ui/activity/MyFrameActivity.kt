/*
 * Shows the user's avatar frames in a pager whose page count comes from the view model's
 * frameOptions, with a TabLayoutMediator keeping the tabs in step. initData asks the view model
 * for banner data and the frame icon. When bannerData arrives, updateBadge shows or hides a badge
 * on the first tab. The title bar's right button opens a popup list, and an item click there
 * cancels the worn frame.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyFrameBinding
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.ui.fragment.FrameNotGainFragment
import com.zx.box.mine.ui.fragment.FrameOwnFragment
import com.zx.box.mine.vm.MyFrameViewModel
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePopList

@Route(path = "/mine_module/activity/frame")
class MyFrameActivity : BaseActivity<MineActivityMyFrameBinding>() {
    /**
     * Created lazily on first access, and the binding in initView shares this same instance.
     */
    val viewModel: MyFrameViewModel by lazy {
        ViewModelProvider(this)[MyFrameViewModel::class.java]
    }

    /**
     * Kept so a later call to initViewPager can detach the old mediator before attaching a new
     * one.
     */
    var tabLayoutMediator: TabLayoutMediator? = null

    override fun setLayout(): Int = R.layout.mine_activity_my_frame

    override fun onStatusBarDarkFont(): Boolean = false

    override fun initData() {
        super.initData()
        viewModel.apply {
            getMineBanner()
            getUserFrameIcon()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // Hands the view model to the data-binding layout so its views can bind to it.
            this.viewModel = this@MyFrameActivity.viewModel
            titleBar.setLeftClickListener { onBackClicked() }
            titleBar.setRightClickListener { onmoreClicked(it) }
        }
        initViewPager()
    }

    /**
     * Holds the popup currently shown, if any, so it can be dismissed before a new one is built or
     * after an item click.
     */
    private var morePopup: MorePopList<PopMoreVo>? = null

    private fun onmoreClicked(view: View) {
        showMorePopup(view)
    }

    private fun onBackClicked() {
        finish()
    }


    fun initViewPager() {
        // Reports an exposure each time a page becomes selected; positions other than 0 and 1
        // report nothing.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        BuryPointUtils.reportExposure(this, "E12", "E1201")
                    }
                    1 -> {
                        BuryPointUtils.reportExposure(this, "E12", "E1202")
                    }
                }
            }
        })
        mBinding.viewPager.run {
            adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun getItemCount(): Int {
                    // The page count, and so the tab count, follows frameOptions. setupTab reads
                    // the same list by position, so the two always agree.
                    return viewModel.frameOptions.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Position 0 shows frames not yet gained. Every other position, including any
                    // beyond 1, gets a FrameOwnFragment.
                    return when (position) {
                        0 -> {
                            FrameNotGainFragment.newInstance()
                        }
                        else -> FrameOwnFragment.newInstance()
                    }
                }
            }
        }
        // Detaching first stops an earlier mediator from still syncing the same tab layout and
        // pager if this method runs more than once.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            setupTab(tab, position)
        }
        // attach builds the tabs from the adapter and calls setupTab once per page.
        tabLayoutMediator?.attach()
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        tab.text = viewModel.frameOptions[position]
        // Each tab gets a badge here, but it stays hidden until updateBadge decides from the
        // banner data.
        val badge: BadgeDrawable = tab.orCreateBadge
        badge.backgroundColor = ResourceUtils.getColor(R.color.cl_EF5F5D)
        // Caps how many characters the badge can display.
        badge.maxCharacterCount = 3
        badge.isVisible = false // 初始时不显示
    }

    override fun observeLiveData() {
        viewModel.bannerData.observe(this) {
            // A null value is ignored, and the badge keeps its current state.
            updateBadge(it ?: return@observe)
        }
    }

    /**
     * 设置Badge的可见性
     */
    private fun updateBadge(vo: MineBannerVo) {
        // An isChecked of 0 gives true, which shows the badge; any other value, such as 1, gives
        // false and hides it.
        val headFrame = (vo.headFrame.isChecked == 0)
        val firstPosition = 0
        // Only the first tab, which hosts FrameNotGainFragment, carries this badge. If that tab
        // does not exist yet, nothing changes.
        val nextInfoTab = mBinding.tabLayout.getTabAt(firstPosition)
        if (nextInfoTab != null) {
            val badge = nextInfoTab.orCreateBadge
            if (badge != null) {
                //不显示文本
                badge.clearNumber()
                //isChecked 为 0 时显示，否则不显示
                badge.isVisible = headFrame
            }
        }
    }

    /**
     * Locked on the activity so that two calls cannot interleave while morePopup is being swapped.
     */
    @Synchronized
    fun showMorePopup(view: View) {
        // Closes any popup left from an earlier click before the reference is replaced, so at most
        // one popup is open.
        DialogUtils.tryDismiss(morePopup)
        val popup = MorePopList(this, viewModel.popMoreList, PopMoreAdapter())
        morePopup = popup
        morePopup?.setMorePopListener(object :
            MorePopList.MorePopListener<PopMoreVo> {
            // Every item, whatever its position or data, reports the click, asks the view model to
            // cancel wearing the frame, then closes the popup.
            override fun onItemClick(position: Int, data: PopMoreVo) {
                BuryPointUtils.reportExposure(this, "E12", "E1205")
                viewModel.cancelWearFrameIcon()
                DialogUtils.tryDismiss(morePopup)
            }
        })
        // Shown below the anchor view, offset by 10 dp converted to pixels.
        popup.showPopupWindowDown(view, DensityUtil.dp2pxInt(null, 10f))
    }
}
