/*
 * Hosts a bottom-navigation screen whose five buttons switch the pages of a ViewPager2 that has
 * swiping turned off. Every switch goes through setCurrentTab. It maps a tab id to a pager index
 * and falls back to the first position's tab when the id is unknown. It then pushes the index into
 * MainViewModel.currentPosition, whose observer moves the pager once an adapter exists and the
 * index is in range. The adapter is rebuilt each time isMarket emits. Bus events refresh banners
 * and news state, and a sign-in reward dialog appears on restart when SignInViewModel flags it.
 */
package com.zx.box.main

import android.database.CursorWindow
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointTimerBroad
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.provider.ProviderUtils
import com.zx.box.main.databinding.MainActivityMainBinding
import com.zx.box.main.providers.HWObsProvider
import com.zx.box.main.providers.IsvCPProvider
import com.zx.box.main.vm.LoggerViewModel
import com.zx.box.main.vm.MainViewModel
import com.zx.box.vm.sign.ui.dialog.VMSignSuccessDialog
import com.zx.box.vm.sign.vm.SignInViewModel

@Route(path = "/main_module/activity/main")
class MainActivity : BaseMainActivity<MainActivityMainBinding>() {

    /** 1 asks the next tab switch to open the cloud phones' sign-in dialog. */
    @JvmField
    @Autowired
    var actionCode: Int = 0

    @JvmField
    @Autowired
    var schemeUri: String? = null

