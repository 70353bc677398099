/*
 * Hosts a three-page ViewPager2 (recommend, sort, welfare) under a tab layout and restyles the top
 * bar to suit whichever page is showing. Page selections pass through `callback`, which recolors
 * the tab titles, indicator, search and download icons and status bar font. It then writes the
 * position into the activity-scoped `GameSearchViewModel`. The observers in `setEvent` and
 * `onResume` read that shared position, together with `isGamePagerNoWhite`, `backgroundMainColor`
 * and the local `isBackgroundBright`, to reapply the same styling later. A one-time welfare-tab
 * tip is gated by the persisted MMKV flag "game_new_gift_tab_tip".
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setForumDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.CustomForumMarkerTabView
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentGame3Binding
import com.zx.box.game.vm.GameSearchViewModel

/**
 * Registered under this ARouter path so the fragment can be created by route lookup instead of by
 * direct construction.
 */
@Route(path = "/game_module/fragment/game3")
class GameFragment3 : BaseFragment<GameFragmentGame3Binding>() {

    /**
     * Click handlers kept outside the instance; the receive-record handler is an extension on
     * GameFragment3 so it can pass the fragment itself as `this` to the bury-point report.
     */
    companion object {

        private fun onSearchClick(view: View) {
            RouterHelper.Game.jump2GameSearch()
        }

        private fun onDownloadClick(view: View) {
            RouterHelper.Game.jump2DownloadList()
        }

        /**
         * Runs as an extension, so `this` is the fragment receiver and not the companion object.
         */
        private fun GameFragment3.onReceiveRecordClick(view: View) {
            RouterHelper.Welfare.jump2GetRecord()
            BuryPointUtils.reportBuryPoint(this, "B01", "B0113")
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The list order fixes the page positions: 0 recommend, 1 sort, 2 welfare. Its size also sets
     * the adapter's item count and the offscreen page limit, and index 2 is the tab whose icon is
     * resized and swapped.
     */
    private val tabs = mutableListOf(
            MarkTab(ResourceUtils.getString(R.string.game_tab_recommend)),
            MarkTab(ResourceUtils.getString(com.zx.box.game.R.string.game_tab_sort)),
            MarkTab(
                    ResourceUtils.getString(com.zx.box.game.R.string.game_tab_welface),
            )
    )

    /**
     * Starts true, so pages use a dark status-bar font until a background color arrives. It is
     * recomputed from each `backgroundMainColor` value and reused by page 0 and `onResume` when
     * `isGamePagerNoWhite` is true.
     */
    private var isBackgroundBright: Boolean = true
    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance.
     * Because `lazy` caches its first result, a first access made while the fragment has no
     * activity yields null for the fragment's whole life, and every `?.` use below then does
     * nothing.
     */
    val searchGameViewModel: GameSearchViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[GameSearchViewModel::class.java] }
    }


