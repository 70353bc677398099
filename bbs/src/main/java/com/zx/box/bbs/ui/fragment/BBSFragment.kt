/*
 * Runs the community screen: a ViewPager2 of forum pages linked to a TabLayout, driven by a
 * BBSViewModel shared across the hosting activity. Changes to forumId, currentPosition and
 * appBarState all lead to the same checkIsShowForum call. The nav list rebuilds the tabs, and
 * showBg switches the status-bar font colour. A sign-in event shows the auto sign-in dialog at
 * once when the page is resumed; otherwise it sets a flag that onResume consumes. onPause
 * dismisses an open dialog and sets the flag again, and onResume also applies tab switches stored
 * through BBSUtils.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsFragmentBbsBinding
import com.zx.box.bbs.vm.BBSViewModel
import com.zx.box.bbs.widget.dialog.SigninAutoDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils

@Route(path = "/bbs_module/fragment/bbs")
class BBSFragment : BaseFragment<BbsFragmentBbsBinding>() {

    /**
     * Holds the latest dialog so that onPause can dismiss it and showSignInDialog does not open a
     * second one.
     */
    private var signinDialog: SigninAutoDialog? = null

    /**
     * Set when a sign-in event arrives while the page is paused, or when onPause closes an open
     * dialog; onResume clears it before showing the dialog.
     */
    private var needShowSignIn = false

    /**
     * True between onResume and onPause; the sign-in observer reads it to choose between showing
     * the dialog now or deferring it.
     */
    private var isPageVisible: Boolean = false

    /**
     * Kept so it can be detached before a new link is made and again in onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Scoped to the activity, so sibling fragments share one instance. It is null if the fragment
     * has no activity on first read, which is why every use goes through ?.
     */
    private val viewModel: BBSViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[BBSViewModel::class.java]
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }

    override fun observeLiveData() {
        viewModel?.forumId?.observe(this) {
            viewModel?.checkIsShowForum()
        }
        viewModel?.currentPosition?.observe(this) {
            viewModel?.checkIsShowForum()
        }
        viewModel?.appBarState?.observe(this) {
            viewModel?.checkIsShowForum()
        }
        viewModel?.communityNavList?.observe(this) {
            mBinding.tabLayout.updateTab(it)
        }
        // A visible background turns the dark status-bar font off.
        viewModel?.showBg?.observe(this) {
            setStatusBarDarkFont(!it)
        }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_bbs
    }

    private fun initMyView() {
        mBinding.bbs = viewModel

        // Only a true value acts; false events are ignored.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).SIGN_IN_EVENT().observe(this) {
            if (it) {
                if (isPageVisible) {
                    showSignInDialog()
                } else {
                    needShowSignIn = true
                }
            }
        }

        setupCommunityPager()
    }

    private fun setupCommunityPager() {
        mBinding.apply {
            vpCommunity.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Reports only positions 1 to 3, and only while isShowing is true; position 0
                // sends nothing.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (isShowing) {
                        when (position) {
                            1 -> {
                                reportBuryPoint("D01", "D0102")
                            }

                            2 -> {
                                reportBuryPoint("D01", "D0103")
                            }

                            3 -> {
                                reportBuryPoint("D01", "D0114")
                            }
                        }
                    }
                }
            })
            vpCommunity.adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle
            ) {
                override fun getItemCount(): Int {
                    // The !! requires communityNavList to hold a value whenever the pager asks for
                    // its count.
                    return viewModel?.communityNavList?.value!!.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Only positions 0 to 2 have their own fragment; any later index, such as 3,
                    // gets another recommend page.
                    return when (position) {
                        0 -> {
                            ForumForumFragment.newInstance()
                        }

                        1 -> {
                            ForumRecommendFragment.newInstance()
                        }

                        2 -> {
                            ForumAttentionFragment.newInstance()
                        }

                        else -> {
                            ForumRecommendFragment.newInstance()
                        }
                    }
                }
            }
            //加载数据
            tabLayoutMediator?.detach()
            // Links the tabs to the pager with separate colours for normal and light backgrounds;
            // this also needs the nav list to be loaded.
            tabLayoutMediator = tabLayout.setDataMark(
                viewModel?.communityNavList?.value!!,
                vpCommunity,
                normalTextColorResId = R.color.cl_98989E,
                selectedTextColorResId = R.color.cl_141418,
                normalTextLightColorResId = R.color.cl_80white,
                selectedTextLightColorResId = R.color.cl_white
            )
            viewModel?.communityNavList?.value!!.let {
                // Keeps every page alive. An empty list is skipped because ViewPager2 rejects a
                // limit of 0.
                if (it.size > 0) {
                    vpCommunity.offscreenPageLimit = it.size
                }
            }
            // Opens on index 1, the recommend page, without animation.
            vpCommunity.setCurrentItem(1, false)
        }
    }

    private fun jumpToMessage() {
        reportBuryPoint("D01", "D0116")
        viewModel?.jump2MyMessage()
    }

    @Synchronized
    private fun showSignInDialog() {

        if (UserInfoUtils.isNotLogin()) {
            return
        }
        if (signinDialog?.isShowing == true) return

        signinDialog =
            viewModel?.signInfo?.value?.let { signInfo ->
                SigninAutoDialog.newInstance(signInfo)
            }
        signinDialog?.show(childFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    override fun onPause() {
        super.onPause()
        isPageVisible = false
        if (signinDialog?.isShowing == true) {
            needShowSignIn = true
            DialogUtils.tryDismiss(signinDialog)
        }
        OnlineTimeUtils.isOnBBS = false
    }

    override fun onResume() {
        super.onResume()
        isPageVisible = true
        // The flag is cleared before showing, so a later resume does not repeat the dialog.
        if (needShowSignIn) {
            needShowSignIn = false
            showSignInDialog()
        }
        OnlineTimeUtils.isOnBBS = true
        viewModel?.checkForumId(false)
        // A pending switch flag jumps to tab 0, then a stored tab other than -1 overrides it; for
        // example, switch true plus stored 2 ends on tab 2. Both are cleared after use.
        if (BBSUtils.getMMKVIsSwitch()) {
            mBinding.vpCommunity.setCurrentItem(0, false)
            BBSUtils.setMMKVIsSwitch(false)
        }
        viewModel?.updateUserInfo()
        viewModel?.updateSignState()
        val mmkvTab = BBSUtils.getMMKVTab()
        if (mmkvTab != -1) {
            mBinding.vpCommunity.setCurrentItem(mmkvTab, false)
            BBSUtils.setMMKVTab(null)
        }
        // The page-view report carries the current forumId.
        reportBuryPoint("D02", "D0201", params = buildReportParams(viewModel?.forumId?.value))
        viewModel?.checkIsShowForum()
        viewModel?.getNewsReminderData()
    }

    override fun setEvent() {
        super.setEvent()
        mBinding.ivSearch.setOnClickListener {
            RouterHelper.BBS.jump2BbsSearch()
        }
        // Both forum header views call gotoBBS with 0L.
        mBinding.ivNavForumChange.setOnClickListener { BBSUtils.gotoBBS(0L) }
        mBinding.ivNavForumIcon.setOnClickListener { BBSUtils.gotoBBS(0L) }

        // The notice icon and its count badge share one handler, which reports the click first.
        mBinding.ivNotice.setOnClickListener { jumpToMessage() }
        mBinding.ivNoticeCnt.setOnClickListener { jumpToMessage() }
    }
}