    private val viewModel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    /**
     * All three view models come lazily from this activity's ViewModelProvider, so each is built
     * on first access and lives as long as the activity.
     */
    private val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this).get(SignInViewModel::class.java)
    }
    private val loggerViewModel by lazy { ViewModelProvider(this).get(LoggerViewModel::class.java) }


    /**
     * 处理provider
     */
    private fun dealProviders() {
        ProviderUtils.dealProviders(IsvCPProvider::class.java)
        ProviderUtils.dealProviders(HWObsProvider::class.java)
    }

    private fun initHomePageTime() {
        // Zero means no first-visit time is stored yet, so the timestamp is written once and never
        // overwritten.
        if (MMKVUtils.getLong("main_page_date", 0L) == 0L) {
            MMKVUtils.setLong("main_page_date", System.currentTimeMillis())
        }
    }

    private fun initVP() {
        // getItemCount reads the tab list on each call, so the page count follows the list the
        // view model holds at that moment.
        mBinding.vpMain.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return viewModel.tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                // The pager position is first turned into a tab id, which is then looked up. A
                // missing tab or a null router result yields an empty Fragment, so the pager
                // always gets a page.
                val tab = viewModel.tabs[viewModel.getTabFormPosition(position)]
                tab?.apply {
                    return RouterHelper.newFragment(tab) ?: Fragment()
                }
                return Fragment()
            }
        }
        // A limit equal to the tab count keeps every page alive once it is created, instead of
        // recreating it on each switch.
        mBinding.vpMain.offscreenPageLimit = viewModel.tabs.size
        // Swiping is off, so pages change only through setCurrentTab.
        mBinding.vpMain.isUserInputEnabled = false
        // Each rebuild, triggered by isMarket, lands on tab 2. That tab reports no click event.
        setCurrentTab(2, true)
    }

    private fun setCursorWindowSize() {
        try {
            // Reflection on CursorWindow's static size field, which sets it to 104,857,600 bytes.
            // If the field is absent or inaccessible, the exception is printed and the default
            // size stays.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field[null] = 100 * 1024 * 1024 //the 100MB is the new size
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSignSuccessDialog() {
        val value: String? = signInViewModel.rewardMsg
        val dialog =
            VMSignSuccessDialog.newInstance(2, value)
        dialog.show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the fragment manager restores no saved
        // fragments, so pages are always created fresh by the adapter.
        super.onCreate(null)
        dealProviders()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
        viewModel.symbolKey
        // observeSticky also delivers an event that was posted before this observer registered.
        BoxBus.get().of<BoxBusBaseEventISubject>(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT().observeSticky(this) {
                viewModel.getAdvertBannerList(1)
                viewModel.updateNewsTop()
            }
        BoxBus.get().of<BoxBusBaseEventISubject>(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT().observeSticky(this) {
            viewModel.updateNewsTop()
        }
        BoxBus.get().of<BoxBusCommonEventISubject>(BoxBusCommonEventISubject::class.java)
            .NEWS_REMINDER_EVENT().observe(this
        ) { }

        BoxBus.get().of<BoxBusCommonEventISubject>(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(this) {
                viewModel.updateNewsTop()
            }

        // 按钮一  游戏
        mBinding.layoutBottomNav.tabGame.setOnClickListener {
            setCurrentTab(0, true)
        }
        // 按钮二 云手机
        mBinding.layoutBottomNav.tabVm.setOnClickListener {
            // Opening the cloud phone tab clears the stored flag for its online tip.
            MMKVUtils.setBool("is_show_cloud_online_tip", false)
            setCurrentTab(1, true)
        }
        // 按钮三 cp
        mBinding.layoutBottomNav.tabCp.setOnClickListener {
            setCurrentTab(2, true)
        }
        // 按钮四 社区
        mBinding.layoutBottomNav.tabBbs.setOnClickListener {
            setCurrentTab(3, true)
        }

        // 按钮五 我的
        mBinding.layoutBottomNav.tabMine.setOnClickListener {
            setCurrentTab(4, true)
        }
        initHomePageTime()
        setCursorWindowSize()
    }


    override fun observeLiveData() {
        // Every isMarket emission replaces the adapter, which discards the old pages and resets to
        // tab 2.
        viewModel.isMarket.observe(this
        ) { initVP() }
        viewModel.currentPosition.observe(this
        ) { integer ->
            if (mBinding.vpMain.adapter != null) {
                // The index is applied only if it fits the adapter. For example, with 5 tabs an
                // index of 5 is ignored.
                val size = mBinding.vpMain.adapter?.itemCount ?: -1
                if (size > integer.toInt()) {
                    mBinding.vpMain.setCurrentItem(integer, false)
                }
            }
        }
        BoxBus.get().of<BoxBusBaseEventISubject>(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT().observe(this
            ) { b ->
                if (b) {
                    // Only a true event stores whether VMStatus equals 1 under display_multiple.
                    val isVM =
                        AppCore.VMStatus == 1
                    MMKVUtils.setBool("display_multiple", isVM)
                }
            }

        BoxBus.get().of<BoxBusCommonEventISubject>(BoxBusCommonEventISubject::class.java)
            .SWITCH_MINE_PAGE().observe(this) { setCurrentTab(4, true) }
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is cleared after the dialog shows, so a later restart does not show it again.
        if (signInViewModel.canShareToast.value == true) {
            showSignSuccessDialog()
            signInViewModel.canShareToast.postValue(false)
        }
    }

    override fun onResume() {
        super.onResume()
        BuryPointTimerBroad.scheduleTimers()
    }

    override fun initData() {
        super.initData()
        loggerViewModel.startMultipleLoggerTask()
    }


    override fun setLayout(): Int {
        return R.layout.main_activity_main
    }

    override fun setCurrentTab(tab: Int, isUserClick: Boolean) {
        var currentTab = tab
        //检查tab是否存在,如果不存在切换首页
        if (!viewModel.tabsPosition.containsKey(currentTab)) {
            currentTab = viewModel.getTabFormPosition(0)
        }
        // Every branch uses a dark status bar font. Tabs 0, 1, 3 and 4 report a P03 event only
        // when the user clicked; tab 2 reports nothing.
        when (currentTab) {
            0 -> {
                setStatusBarDarkFont(true)
                if (isUserClick)
                    reportBuryPoint(
                        "P03",
                        "P0301"
                    )
            }

            1 -> {
                setStatusBarDarkFont(true)
                if (isUserClick)
                    reportBuryPoint(
                        "P03",
                        "P0303"
                    )
            }

            2 -> {
                setStatusBarDarkFont(true)
            }

            3 -> {
                setStatusBarDarkFont(true)
                if (isUserClick)
                    reportBuryPoint(
                        "P03",
                        "P0304"
                    )
            }

            4 -> {
                setStatusBarDarkFont(true)
                if (isUserClick)
                    reportBuryPoint(
                        "P03",
                        "P0305"
                    )
            }

            else -> {
                setStatusBarDarkFont(true)
            }
        }
        // tabsPosition maps a tab id to its pager index, and a missing entry falls back to index
        // 0.
        viewModel.setCurrentPosition(
            viewModel.tabsPosition[currentTab] ?: 0
        )
        // actionCode is consumed on the first switch and then reset to 0, so only that switch can
        // request the automatic sign-in dialog.
        signInViewModel.autoShowSignDialog.set(actionCode == 1)
        actionCode = 0
    }
}
