/*
 * Guides a user through phone setup steps on two pagers: a 5-page pager that includes a wireless
 * debugging step and a 3-page pager without one, each tied to a step indicator and an action
 * button. On view creation it seeds the view model's wifi and notification flags, builds both
 * pagers, and jumps each to the furthest step whose condition already holds. While resumed, a
 * coroutine started by scopeIo polls wifi, notification, developer settings and wireless debugging
 * state every second, writes the flags back on the main dispatcher and moves the pending step
 * markers; onPause cancels it. The action buttons open the system screen that matches the current
 * page, and a floating video guide is hidden and shown again across pause, resume and rotation.
 */
package com.zx.box.vm.local.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.vm.R
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.adapter.LocalVM31GuidePagerAdapter
import com.zx.box.vm.databinding.VmFragmentLocalVm31OrLowerGuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import com.zx.box.vm.util.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LocalVM31OrLowerGuideFragment : BaseFragment<VmFragmentLocalVm31OrLowerGuideBinding>() {

    /**
     * Created lazily on first access through ViewModelProvider, so the instance is scoped to this
     * fragment and survives its configuration changes.
     */
    internal val viewModel: VM31GuideViewModel by lazy {
        ViewModelProvider(this)[VM31GuideViewModel::class.java]
    }

    /**
     * Phone model popup that is currently open, kept so a new popup can dismiss it first and its
     * item click can close it.
     */
    private var morePop: PhoneModelPop? = null

    /**
     * Listeners for the 5-page and 3-page pagers, cached so setAdapter can remove the same
     * instance before adding it and never register it twice.
     */
    private var pagerListener: PageChangeListener? = null
    private var pagerListenerNoHasWirelessDebug: PageChangeListener? = null

    /**
     * Polling loop launched by startCheckUi; cancelled by stopCheckUi on pause and before each new
     * launch.
     */
    private var job: Job? = null

    /**
     * Floating video guide created in initView; the lifecycle methods here only show or dismiss
     * it.
     */
    private var floatGuideView: VMFloatGuideView? = null
    /**
     * Cleared when the user taps the dismiss control of the floating guide. While it is set,
     * onResume shows the guide again, and both onPause and a switch to landscape hide it.
     */
    private var isShowingVideoDialog = false
    /**
     * Set when a rotation to landscape hides the guide, so that onPause then skips releasing all
     * GSY players; cleared on rotation back to portrait.
     */
    private var isToFullScreen = false

    /**
     * Limits the one-time report check in onResume to the first resume of this fragment instance.
     */
    private var isFirstLoad = true

    /**
     * Reading selectedModel forces the lazy viewModel to be created here.
     */
    override fun initData() {
        // VM31GuideViewModel fills its phone models and the current model when it is created.
        viewModel.selectedModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //先赋值下
        val connected = NetworkUtils.isWifiConnected()
        val notificationEnabled = NotificationUtil.checkNotificationEnabled(context)
        // guideDone mirrors wifi, guideSkipped mirrors notification permission, and guideShown
        // needs both, the same mapping startCheckUi keeps. Seeding them now fills the bound layout
        // before the first poll, which runs only one second after resume.
        viewModel.guideDone.value = connected
        viewModel.guideSkipped.value = notificationEnabled
        viewModel.guideShown.value = connected && notificationEnabled //是否都准备好
        mBinding.model = viewModel
        // Adapters and page listeners are set before initCheckUi, so the page changes it makes
        // reach the listeners.
        setAdapter()
        initFloatVideoDialog()
        setUpMarginTop()
        initCheckUi()
    }

    /**
     * Picks the furthest finished step by checking conditions from last to first: wireless
     * debugging, developer settings, notifications, wifi. For example, notifications on but
     * developer settings off puts the 5-page pager on page 2 and the 3-page pager on page 1. If
     * nothing holds, both pagers keep their current page. The 3-page pager has no wireless
     * debugging page, so the top two cases both send it to its last page, 2.
     */
    private fun initCheckUi() {
        println(" --->. initCheckUi start")
        val connected = NetworkUtils.isWifiConnected()
        val notificationEnabled = NotificationUtil.checkNotificationEnabled(context)
        val checkDeveloperSettingIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
        val openWD = DeveloperUtil.checkWDIsOpen()
        if (openWD) {
            mBinding.viewPager.currentItem = 4
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            // The pending step uses the same index as the page chosen above.
            mBinding.stepView.setPendingStep(4)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
        } else if (checkDeveloperSettingIsOpen) {
            //开发者模式已打开，提示打开无线调试3
            mBinding.viewPager.currentItem = 3
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.stepView.setPendingStep(3)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
        } else if (notificationEnabled) {
            //通知已打开，提示打开开发者设置,2
            mBinding.viewPager.currentItem = 2
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 1
            mBinding.stepView.setPendingStep(2)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
        } else if (connected) {
            //Wifi已连接，提示打开通知权限,1
            mBinding.viewPager.currentItem = 1
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
            mBinding.stepView.setPendingStep(1)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
        }
        // Runs after the pages are chosen, so each step view starts on the page just set.
        initStepView(true)
        initStepView(false)
        println(" --->. initCheckUi end")
    }

    /**
     * Builds the floating guide once per view; its dismiss callback is where isShowingVideoDialog
     * gets cleared.
     */
    private fun initFloatVideoDialog() {
        floatGuideView = VMFloatGuideView(requireContext()).apply {
            onDismissClick = {
                isShowingVideoDialog = false
            }
        }
    }

    /**
     * Acts only while the floating guide is marked as showing. Landscape hides it and flags the
     * full-screen path; portrait shows it again and clears that flag.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isShowingVideoDialog) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                floatGuideView?.dismiss()
                isToFullScreen = true
            } else {
                floatGuideView?.show()
                isShowingVideoDialog = true
                isToFullScreen = false
            }
        }
    }

    /**
     * Unless going full screen, all GSY players are released on pause. The floating guide is
     * hidden and polling stops; onResume restores the guide and restarts polling.
     */
    override fun onPause() {
        super.onPause()
        if (!isToFullScreen) {
            GSYVideoManager.releaseAllVideos()
        }
        if (isShowingVideoDialog) {
            floatGuideView?.dismiss()
        }
        stopCheckUi()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            // The MMKV flag is written before the report is sent, so this event goes out at most
            // once per stored preferences, even across new fragment instances; isFirstLoad only
            // avoids reading the flag again on later resumes.
            if (!MMKVUtils.getBool("vm_android_12_step_show", false)) {
                MMKVUtils.setBool("vm_android_12_step_show", true)
                BuryPointUtils.reportBuryPoint(
                    this,
                    "C01",
                    "C0135",
                    params = with(BuryPointUtils) {
                        this@LocalVM31OrLowerGuideFragment.buildReportParams(
                            androidVersion = SystemUtil.getAndroidVersion(),
                            brand = Build.BRAND,
                            model = Build.MODEL,
                        )
                    }
                )
            }
        }
        // Polling restarts on each resume; startCheckUi cancels any earlier loop itself.
        startCheckUi()
        if (isShowingVideoDialog) {
            floatGuideView?.show()
        }
    }

    override fun setEvent() {
        //选择手机型号
        mBinding.btnSelectMore.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            // The button is disabled while the popup is built and then set back to its earlier
            // state, rather than forced to enabled.
            v?.isEnabled = false
            selectPhoneType(mBinding.btnSelectMore)
            v.isEnabled = enabled
        }
        //步骤状态切换
        mBinding.tvOpen.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // The action follows the page the 5-page pager shows, not the pending step, so a user
            // on an earlier page gets that page's settings screen.
            when (mBinding.viewPager.currentItem) {

                //连接WiFi
                0 -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

                //开启通知通知权限
                1 -> {
                    NotificationUtil.toNotificationSet(context)
                }

                //进入系统设置
                2 -> {
                    // The generic settings action is wrapped because startActivity throws when no
                    // activity matches the intent; the error is only printed.
                    try {
                        startActivity(Intent("android.settings.SETTINGS"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                //开启开发者模式
                3 -> {
                    DeveloperUtil.gotoDeveloperOption(context)
                }

                //开通知,开发者模式
                4 -> {
                    // Page 4 checks two permission levels in turn: the app-wide notification
                    // switch, then, on API 26 and up, the vm_wd_pair_channel channel, since
                    // channels exist only from Android O. Developer options open only when both
                    // pass; otherwise a dialog whose text names the missing level is shown.
                    if (!NotificationUtil.checkNotificationEnabled(context)) {
                        showNotificationDialog(false)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !NotificationUtil.checkNotificationsChannelEnabled(
                            context,
                            "vm_wd_pair_channel"
                        )
                    ) {
                        showNotificationDialog(true)
                    } else {
                        //权限已开启，跳转到开发者设置页
                        DeveloperUtil.gotoDeveloperOption(context)
                    }
                }
            }
            v.isEnabled = enabled
        }
        //步骤状态切换
        mBinding.tvOpenNoHasWirelessDebug.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // Same pattern for the 3-page pager, whose pages map to notification settings, system
            // settings and a tutorial page opened in the browser.
            when (mBinding.viewPagerNoHasWirelessDebug.currentItem) {
                //开启通知通知权限
                0 -> {
                    NotificationUtil.toNotificationSet(context)
                }
                // 开发者模式
                1 -> {
                    try {
                        startActivity(Intent("android.settings.SETTINGS"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //查看教程
                2 -> {
                    // Opening the tutorial is wrapped so that a failure, such as requireActivity
                    // throwing on a detached fragment, only prints the error.
                    try {
                        JumpUtils.jumpUriToBrowser(requireActivity(),"https://www.vmguide.example/NewsDetail?newsId=19")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            v.isEnabled = enabled
        }
    }


    /**
     *  加载布局
     */
    override fun setLayout(): Int {
        return R.layout.vm_fragment_local_vm_31_or_lower_guide
    }


    /**
     * 设置适配器
     */
    private fun setAdapter() {
        // The 5-page pager includes the wireless debugging steps, and the 3-page one ends at the
        // tutorial page. These counts must match the positions handled in setEvent, initCheckUi
        // and PageChangeListener.
        setAdapter(true, 5)
        setAdapter(false, 3)
    }

    /**
     * 设置适配器
     */
    private fun setAdapter(useHasWirelessDebug: Boolean, count: Int) {
        println(" --->. setAdapter start")
        // Reuses the cached listener for this pager and creates one only on the first call.
        var pageListener = if (useHasWirelessDebug) {
            pagerListener
        } else {
            pagerListenerNoHasWirelessDebug
        }
        val viewPager = if (useHasWirelessDebug) {
            mBinding.viewPager
        } else {
            mBinding.viewPagerNoHasWirelessDebug
        }
        if (pageListener == null) {
            pageListener = PageChangeListener(this, useHasWirelessDebug)
        }
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1 //预加载
        if (useHasWirelessDebug) {
            pagerListener = pageListener //缓存
        } else {
            pagerListenerNoHasWirelessDebug = pageListener //缓存
        }
        // Removing before adding keeps a single registration if setAdapter runs again with the
        // cached listener.
        viewPager.removeOnPageChangeListener(pageListener)
        viewPager.addOnPageChangeListener(pageListener)
        // With canScroll off, the shown code moves pages only by setting currentItem, from
        // initCheckUi and from step taps.
        viewPager.canScroll = false
        // A new adapter is built on every call with childFragmentManager, so its page fragments
        // belong to this fragment.
        viewPager.adapter = LocalVM31GuidePagerAdapter(childFragmentManager,count,useHasWirelessDebug)
        println(" --->. setAdapter end")
    }

    /**
     * 设置步骤
     */
    private fun initStepView(useHasWirelessDebug: Boolean) {
        println(" --->. initStepView start")
        val viewPager = if(useHasWirelessDebug){
            mBinding.viewPager
        } else{
            mBinding.viewPagerNoHasWirelessDebug
        }
        val stepView = if(useHasWirelessDebug){
            mBinding.stepView
        } else{
            mBinding.stepViewNoHasWirelessDebug
        }
        // Shows the step that matches the pager's current page, then makes a tap on a step move
        // the pager there. When that changes the page, PageChangeListener updates the button text.
        stepView.setCurrentStep(viewPager.currentItem)
        stepView.setOnStepSelectedListener(object : VMGuideStepView.OnStepSelectedListener {
            override fun onStepSelected(step: Int) {
                viewPager.currentItem = step
            }
        })
        println(" --->. initStepView end")
    }

    /**
     * 适配屏幕
     */
    private fun setUpMarginTop() {
        // On API 34 (UPSIDE_DOWN_CAKE) and up, the scroll root gets a 45 dp top margin; older
        // versions get none. The params are assigned back so the view picks up the new margin.
        val constraintLayout = mBinding.nsvRoot.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.setMargins(
            0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                DensityUtil.dp2pxInt(dpValue = 45f)
            } else {
                DensityUtil.dp2pxInt(dpValue = 0f)
            }, 0, 0
        )
        mBinding.nsvRoot.layoutParams = constraintLayout
    }

    /**
     * 选择手机型号弹窗
     */
    @Synchronized
    private fun selectPhoneType(view: View) {
        // @Synchronized locks on this fragment, and any earlier popup is dismissed first so at
        // most one stays open.
        DialogUtils.tryDismiss(morePop)
        morePop = PhoneModelPop.show(
            requireContext(),
            view,
            viewModel.models,
            viewModel.selectedModel.value,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            0,
        )
        morePop!!.morePopListener = object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, data: PhoneModelVo) {
                // The model is written only when its type differs, so picking the current model
                // triggers no update; the popup closes either way.
                if (viewModel.selectedModel.value?.type != data.type) {
                    viewModel.selectedModel.value = data
                }
                DialogUtils.tryDismiss(morePop)
            }
        }
    }

    /**
     * isChannel selects the text for a disabled notification channel instead of disabled
     * notifications. The positive button opens notification settings, and the other callbacks do
     * nothing.
     */
    @Synchronized
    private fun showNotificationDialog(isChannel: Boolean) {
        (PromptDialog.Builder()
            .setTitle(R.string.vm_guide_open_notification_title)
            .setContent(
                if (isChannel) {
                    R.string.vm_guide_open_notification_channel_content
                } else {
                    R.string.vm_guide_open_notification_content
                }
            )
            .setPositiveBtnText(R.string.vm_guide_open_notification_open)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    NotificationUtil.toNotificationSet(context)
                }

                override fun onLoading(isWaiting: Boolean, loadingText: String?) {

                }

            })
            .build() as PromptDialog)
            .show(childFragmentManager)
    }


    /**
     * 监听页面切换
     */
    class PageChangeListener(val fragment: LocalVM31OrLowerGuideFragment, private val hasWirelessDebug: Boolean) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Nested rather than inner, so it holds the fragment explicitly. For each selected page it
         * sets the matching step view's current step and the action button text, choosing the
         * views by hasWirelessDebug. Pages 3 and 4 exist only in the 5-page pager, so they always
         * update the main views. One string can label different steps: vm_guide_31_4_open is used
         * for pages 1 and 3 of the main pager and page 0 of the other.
         */
        override fun onPageSelected(position: Int) {
            when (position) {
                //连接WIFI
                0 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                        fragment.mBinding.tvOpen.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_connect)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                        fragment.mBinding.tvOpenNoHasWirelessDebug.text =
                            ResourceUtils.getString(R.string.vm_guide_31_4_open)
                    }
                }
                //开启消息权限
                1 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                        fragment.mBinding.tvOpen.text =
                            ResourceUtils.getString(R.string.vm_guide_31_4_open)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                        fragment.mBinding.tvOpenNoHasWirelessDebug.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_open)
                    }
                }
                //进入设置，看教程
                2 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                        fragment.mBinding.tvOpen.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_open)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                        fragment.mBinding.tvOpenNoHasWirelessDebug.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_tutorial)
                    }
                }
                3 -> { //提示打开开发者模式
                    fragment.mBinding.stepView.setCurrentStep(position)
                    fragment.mBinding.tvOpen.text =
                        ResourceUtils.getString(R.string.vm_guide_31_4_open)
                }
                4 -> { //开发者模式已打开，提示打开调试模式
                    fragment.mBinding.stepView.setCurrentStep(position)
                    fragment.mBinding.tvOpen.text =
                        ResourceUtils.getString(R.string.vm_guide_31_5_open)
                }
            }
        }
    }

    /**
     * Cancels any running loop, then starts one that wakes every 1000 ms, so the first check
     * happens one second after start. Both isActive and delay end the loop once job is cancelled.
     */
    private fun startCheckUi() {
        println(" --->. startCheckUi start")
        stopCheckUi()
        scopeIo { launchedJob ->
            job = launchedJob
            while (isActive) {
                //1秒循环一次
                delay(1000)
                val connected = NetworkUtils.isWifiConnected()
                val notificationEnabled =
                    NotificationUtil.checkNotificationEnabled(context)
                // The three cases keep guideDone equal to wifi state and guideSkipped equal to
                // notification state, with guideShown true only when both hold. For example, wifi
                // on and notifications off gives true, false, false. View model writes switch to
                // the main dispatcher.
                if (!connected) {
                    withContext(Dispatchers.Main) {
                        viewModel.guideDone.value = false
                        viewModel.guideSkipped.value = notificationEnabled
                        viewModel.guideShown.value = false
                    }
                } else if (!notificationEnabled) {
                    withContext(Dispatchers.Main) {
                        viewModel.guideDone.value = connected
                        viewModel.guideSkipped.value = false
                        viewModel.guideShown.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.guideDone.value = true
                        viewModel.guideSkipped.value = true
                        viewModel.guideShown.value = true
                    }
                }

                //缓存开启状态
                val checkDeveloperSettingIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
                val openWD = DeveloperUtil.checkWDIsOpen()
                // Uses the same priority as initCheckUi but only moves the pending markers, never
                // the pager pages, so the shown page stays where the user left it. Unlike
                // initCheckUi, it also has a fallback that resets both markers to 0 when nothing
                // is ready, for example after wifi drops.
                if (openWD) {
                    scope {
                        mBinding.stepView.setPendingStep(4)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                    }
                } else if (checkDeveloperSettingIsOpen) {
                    //开发者模式已打开，提示打开无线调试
                    scope {
                        mBinding.stepView.setPendingStep(3)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                    }
                } else if (notificationEnabled) {
                    //通知已打开，提示打开开发者设置
                    scope {
                        mBinding.stepView.setPendingStep(2)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
                    }
                } else if (connected) {
                    //Wifi已连接，提示打开通知权限
                    scope {
                        mBinding.stepView.setPendingStep(1)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                    }
                } else {
                    scope {
                        mBinding.stepView.setPendingStep(0)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                    }
                }
            }
        }
        println(" --->. startCheckUi end")
    }

    /**
     * Does nothing when no loop has been started, since job is null then.
     */
    private fun stopCheckUi() {
        job?.cancel()
    }


}