    /**
     * Waits for the tab layout's first global layout so its width is known before placing the tip.
     * Example: width 1080 px at density 3 gives 1080*5/6 = 900 minus 360 px (120 dp), so
     * marginStart is 540.
     */
    private fun GameFragment3.adjustTipMargin() {
        // 右移动上距离
        mBinding.tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before doing the work so later layout passes do not shift the tip again.
                mBinding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Multiplies before dividing so the integer division loses less. A tab layout
                // narrower than 144 dp (6/5 of 120 dp) gives a negative margin.
                val margin = mBinding.tabLayout.width * 5 / 6 - DensityUtil.dp2pxInt(dpValue = 120f)
                val layoutParams = mBinding.clTip.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).marginStart = margin
                mBinding.clTip.layoutParams = layoutParams
            }

        })
    }

    /**
     * Fires on every page change, including changes made by setting `currentItem` from the bus
     * event. The position is published to the view model only after the restyling is done.
     */
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                // On a non-white pager, the status bar font follows isBackgroundBright here, the
                // same as in onResume.
                0 -> {
                    // 重置当前tab 颜色
                    if (searchGameViewModel?.isGamePagerNoWhite?.value == true) {
                        // 恢复状态栏颜色
                        setStatusBarDarkFont(isBackgroundBright)
                    } else setStatusBarDarkFont(true)
                    BuryPointUtils.reportBuryPoint(this@GameFragment3, "A01", "A0114")
                    // White-on-background scheme: the selected title is white, the others
                    // `cl_80white`, and the indicator and icons are white. The else branch is the
                    // dark scheme with the `cl_FF6611` indicator.
                    if (searchGameViewModel?.isGamePagerNoWhite?.value == true) {
                        // `let` is not a safe call, so a missing tab passes null into the cast and
                        // throws. Tabs 0 to 2 must exist and carry a `CustomForumMarkerTabView`
                        // custom view.
                        mBinding.tabLayout.getTabAt(0)?.customView.let {
                            it as CustomForumMarkerTabView
                            it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                        }

                        mBinding.tabLayout.getTabAt(1)?.customView.let {
                            it as CustomForumMarkerTabView
                            it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_80white))
                        }

                        mBinding.tabLayout.getTabAt(2)?.customView.let {
                            it as CustomForumMarkerTabView
                            it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_80white))
                        }

                        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.zx.box.game.R.color.white))
                        updateSearchIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                        updateDownloadIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                        // The gift icon shows its unselected drawable whenever page 0 or 1 is
                        // current.
                        updateGiftTabIcon(false)
                    } else {
                        mBinding.tabLayout.getTabAt(0)?.customView.let {
                            it as CustomForumMarkerTabView
                            it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_141418))
                        }

                        mBinding.tabLayout.getTabAt(1)?.customView.let {
                            it as CustomForumMarkerTabView
                            it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_6D6D72))
                        }

                        mBinding.tabLayout.getTabAt(2)?.customView.let {
                            it as CustomForumMarkerTabView
                            it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_6D6D72))
                        }

                        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(R.color.cl_FF6611))
                        updateSearchIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_black))
                        updateDownloadIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_black))
                        updateGiftTabIcon(false)
                    }
                }
                // The sort page always uses dark font and dark titles, whatever
                // `isGamePagerNoWhite` says. The search and download icons are not retinted here,
                // so they keep their last tint.
                1 -> {
                    BuryPointUtils.reportBuryPoint(this@GameFragment3, "A01", "A0115")
                    setStatusBarDarkFont(true)
                    mBinding.tabLayout.getTabAt(0)?.customView.let {
                        it as CustomForumMarkerTabView
                        it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_6D6D72))
                    }

                    mBinding.tabLayout.getTabAt(1)?.customView.let {
                        it as CustomForumMarkerTabView
                        it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_141418))
                    }

                    mBinding.tabLayout.getTabAt(2)?.customView.let {
                        it as CustomForumMarkerTabView
                        it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_6D6D72))
                    }

                    updateGiftTabIcon(false)
                    mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_FF6611))
                }
                else -> {
                    BuryPointUtils.reportBuryPoint(this@GameFragment3, "A01", "A0116")
                    setStatusBarDarkFont(false)
                    //第一次切换到福利tab隐藏tip
                    searchGameViewModel?.showGameGiftTabTip?.set(false)
                    // Clearing the persisted flag here means one visit to the welfare page counts
                    // as seeing the tip, the same as tapping it in `dismissGiftTip`.
                    MMKVUtils.setBool("game_new_gift_tab_tip", false)
                    // Sets `showVMTip` to true, the same as the last step of `dismissGiftTip`.
                    searchGameViewModel?.showVMTip?.value = true

                    mBinding.tabLayout.getTabAt(0)?.customView.let {
                        it as CustomForumMarkerTabView
                        it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_80white))
                    }

                    mBinding.tabLayout.getTabAt(1)?.customView.let {
                        it as CustomForumMarkerTabView
                        it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_80white))
                    }

                    mBinding.tabLayout.getTabAt(2)?.customView.let {
                        it as CustomForumMarkerTabView
                        it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                    }
                    updateGiftTabIcon(true)
                    mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                }
            }
            // Read by `onResume` and the `isGamePagerNoWhite` observer to decide which scheme to
            // reapply.
            searchGameViewModel?.currentPagerPosition?.value = position
        }
    }

    /**
     * The flag defaults to true, so a fresh install shows the tip. Once it is cleared by a tap or
     * by visiting the welfare page, this does nothing on later views.
     */
    private fun GameFragment3.showGiftTabTip() {
        // 若是第一次，则显示福利tab提示
        if (MMKVUtils.getBool("game_new_gift_tab_tip", true)) {
            // 点击tip，关闭 mmkv值
            mBinding.tipKnow.setOnClickListener { dismissGiftTip(it) }
            // Raises the shared flag that shows the tip; the margin is set only after the tab
            // layout is measured.
            searchGameViewModel?.showGameGiftTabTip?.set(true)
            // 右移动上距离
            adjustTipMargin()
        }
    }

    /**
     * The pager and tabs are built first; the later click wiring and the tip setup run on that tab
     * layout.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        mBinding.searchGameViewModel = searchGameViewModel
        mBinding.ivSearch.setOnClickListener {
            onSearchClick(it)
        }
        mBinding.ivDownload.setOnClickListener {
            onDownloadClick(it)
        }
        mBinding.btnReceiveRecord.setOnClickListener {
            onReceiveRecordClick(it)
        }
        showGiftTabTip()
    }

    /**
     * Detaches the mediator only when one is held; a null mediator makes this a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    /**
     * A null position, with no page selected yet, matches no branch and leaves the font unchanged.
     */
    override fun onResume() {
        super.onResume()
        // 当在福利页离开的时候需要重新设置状态栏颜色
        when (searchGameViewModel?.currentPagerPosition?.value) {
            0 -> {
                if (searchGameViewModel?.isGamePagerNoWhite?.value == true) {
                    setStatusBarDarkFont(
                        isBackgroundBright
                    )
                } else setStatusBarDarkFont(true)
            }
            1 -> {
                setStatusBarDarkFont(true)
            }
            2 -> {
                setStatusBarDarkFont(false)
            }
        }

    }

    override fun setEvent() {
        // Fires on every page, not only page 0, so a new color also resets the status bar font
        // elsewhere. Example: white has luminance 1.0, giving a bright background and dark font;
        // mid gray #808080 has about 0.216, giving light font. A null color leaves everything as
        // it was.
        searchGameViewModel?.backgroundMainColor?.observe(this) { color ->
            if (color == null) {
                return@observe
            }
            isBackgroundBright = ColorUtils.calculateLuminance(color) >= 0.5
            setStatusBarDarkFont(isBackgroundBright)
            mBinding.viewBg.setBackgroundColor(color)
        }
        // Applies only while page 0 is current, which excludes a null position. The other pages
        // keep the fixed schemes set in `callback`.
        searchGameViewModel?.isGamePagerNoWhite?.observe(this) { b ->
            if (searchGameViewModel?.currentPagerPosition?.value != 0) {
                return@observe
            }
            // Mirrors the page-0 branches of `callback`, except that the gift icon is not changed.
            if (b) {
                // ui颜色变成白色
                setStatusBarDarkFont(
                    isBackgroundBright
                )
                mBinding.tabLayout.getTabAt(0)?.customView.let {
                    it as CustomForumMarkerTabView
                    it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                }

                mBinding.tabLayout.getTabAt(1)?.customView.let {
                    it as CustomForumMarkerTabView
                    it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_80white))
                }

                mBinding.tabLayout.getTabAt(2)?.customView.let {
                    it as CustomForumMarkerTabView
                    it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_80white))
                }
                updateSearchIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))
                updateDownloadIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_white))

                mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.zx.box.game.R.color.white))
            } else {
                // ui颜色变成黑色
                setStatusBarDarkFont(true)
                mBinding.tabLayout.getTabAt(0)?.customView.let {
                    it as CustomForumMarkerTabView
                    it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_141418))
                }

                mBinding.tabLayout.getTabAt(1)?.customView.let {
                    it as CustomForumMarkerTabView
                    it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_6D6D72))
                }

                mBinding.tabLayout.getTabAt(2)?.customView.let {
                    it as CustomForumMarkerTabView
                    it.titleView?.setTextColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_6D6D72))
                }

                updateSearchIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_black))
                updateDownloadIcon(ResourceUtils.getColor(com.zx.box.game.R.color.cl_black))

                mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_FF6611))
            }
        }

        // The event carries a target page index. The bound falls back to 0 when no adapter is set,
        // so only index 0 passes in that case.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).GAME_JUMP_WELFARE_EVENT()
            .observe(this) { integer ->
                // 切换到福利页
                if (integer <= mBinding.vp.adapter?.itemCount ?: 0) {
                    mBinding.vp.currentItem = integer
                }
            }
    }

    /**
     * Supplies the layout that `mBinding` is inflated from.
     */
    override fun setLayout(): Int {
        return R.layout.game_fragment_game_3
    }

    /**
     * Unregistering before registering keeps repeated setup from adding `callback` twice. Swiping
     * is disabled, so pages change only through the tab layout or code.
     */
    private fun setupViewPager() {

        mBinding.vp.apply {
            unregisterOnPageChangeCallback(callback)
            registerOnPageChangeCallback(callback)
            isUserInputEnabled = false
            // Pages are child fragments tied to this fragment's lifecycle. The welfare page comes
            // from the router and falls back to an empty Fragment when it returns null, as do
            // unknown positions.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> GameFragment2()
                        1 -> {
                            GameSortFragment()
                        }
                        2 -> {
                            RouterHelper.Game.newWelfareFragment3() ?: Fragment()
                        }
                        else -> Fragment()
                    }
                }

                override fun getItemCount(): Int = tabs.size
            }
        }

        tabLayoutMediator?.detach()
        // The icon resizing below reads the tab-2 custom view, so it must follow this call.
        mBinding.tabLayout.setForumDataMark(tabs, mBinding.vp)

        //修正icon大小
        (mBinding.tabLayout.getTabAt(2)?.customView as CustomForumMarkerTabView).icon?.layoutParams?.width =
            DensityUtil.dp2pxInt(dpValue = 14f)

        (mBinding.tabLayout.getTabAt(2)?.customView as CustomForumMarkerTabView).icon?.layoutParams?.height =
            DensityUtil.dp2pxInt(dpValue = 14f)

        // With three pages and a limit of three, every page stays created once it is first built.
        mBinding.vp.offscreenPageLimit = tabs.size
    }

    /**
     * 更新福利icon icon色值变化
     */
    private fun updateGiftTabIcon(isChanged: Boolean) {
        // The cast is not a safe call, so tab 2 must exist with a `CustomForumMarkerTabView`
        // custom view. True selects the selected drawable, and false the unselected one.
        val plantTab = mBinding.tabLayout.getTabAt(2)
        val customFormulaTabView = plantTab?.customView as CustomForumMarkerTabView
        val img = customFormulaTabView.icon
        if (isChanged) {
            img?.setImageDrawable(ResourceUtils.getDrawable(com.zx.box.game.R.drawable.ic_game_gift_tab_selected))
        } else {
            img?.setImageDrawable(ResourceUtils.getDrawable(com.zx.box.game.R.drawable.ic_game_gift_tab_unselect))
        }
    }

    /**
     * 更新下载icon色值变化
     */
    private fun updateDownloadIcon(@ColorInt color: Int) {
        // Tinted white or black by the page-0 schemes and left untouched on the other pages.
        val drawable = ResourceUtils.getDrawable(com.zx.box.game.R.drawable.ic_game_topic_download)
        DrawableCompat.setTint(
            drawable,
            color
        )
        mBinding.ivDownload.setImageDrawable(drawable)
    }

    /**
     * 更新搜索icon色值变化
     */
    private fun updateSearchIcon(@ColorInt color: Int) {
        // Follows the same tint pattern as the download icon, applied to `ivSearch`.
        val drawable = ResourceUtils.getDrawable(com.zx.box.game.R.drawable.ic_game_topic_search)
        DrawableCompat.setTint(
            drawable,
            color
        )
        mBinding.ivSearch.setImageDrawable(drawable)
    }

    /**
     * Runs the same three steps as the welfare-page branch of `callback`, so closing the tip by
     * tapping and visiting the page leave the same state.
     */
    private fun dismissGiftTip(view: View) {
        searchGameViewModel?.showGameGiftTabTip?.set(false)
        MMKVUtils.setBool("game_new_gift_tab_tip", false)
        searchGameViewModel?.showVMTip?.value = true
    }
}
