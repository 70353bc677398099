/*
 * Hosts the community screen: a tab strip linked to a ViewPager2 whose pages come from the shared
 * view model's community navigation list. Page 0 is a recommendation feed, and page n is a forum
 * feed for userForumTab[n-1], so both lists must stay aligned with an offset of one. The companion
 * helpers take the fragment as a parameter and do the work, while the instance methods wire
 * LiveData, event-bus observers and click handlers to them. Login, logout and token events only
 * set needForumListRefresh, which onResume consumes to reload forums, and signInPending with
 * resumed defers the sign-in dialog until the fragment is in the foreground.
 */
package com.zx.box.bbs.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsFragmentBbs2Binding
import com.zx.box.bbs.vm.BBSViewModel2
import com.zx.box.bbs.widget.dialog.BBSTabManagerDialog
import com.zx.box.bbs.widget.dialog.SigninAutoDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.common.Common
import com.zx.box.common.ext.setForumDataMark
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.model.MarkTab
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.CustomForumMarkerTabView
import kotlinx.coroutines.delay

/**
 * Routed fragment for the community tab; all page, tab and background state lives in the
 * activity-scoped BBSViewModel2, so other fragments of the same activity see the same data.
 */
@Route(path = "/bbs_module/fragment/bbs2")
class BBSFragment2 : BaseFragment<BbsFragmentBbs2Binding>() {

    /**
     * Kept so that a dialog still on screen is dismissed before a new one replaces it.
     */
    private var tabManagerDialog: BBSTabManagerDialog? = null

