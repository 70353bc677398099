/*
 * Runs a three-step guide screen, judged by the "31" naming to be for newer Android versions. A
 * non-swipeable ViewPager is kept in step with a VMGuideStepView, a phone-model picker swaps the
 * sample image, and a floating video guide can be opened. initView seeds the view-model flags and
 * builds the adapter and floating view. Each onResume picks the starting page from the developer
 * settings and starts a one-second polling loop that updates the view-model flags and the pending
 * step. onPause cancels the loop, hides the floating guide and releases videos unless it is in
 * landscape.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zx.box.common.util.ChannelUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.vm.util.DeveloperUtil
import com.zx.box.vm.util.NotificationUtil
import com.zx.box.log.BLog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentLocalVm31GuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 安卓12以后的引导页面
 */
class LocalVM31GuideFragment : BaseFragment<VmFragmentLocalVm31GuideBinding>() {

    /**
     * The lazy delegate scopes the view model to this fragment, so the first read in initView
     * creates it and every later read reuses the same instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[VM31GuideViewModel::class.java] }
    private val guideViewModel: VM31GuideViewModel
        get() = viewModelLazy.value

    /**
     * Holds the open model popup, so the next showPhoneSelectPopup can dismiss it before opening
     * another one.
     */
    private var phonePopup: PhoneModelPop? = null

    /**
     * Keeps the step indicator and the main button's label matched to the visible page.
     */
    private val pagerListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            mBinding.guideStepView.setCurrentStep(position)
            // 设置主按钮描述
            val value =
                when (position) {
                    // Page 2 and page 1 get their own labels; page 0 and any other index fall
                    // through to the 31_3 text.
                    2 -> R.string.vm_guide_31_5_open
                    1 -> R.string.vm_guide_31_4_open
                    else -> R.string.vm_guide_31_3_open
                }

            mBinding.tvOpen.text = ResourceUtils.getString(value)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_local_vm_31_guide
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Seeds the flags from the current state before polling starts. For example, Wi-Fi
        // connected with notifications off gives guideDone=true, guideSkipped=false and
        // guideShown=false, because guideShown needs both.
        val wifiConnected = NetworkUtils.isConnected()
        val notificationOpen = NotificationUtil.checkNotificationEnabled(context)
        guideViewModel.guideDone.value = wifiConnected
        guideViewModel.guideSkipped.value = notificationOpen
        guideViewModel.guideShown.value = wifiConnected && notificationOpen
        mBinding.viewModel = guideViewModel
        // With three pages, a limit of 3 keeps every page fragment alive while switching.
        mBinding.viewPager.offscreenPageLimit = 3
        // Removing the listener before adding it keeps a repeated initView from registering it
        // twice.
        mBinding.viewPager.removeOnPageChangeListener(pagerListener)
        mBinding.viewPager.addOnPageChangeListener(pagerListener)
        // Swiping is disabled, so the page changes only through restoreStepSelection or a tap on a
        // step.
        mBinding.viewPager.canScroll = false
        mBinding.viewPager.adapter =
            object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                @SuppressLint("NewApi")
                override fun getItem(i: Int): Fragment {
                    return when (i) {
                        0 -> VM31Guide3Fragment()
                        1 -> VM31Guide4Fragment()
                        2 -> VM31Guide5Fragment()
                        else -> Fragment()
                    }
                }

                // The page count comes from the step view. Any index past 2 gets an empty
                // Fragment, so the step view's size and the when in getItem must agree.
                override fun getCount(): Int {
                    return mBinding.guideStepView.getStepSize()
                }
            }


        initFloatGuide()
    }

    override fun observeLiveData() {
        // Every newly selected model reapplies its name, image and aspect ratio.
        guideViewModel.selectedModel.observe(this) {
            updateModelInfo(it)
        }
    }

    /**
     * Maps the model type to a label, an image and a ConstraintLayout ratio. "h,281:157" sizes the
     * height from the width at 281:157. Types 0 to 2 share the MIUI image, and 6 to 8 share the
     * Samsung image at 281:170. For example, type 4 gives the vivo image at 281:190. An unknown
     * type falls back to the Xiaomi label.
     */
    private fun updateModelInfo(it: PhoneModelVo) {
        val layoutParams = mBinding.contentImage.layoutParams as ConstraintLayout.LayoutParams
        var modelName: String
        var imageId: Int
        when (it.type) {
            0 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_huawei)
                imageId = R.drawable.vm_ic_guide_31_2_miui
                layoutParams.dimensionRatio = "h,281:157"
            }

            1 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_honor)
                imageId = R.drawable.vm_ic_guide_31_2_miui
                layoutParams.dimensionRatio = "h,281:157"
            }

            2 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_xiaomi)
                imageId = R.drawable.vm_ic_guide_31_2_miui
                layoutParams.dimensionRatio = "h,281:157"
            }

            3 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_oppo)
                imageId = R.drawable.vm_ic_guide_31_2_oppo
                layoutParams.dimensionRatio = "h,281:157"
            }

            4 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_vivo)
                imageId = R.drawable.vm_ic_guide_31_2_vivo
                layoutParams.dimensionRatio = "h,281:190"
            }

            5 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_samsung)
                imageId = R.drawable.vm_ic_guide_31_2_samsung
                layoutParams.dimensionRatio = "h,281:170"
            }

            6 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_nubiya)
                imageId = R.drawable.vm_ic_guide_31_2_samsung
                layoutParams.dimensionRatio = "h,281:170"
            }

            7 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_one_plus)
                imageId = R.drawable.vm_ic_guide_31_2_samsung
                layoutParams.dimensionRatio = "h,281:170"
            }

            8 -> {
                modelName = ResourceUtils.getString(R.string.vm_guide_model_iqoo)
                imageId = R.drawable.vm_ic_guide_31_2_samsung
                layoutParams.dimensionRatio = "h,281:170"
            }

            else -> {
                // 未知类型也是通用
                modelName = ResourceUtils.getString(R.string.vm_guide_model_xiaomi)
                imageId = R.drawable.vm_ic_guide_31_2_miui
                layoutParams.dimensionRatio = "h,281:157"
            }
        }
        mBinding.tvPhoneTypePrepare.text = modelName
        mBinding.tvPhoneType.text = modelName
        // The mutated params are assigned back so the new ratio takes effect in layout.
        mBinding.contentImage.layoutParams = layoutParams
        mBinding.contentImage.setImageResource(imageId)
    }

    /**
     * Chooses the starting page by priority. When checkWDIsOpen is true it goes to page 2.
     * Otherwise, with developer settings open, it goes to page 1. Otherwise the current page is
     * left as it is, so this never moves the pager backward.
     */
    private fun restoreStepSelection() {
        val firstDone = DeveloperUtil.checkDeveloperSettingIsOpen()
        val thirdDone = DeveloperUtil.checkWDIsOpen()
        if (thirdDone) {
            mBinding.viewPager.currentItem = 2
        } else if (firstDone) {
            mBinding.viewPager.currentItem = 1
        }
        // Setting the indicator directly also covers the case where currentItem did not change,
        // since onPageSelected may not fire then.
        mBinding.guideStepView.setCurrentStep(mBinding.viewPager.currentItem)
        // Tapping a step is the only user-driven way to change pages. Each resume replaces the
        // previous listener.
        mBinding.guideStepView.setOnStepSelectedListener(object :
            VMGuideStepView.OnStepSelectedListener {
            override fun onStepSelected(step: Int) {
                mBinding.viewPager.currentItem = step
            }
        })
    }

    private fun initFloatGuide() {
        floatGuideView = VMFloatGuideView(requireContext())
        // Dismissing from the floating view clears the flag, so neither resume nor rotation shows
        // it again.
        floatGuideView?.onDismissClick = {
            floatGuideVisible = false
        }
    }

    private var floatGuideView: VMFloatGuideView? = null

    /**
     * Set when the user opens the floating guide and cleared on its dismiss button. onResume and
     * onConfigurationChanged rely on it.
     */
    private var floatGuideVisible = false

    // 点击处理期间禁用视图, 防止重复点击
    private inline fun View.onDebouncedClick(crossinline action: (View) -> Unit) {
        // The view is disabled while the action runs, then its earlier enabled state is restored
        // rather than forced to true.
        setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            action(v)
            v.isEnabled = enabled
        }
    }

    override fun setEvent() {
        // Tapping the video area opens the floating guide.
        mBinding.playContainer.setOnClickListener {
            onFloatGuideClick(it)
        }
        mBinding.layoutPhoneSelectPrepare.onDebouncedClick {
            // 下拉选择手机型号
            showPhoneSelectPopup(mBinding.tvPhoneTypePrepare)
        }
        mBinding.layoutPhoneSelect.onDebouncedClick {
            // 下拉选择手机型号
            showPhoneSelectPopup(mBinding.tvPhoneType)
        }
        mBinding.tvWifiOpen.onDebouncedClick {
            try {
                // Starting the Wi-Fi settings screen can throw if nothing handles the intent; the
                // error is logged and the click has no other effect.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                BLog.logError(e.message)
            }
        }
        mBinding.tvNotifyOpen.onDebouncedClick {
            NotificationUtil.toNotificationSet(context)
        }
        // The main button's action depends on the page: page 0 opens system settings, page 1 opens
        // developer options and page 2 checks notifications first.
        mBinding.tvOpen.onDebouncedClick {
            val currentItem = mBinding.viewPager.currentItem
            when (currentItem) {
                0 -> startActivity(Intent(Settings.ACTION_SETTINGS))
                1 -> {
                    DeveloperUtil.gotoDeveloperOption(context)
                }

                // Page 2 shows the generic dialog when app notifications are off. On Android O and
                // later, where channels exist, it shows the channel dialog if "vm_wd_pair_channel"
                // is disabled. Only when both checks pass does it open developer options.
                2 -> {
                    // 检测手机通知是否开启
                    if (!NotificationUtil.checkNotificationEnabled(
                            context
                        )
                    ) {
                        // 未开启通知（通用）
                        showNotificationDialog(false)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && !NotificationUtil.checkNotificationsChannelEnabled(
                            context,
                            "vm_wd_pair_channel"
                        )
                    ) {
                        // 开启通知栈
                        showNotificationDialog(true)
                    } else {
                        DeveloperUtil.gotoDeveloperOption(context)
                    }
                }
            }
        }
    }

    private fun onFloatGuideClick(it: View) {
        // A null floatGuideView makes the comparison false, so nothing is shown. A view that is
        // already showing is not shown again.
        if (floatGuideView?.isShowing() == false) {
            floatGuideView?.show(isPlayVideo = true)
            floatGuideVisible = true
        }
    }


    /**
     * 选择不同的手机类型
     *
     * @param anchorView
     */
    @Synchronized
    fun showPhoneSelectPopup(anchorView: View) {
        // @Synchronized locks on the fragment. The previous popup is dismissed first so only one
        // stays open.
        DialogUtils.tryDismiss(phonePopup)
        // The popup opens below the anchor, centered and offset by 10dp, with the current
        // selection passed in.
        phonePopup = PhoneModelPop.show(
            requireContext(),
            anchorView,
            guideViewModel.models,
            guideViewModel.selectedModel.value,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2pxInt(
                requireContext(),
                10f
            )
        )
        // The !! holds because phonePopup was assigned on the line above inside the same
        // synchronized method.
        phonePopup!!.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(index: Int, bean: PhoneModelVo) {
                val selectedItem = guideViewModel.selectedModel.value
                // Only a different type is written back, so choosing the current model does not
                // rerun updateModelInfo. Any choice closes the popup.
                if (selectedItem == null || selectedItem.type != bean.type) {
                    guideViewModel.selectedModel.value = bean
                }
                DialogUtils.tryDismiss(phonePopup)
            }
        })
    }


    /**
     * needChannel is true when app notifications are on but the pair channel is off, and it
     * selects the channel-specific text. The positive button opens notification settings; the
     * negative one adds nothing.
     */
    @Synchronized
    fun showNotificationDialog(needChannel: Boolean) {
        val text = if (needChannel) {
            R.string.vm_guide_open_notification_channel_content
        } else {
            R.string.vm_guide_open_notification_content
        }
        val dialog = PromptDialog.Builder()
            .setTitle(R.string.vm_guide_open_notification_title)
            .setContent(text)
            .setPositiveBtnText(R.string.vm_guide_open_notification_open)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(loading: Boolean, loadingText: String?) {
                }

                override fun onPositiveClick() {
                    NotificationUtil.toNotificationSet(context)
                }

                override fun onNegativeClick() {

                }
            }).build()
        // The dialog uses childFragmentManager, which ties it to this fragment.
        dialog.show(childFragmentManager)
    }

    /**
     * Holds the running poll loop. onResume replaces it and onPause cancels it.
     */
    private var checkJob: Job? = null

    private fun startStatusCheck() {
        // Polls on the IO dispatcher and writes LiveData on Main. With no Wi-Fi: shown=false,
        // done=false, skipped=notification state. With Wi-Fi but notifications off: shown=false,
        // done=true, skipped=false. With both on: only shown becomes true.
        checkJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val wifiConnected = NetworkUtils.isConnected()
                val notificationOpen = NotificationUtil.checkNotificationEnabled(context)
                if (wifiConnected.not()) {
                    withContext(Dispatchers.Main) {
                        guideViewModel.guideShown.value = false
                        guideViewModel.guideDone.value = false
                        guideViewModel.guideSkipped.value = notificationOpen
                    }
                } else if (notificationOpen.not()) {
                    withContext(Dispatchers.Main) {
                        guideViewModel.guideShown.value = false
                        guideViewModel.guideDone.value = wifiConnected
                        guideViewModel.guideSkipped.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        guideViewModel.guideShown.value = true
                    }
                }

                // Uses the same priority as restoreStepSelection, but it sets a pending step
                // instead of moving the pager.
                val floatStepDone = DeveloperUtil.checkDeveloperSettingIsOpen()
                val lastStepDone = DeveloperUtil.checkWDIsOpen()
                withContext(Dispatchers.Main) {
                    if (lastStepDone) {
                        mBinding.guideStepView.setPendingStep(2)
                    } else if (floatStepDone) {
                        mBinding.guideStepView.setPendingStep(1)
                    } else {
                        mBinding.guideStepView.setPendingStep(0)
                    }
                }
                // The one-second delay is also where cancellation from onPause stops the loop.
                delay(1000)
            }
        }
    }

    private fun cancelStatusCheck() {
        checkJob?.cancel()
    }

    /**
     * Set when the device rotates to landscape while the floating guide is visible; onPause then
     * keeps the videos.
     */
    private var landscape: Boolean = false

    /**
     * Only acts while the floating guide is visible. Landscape hides the floating view but keeps
     * the flag set, and portrait shows it again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (floatGuideVisible) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                floatGuideView?.dismiss()
                landscape = true
            } else {
                floatGuideView?.show()
                floatGuideVisible = true
                landscape = false
            }
        }
    }

    /**
     * Limits the exposure report to the first resume of this fragment instance.
     */
    private var firstResume: Boolean = true

    override fun onPause() {
        super.onPause()
        // 如果要横屏播放, 不释放当前引导视频
        if (!landscape) {
            // Videos are released on pause unless the last rotation left landscape set.
            GSYVideoManager.releaseAllVideos()
        }
        if (floatGuideVisible) {
            // The floating guide is hidden but keeps its flag, so onResume shows it again.
            floatGuideView?.dismiss()
        }
        // Polling stops while the fragment is not resumed; onResume starts it again.
        cancelStatusCheck()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // 曝光引导页, 仅第一次曝光
            if (!MMKVUtils.getBool(
                    "vm_android_12_step_show",
                    false
                )
            ) {
                MMKVUtils.getBool(
                    "vm_android_12_step_show",
                    true
                )
                // The exposure report carries the device brand and model.
                BuryPointUtils.reportExposure(
                    this, "C01", "C0135",
                    expand = with(BuryPointUtils) {
                        this@LocalVM31GuideFragment.buildReportParams(
                            brand = Build.BRAND,
                            model = Build.MODEL,
                        )
                    }
                )
            }
        }
        // Runs on every resume, so returning from a settings screen lands on the furthest
        // completed page before polling restarts.
        restoreStepSelection()
        startStatusCheck()
        // Shows the floating guide again if onPause hid it.
        if (floatGuideVisible) {
            floatGuideView?.show()
        }
    }
}