    /**
     * Helpers here take the fragment explicitly; as members of the companion they can still reach
     * the fragment's private fields and methods.
     */
    companion object {
        /**
         * Binds the view model to the layout, then listens for sign-in events with the fragment as
         * lifecycle owner. A true event shows the dialog at once if resumed, otherwise it only
         * sets signInPending, which onResume consumes.
         */
        private fun initMyView(fragment: BBSFragment2) {
            fragment.mBinding.bbs = fragment.viewModel
            BoxBus.get()
                .of(BoxBusCommonEventISubject::class.java)
                .SIGN_IN_EVENT()
                .observe(fragment) {
                    if (it) {
                        if (fragment.resumed) {
                            fragment.showSignInDialog()
                        } else {
                            fragment.signInPending = true
                        }
                    }
                }
            // 初始化ViewPager2
            initPager(fragment)
        }

        /**
         * Swiping is switched off, so pages change only through tab clicks or setCurrentItem
         * calls.
         */
        private fun initPager(fragment: BBSFragment2) {
            // 禁用滑动切换
            fragment.mBinding.vpCommunity.isUserInputEnabled = false

            fragment.mBinding.vpCommunity.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reports only when page 0 becomes selected while the fragment is showing.
                    if (fragment.isShowing && 0 == position) {
                        reportBuryPoint(
                            "D01",
                            "D0102",
                        )
                    }
                }
            })
            // 更新适配器，应用最新数据
            initViewPagerAdapter(fragment)
        }

        /**
         * Builds a new adapter on every call, so ViewPager2 recreates all pages from the current
         * lists. With 5 navigation entries the offscreen limit becomes 5, which keeps every page
         * alive; with an empty or null list the limit is left unchanged, since ViewPager2 rejects
         * 0.
         */
        private fun initViewPagerAdapter(fragment: BBSFragment2) {
            if ((fragment.viewModel?.communityNavList?.value?.size ?: 0) >= 1) {
                fragment.mBinding.vpCommunity.offscreenPageLimit =
                    fragment.viewModel?.communityNavList?.value?.size ?: 1
            }
            fragment.mBinding.vpCommunity.adapter = object : FragmentStateAdapter(
                fragment.childFragmentManager, fragment.lifecycle
            ) {
                override fun getItemCount(): Int {
                    // Read on every call, so the count follows the LiveData value and is 0 while
                    // it is null.
                    return fragment.viewModel?.communityNavList?.value?.size ?: 0
                }

                // Position 0 is always the recommendation feed. Position 3 uses userForumTab[2]
                // and its id, or 0 if the id is null. If userForumTab has no value, an empty
                // Fragment is returned.
                override fun createFragment(position: Int): Fragment {
                    var page = Fragment()
                    if (position == 0) {
                        page = ForumRecommendFragment.newInstance()
                    } else {
                        fragment.viewModel?.userForumTab?.value?.get(position - 1)?.let { data ->
                            page = ForumForumFragment2.newInstance(
                                fragment.viewModel?.userForumTab?.value?.get(position - 1)?.id
                                    ?: 0
                            )
                        }
                    }
                    return page
                }
            }
        }

        /**
         * The new position is not used; any change only asks the view model to re-check forum
         * visibility.
         */
        private fun onForumCheckNeeded(
            fragment: BBSFragment2,
            integer: Int?,
        ) {
            fragment.viewModel?.checkIsShowForum()
        }

        /**
         * The new picture URL is ignored; the background is reloaded for the stored position, and
         * the fallback 0 makes updateBackground do nothing.
         */
        private fun onBackgroundPicChanged(
            fragment: BBSFragment2,
            s: String?,
        ) {
            val position: Int = fragment.viewModel?.currentPosition?.value ?: 0
            fragment.updateBackground(position)
        }

        private fun onAppBarStateChanged(
            fragment: BBSFragment2,
            state: AppBarLayoutStateChangeListener.State?,
        ) {
            fragment.viewModel?.checkIsShowForum()
        }

        /**
         * The old mediator is detached first so it stops syncing the tabs before a new one is
         * attached for the new list. The adapter is then rebuilt so its page count matches.
         */
        private fun onCommunityNavChanged(
            fragment: BBSFragment2,
            list: List<MarkTab>,
        ) {
            // 处理社区导航
            fragment.tabLayoutMediator?.detach()
            fragment.tabLayoutMediator = fragment.mBinding.tabLayout.setForumDataMark(
                list, fragment.mBinding.vpCommunity
            )
            initViewPagerAdapter(fragment)

            // When a forum page rather than page 0 is current, the first tab's icon is set to the
            // unselected 26x13 dp size used by onTabUnselected.
            if ((fragment.viewModel?.currentPosition?.value ?: 0) > 0) {
                if (fragment.mBinding.tabLayout.getTabAt(0)?.customView is CustomForumMarkerTabView) {
                    val customFTabView =
                        fragment.mBinding.tabLayout.getTabAt(0)?.customView as CustomForumMarkerTabView
                    if (customFTabView?.tab?.isShowIcon == true) {
                        customFTabView?.icon?.layoutParams?.width = DensityUtil.dp2pxInt(dpValue = 26F)
                        customFTabView?.icon?.layoutParams?.height = DensityUtil.dp2pxInt(dpValue = 13F)
                    }
                }
            }
            // Jumps only to a valid index: with 4 entries, toComeBBSPosition 2 selects page 2,
            // while -1 or 4 leave the page as it is.
            if ((fragment.viewModel?.toComeBBSPosition ?: -1) >= 0 && (fragment.viewModel?.toComeBBSPosition
                    ?: 0) < (fragment.viewModel?.communityNavList?.value?.size ?: 0)
            ) {
                fragment.mBinding.vpCommunity.setCurrentItem(
                    fragment.viewModel?.toComeBBSPosition ?: 0
                )
                // The module switch is posted on an IO coroutine after 500 ms, and only when
                // Common.bms is set.
                if (Common.bms != null) {
                    // 延迟后通知切换到指定模块
                    fragment.scopeIo {
                        delay(500L)
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_MODULE_SWITCH()
                            .post(Common.bms)
                    }
                }
            }
        }

        /**
         * Recolours every tab except tab 0 by background mode. True gives white for the selected
         * tab and translucent white for the others; false gives the dark pair; null changes no
         * colours. Dark status-bar text is used when the background is hidden.
         */
        private fun onShowBgChanged(
            fragment: BBSFragment2,
            b: Boolean?,
        ) {
            if (fragment.mBinding.tabLayout.tabCount > 0) {
                for (i in 0 until fragment.mBinding.tabLayout.tabCount step 1) {
                    if (i > 0) {
                        if (fragment.mBinding.tabLayout.getTabAt(i)?.customView is CustomForumMarkerTabView) {
                            if (b == true) {
                                if ((fragment.mBinding.tabLayout.getTabAt(i)?.customView as CustomForumMarkerTabView).tab?.isSelect == true) {
                                    (fragment.mBinding.tabLayout.getTabAt(i)?.customView as CustomForumMarkerTabView).titleView?.setTextColor(
                                        ResourceUtils.getColor(R.color.white)
                                    )
                                } else {
                                    (fragment.mBinding.tabLayout.getTabAt(i)?.customView as CustomForumMarkerTabView).titleView?.setTextColor(
                                        ResourceUtils.getColor(R.color.cl_99FFFFFF)
                                    )
                                }
                            } else if (b == false) {
                                if ((fragment.mBinding.tabLayout.getTabAt(i)?.customView as CustomForumMarkerTabView).tab?.isSelect == true) {
                                    (fragment.mBinding.tabLayout.getTabAt(i)?.customView as CustomForumMarkerTabView).titleView?.setTextColor(
                                        ResourceUtils.getColor(R.color.cl_141418)
                                    )
                                } else {
                                    (fragment.mBinding.tabLayout.getTabAt(i)?.customView as CustomForumMarkerTabView).titleView?.setTextColor(
                                        ResourceUtils.getColor(R.color.cl_6D6D72)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            fragment.setStatusBarDarkFont(!b!!)
        }

        /**
         * Marks tab data stale and asks for a forum reload on the next onResume. Because the event
         * is observed sticky, a token error posted before this fragment subscribed is still
         * delivered.
         */
        private fun onTokenError(
            fragment: BBSFragment2,
            s: String?,
        ) {
            fragment.viewModel?.hasTabData = false
            fragment.needForumListRefresh = true
        }

        /**
         * Reports the message click, then lets the view model perform the navigation.
         */
        private fun jumpToMyMessage(fragment: BBSFragment2) {
            fragment.reportBuryPoint(
                "D01",
                "D0116",
            )
            fragment.viewModel?.jump2MyMessage()
        }

        /**
         * Only a true logout event invalidates tab data and schedules the forum reload.
         */
        private fun onLogout(
            fragment: BBSFragment2,
            b: Boolean,
        ) {
            if (b) {
                fragment.viewModel?.hasTabData = false
                fragment.needForumListRefresh = true
            }
        }

        private fun onLoginEvent(fragment: BBSFragment2, b: Boolean) {
            if (b) {
                fragment.viewModel?.hasTabData = false
                fragment.needForumListRefresh = true
            }
        }

        /**
         * Same invalidation as the other login events, but if the fragment is showing it calls
         * onResume directly, so the reload and the other refresh steps run at once. This also
         * repeats the page-view report and the sign-in check.
         */
        private fun onThirdPartyLoginEvent(fragment: BBSFragment2, b: Boolean) {
            if (b) {
                fragment.viewModel?.hasTabData = false
                fragment.needForumListRefresh = true
                if (fragment.isShowing) {
                    fragment.onResume()
                }
            }
        }

        private fun onLoginFastEvent(fragment: BBSFragment2, b: Boolean) {
            if (b) {
                fragment.viewModel?.hasTabData = false
                fragment.needForumListRefresh = true
            }
        }
    }

    /**
     * Set when a sign-in event arrives off-screen or when onPause hides the dialog; cleared and
     * acted on in onResume.
     */
    private var signInPending = false
    /**
     * True only between onResume and onPause.
     */
    private var resumed = false
    /**
     * Starts true so the first onResume always loads the forum list.
     */
    private var needForumListRefresh = true

    /**
     * Scoped to the activity, so it is shared with sibling fragments. lazy keeps its first result,
     * so a first access while no activity is attached leaves it null for good.
     */
    private val viewModel: BBSViewModel2? by lazy {
        activity?.let {
            ViewModelProvider(it)[BBSViewModel2::class.java]
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView(fragment = this)
    }


    /**
     * All LiveData observers use the fragment as owner, while the four login/logout bus observers
     * use observeForever and are removed in onDestroy.
     */
    override fun observeLiveData() {
        viewModel?.currentPosition?.observe(this) {
            onForumCheckNeeded(fragment = this, it)
        }
        viewModel?.backgroundPic?.observe(this) {
            onBackgroundPicChanged(fragment = this, it)
        }
        viewModel?.appBarState?.observe(this) {
            onAppBarStateChanged(fragment = this, it)
        }
        viewModel?.communityNavList?.observe(this) {
            onCommunityNavChanged(fragment = this, it)
        }
        viewModel?.isShowBg?.observe(this) {
            onShowBgChanged(fragment = this, it)
        }
        // 添加tab的选中监听
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Applies the selected style: a 36x18 dp icon, bold 16 dp text, and a colour chosen by
            // isShowBg. Writing currentPosition also triggers onForumCheckNeeded through its
            // observer.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 设置Tab选中的状态
                if (tab?.customView is CustomForumMarkerTabView) {
                    val customFTabView = tab.customView as CustomForumMarkerTabView?
                    if (customFTabView?.tab?.isShowIcon == true) {
                        customFTabView?.icon?.layoutParams?.width = DensityUtil.dp2pxInt(dpValue = 36F)
                        customFTabView?.icon?.layoutParams?.height = DensityUtil.dp2pxInt(dpValue = 18F)
                    }
                    customFTabView?.tab?.isSelect = true
                    if (viewModel?.isShowBg?.value == true) {
                        customFTabView?.titleView?.setTextColor(ResourceUtils.getColor(R.color.white))
                    } else {
                        customFTabView?.titleView?.setTextColor(ResourceUtils.getColor(R.color.cl_141418))
                    }
                    customFTabView?.titleView?.setTypeface(
                        Typeface.defaultFromStyle(
                            Typeface.BOLD
                        )
                    )
                    customFTabView?.titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DensityUtil.dp2px(dpValue = 16F)
                    )
                    // Stored before the background update; updateBackground reads only the passed
                    // position.
                    viewModel?.currentPosition?.value = tab.position
                    updateBackground(tab.position)
                }
            }

            // Reverses the selected style: a 26x13 dp icon, normal 14 dp text and the unselected
            // colour for the current background mode.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 设置未选中的状态
                if (tab?.customView is CustomForumMarkerTabView) {
                    val customFTabView = tab.customView as CustomForumMarkerTabView?
                    if (customFTabView?.tab?.isShowIcon == true) {
                        customFTabView?.icon?.layoutParams?.width = DensityUtil.dp2pxInt(dpValue = 26F)
                        customFTabView?.icon?.layoutParams?.height = DensityUtil.dp2pxInt(dpValue = 13F)
                    }
                    customFTabView?.tab?.isSelect = false
                    if (viewModel?.isShowBg?.value == true) {
                        customFTabView?.titleView?.setTextColor(
                            ResourceUtils.getColor(R.color.cl_99FFFFFF)
                        )
                    } else {
                        customFTabView?.titleView?.setTextColor(
                            ResourceUtils.getColor(R.color.cl_6D6D72)
                        )
                    }
                    customFTabView?.titleView?.setTypeface(
                        Typeface.defaultFromStyle(
                            Typeface.NORMAL
                        )
                    )
                    customFTabView?.titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DensityUtil.dp2px(dpValue = 14F)
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // Sticky, so the most recent token error is replayed when the fragment subscribes.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observeSticky(this) {
                onTokenError(this, it)
            }

        // Each observer is a stored field so that onDestroy can remove the same instance.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observeForever(logoutObserver)

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observeForever(loginObserver)

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observeForever(thirdPartyLoginObserver)

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT()
            .observeForever(loginFastObserver)
    }


    /**
     * Page n maps to userForumTab[n-1]. For position 2, index 1 needs a list of at least 2. Page 0
     * and out-of-range positions leave the current image. A null or empty picture shows the
     * default; otherwise Glide loads it into the view with the application context, using the
     * default as both placeholder and error image.
     */
    private fun updateBackground(position: Int) {
        if (position == 0) return
        viewModel?.userForumTab?.value?.let {
            if (it.isNotEmpty() && it.size > position - 1) {
                if (it[position - 1].backgroundPic.isNullOrEmpty()) {
                    mBinding.ivBg.setImageResource(
                        R.mipmap.bbs_default_bg
                    )
                } else {
                    Glide.with(AppCore.context())
                        .load(it[position - 1].backgroundPic)
                        .placeholder(R.mipmap.bbs_default_bg)
                        .error(R.mipmap.bbs_default_bg)
                        .into(mBinding.ivBg)
                }
            }
        }
    }

    override fun setEvent() {
        super.setEvent()

        // Search and more buttons each report their own click code before acting.
        mBinding.ivSearch.setOnClickListener {
            reportBuryPoint(
                "D01",
                "D0122"
            )
            RouterHelper.BBS.jump2BbsSearch()
        }

        mBinding.ivMore.setOnClickListener {
            reportBuryPoint(
                "D01",
                "D0125"
            )
            showTabManagerDialog()
        }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_bbs2
    }


    /**
     * Any earlier dialog is dismissed first. When the dialog closes with changes, the edited
     * userForumTab is saved, converted back to mark tabs, and the adapter is rebuilt so pages
     * follow the new order.
     */
    private fun showTabManagerDialog() {
        DialogUtils.tryDismiss(tabManagerDialog)

        tabManagerDialog = BBSTabManagerDialog()
        tabManagerDialog?.setFunctionClickListener(
            object : BBSTabManagerDialog.FunctionClickListener {
                override fun onDialogDismiss(isNeedUpdateTab: Boolean) {
                    if (isNeedUpdateTab) {
                        viewModel?.setUserCommonForum(viewModel?.userForumTab?.value)
                        viewModel?.forum2MarkTab2(viewModel?.userForumTab?.value)
                        initViewPagerAdapter(this@BBSFragment2)
                    }
                }
            })
        tabManagerDialog?.show(childFragmentManager)
    }

    /**
     * Locked on the fragment instance. It returns when no user is logged in or a dialog is already
     * showing. Without signInfo the field becomes null and nothing is shown.
     */
    @Synchronized
    private fun showSignInDialog() {
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        if (signInDialog?.isShowing == true) {
            return
        }
        signInDialog = viewModel?.signInfo?.value?.let {
            SigninAutoDialog.newInstance(it)
        }
        signInDialog?.show(childFragmentManager)
    }

    /**
     * Also read in onPause to decide whether the dialog must be re-shown later.
     */
    private var signInDialog: SigninAutoDialog? = null
    /**
     * Replaced on each navigation-list change and detached in onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Stored so that removeObserver in onDestroy gets the same reference that observeForever
     * registered.
     */
    private val logoutObserver = Observer<Boolean> { onLogout(this, it) }
    private val loginObserver = Observer<Boolean> { onLoginEvent(this, it) }
    private val thirdPartyLoginObserver = Observer<Boolean> { onThirdPartyLoginEvent(this, it) }
    private val loginFastObserver = Observer<Boolean> { onLoginFastEvent(this, it) }
    /**
     * The observeForever subscriptions are not tied to a lifecycle, so they must be removed here
     * or they would keep calling into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .removeObserver(logoutObserver)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .removeObserver(loginObserver)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .removeObserver(thirdPartyLoginObserver)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT()
            .removeObserver(loginFastObserver)
        tabLayoutMediator?.detach()
    }

    /**
     * A visible sign-in dialog is dismissed and marked pending, so onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        if (signInDialog?.isShowing == true) {
            signInPending = true// 等到resume时再显示。
            DialogUtils.tryDismiss(signInDialog)
        }
        OnlineTimeUtils.isOnBBS = false
    }

    /**
     * resumed is set before the pending dialog is handled, so sign-in events from now on show
     * directly instead of being deferred.
     */
    override fun onResume() {
        super.onResume()

        reportBuryPoint(
            "D01", "D0121"
        )
        resumed = true

        if (signInPending) {
            signInPending = false
            showSignInDialog()
        }

        // The reload runs when gameBBS is null or empty (null != false holds) or when an event has
        // set the refresh flag; the flag is cleared first.
        if (viewModel?.gameBBS?.value?.isEmpty() != false || needForumListRefresh) {
            needForumListRefresh = false
            viewModel?.getAllForumList()
        }
        // Marks the user as on this screen; onPause clears it.
        OnlineTimeUtils.isOnBBS = true
        viewModel?.updateTab()
        viewModel?.updateUserInfo()
        viewModel?.updateSignState()
    }
}
