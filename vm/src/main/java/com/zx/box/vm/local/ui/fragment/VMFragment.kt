/*
 * Hosts a two-page ViewPager2 with a local page and a cloud page, and keeps flags on the
 * activity-scoped VMViewModel and CloudVMViewModel (layout toggle, buy button, tool button,
 * current pager) in step with the selected page. On Android 12 (S) and later, initView checks
 * activation or the wifi-debug state first, and applyActivation installs the pager adapter and
 * tabs. Below S, the pager is built at once as activated. While not activated, a VMPairHelper is
 * created, and a pair-success event runs activation, whose result is posted on the bus. Tab
 * requests made before the adapter exists wait in pendingTab until applyActivation applies them.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentBinding
import com.zx.box.vm.util.VMActivationUtil
import com.zx.box.vm.util.VMPairHelper
import com.zx.box.vm.viewmodel.VMViewModel

@Route(path = "/vm_module/fragment/local_vm")
class VMFragment : BaseFragment<VmFragmentBinding>() {

    /**
     * Scoped to the activity, so it is shared with other fragments there. It is null if the
     * fragment is detached on first read, and lazy keeps that null, which is why every use is
     * null-safe.
     */
    private val vmViewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[VMViewModel::class.java]
        }
    }

    private val cloudVMViewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[CloudVMViewModel::class.java]
        }
    }

    /**
     * The adapter's getItemCount returns this list's size, so the pager has no pages until
     * createMarkTabs has run in initView.
     */
    private var markTabs: MutableList<MarkTab> = mutableListOf()

    private fun createMarkTabs() {
        markTabs = mutableListOf(
            MarkTab(
                ResourceUtils.getString(R.string.vm_tab_local)
            ),
            MarkTab(
                ResourceUtils.getString(R.string.vm_tab_remote)
            )
        )
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Forwards every scroll state to the shared ViewModel, whether or not this tab is
            // shown.
            cloudVMViewModel?.pageScrollStateChanged?.value = state
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The ivBg1 background is shown only on the cloud page, position 1.
            mBinding.ivBg1.visibility =
                if (position == 1) View.VISIBLE else View.GONE
            vmViewModel?.updateTabGuide(position)
            // The toggle and buy are shared with the cloud phone tab (CPFragment): only the shown tab sets them.
            cloudVMViewModel?.takeIf { isShowing }?.apply {
                cloudDeviceList?.value?.apply {
                    if (this is List<*>) {
                        // For example, position 1 with three devices shows the toggle, and buy is
                        // shown only if the layout type isn't default. Position 0, or an empty
                        // list, hides both.
                        val showCloudList = if (position == 1 && this.size > 0) {
                            true
                        } else {
                            false
                        }
                        cloudVMViewModel?.isShowLayoutToggle?.value = showCloudList
                        cloudVMViewModel?.isShowBuy?.value = if (showCloudList) {
                            currLayoutType?.value != CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
                        } else {
                            false
                        }
                        // currentPager is updated only in this branch, that is, only when the
                        // device list is non-null and this tab is shown.
                        cloudVMViewModel?.currentPager?.value = position
                    }
                }
            }

            when (position) {
                0 -> {
                    // Once the local page has been selected, the first-time flag stays false in
                    // MMKV.
                    MMKVUtils.setBool("vm_is_first_time_in_vm", false)
                    if (isShowing) { // isShowToolBtn is shared with 云手机's tab (CPFragment): only the shown tab sets it
                        cloudVMViewModel?.isShowToolBtn?.value = false
                        reportBuryPoint("C01", "C0112")
                    }
                }

                1 -> {
                    // The local page's tab guide is hidden whenever the cloud page is selected.
                    vmViewModel?.tabGuideVisible?.value = false
                    if (isShowing) {
                        cloudVMViewModel?.isShowToolBtn?.value = true
                        reportBuryPoint("C01", "C0113")
                    }
                }

            }
        }
    }

    private fun onCloudListClick(view: View?) {
        cloudVMViewModel?.exchangeLayout()
    }

    private fun onBuyClick(view: View) {
        this@VMFragment.reportBuryPoint("C01", "C0129")
        buy()
    }

    private fun onWarningClick(view: View) {
        vmViewModel?.toShowGuideDialog?.value = true
    }

    /**
     * The request is honoured only when shouldShowFirstTimeGuide returns false. Otherwise it is
     * dropped, not queued in pendingTab.
     */
    private fun onSwitchVmTab(integer: Int) {
        if (vmViewModel?.shouldShowFirstTimeGuide() == false) {
            mBinding.viewPager2.currentItem = integer
        }
    }

    private fun onCurrentPositionChanged(integer: Int) {
        // Swiping is allowed only while the cloud position is 0 or less. A value of 2, for
        // example, locks the pager.
        mBinding.viewPager2.isUserInputEnabled = integer <= 0
    }

    /**
     * The FAQ icon margin is adjusted before the isShowing check, so it is kept current even while
     * hidden: 8dp with devices, 16dp without.
     */
    private fun onCloudDeviceListChanged(list: List<*>) {
        val showLayout =
            list.size > 0 && mBinding.viewPager2.currentItem == 1

        // The cast throws if the icon's params aren't ConstraintLayout params, and the exception
        // is only printed.
        try {
            if (list.size > 0) {
                (mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                    DensityUtil.dp2pxInt(dpValue = 8f)
            } else {
                (mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                    DensityUtil.dp2pxInt(dpValue = 16f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isShowing) return // the cloud phone tab (CPFragment) sets the shared toggle while this tab is hidden
        cloudVMViewModel?.isShowLayoutToggle?.value = showLayout

        // Buy is only forced off here. When the layout toggle is shown, buy keeps its current
        // value.
        if (!showLayout) {
            cloudVMViewModel?.isShowBuy?.value = false
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerVMPairEvent() {
        // Observed with the fragment as owner. The event's Boolean is not read, so any post starts
        // activation.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_SUCCESS_EVENT()
            .observe(this) { success: Boolean ->
                VMActivationUtil.performActivation(
                    requireContext(),
                    object : VMActivationUtil.ActivationListener {

                        // On success, the ViewModel is marked activated and prompts are cleared,
                        // true is posted to listeners, and pairing is stopped on the IO scope.
                        override fun onSuccess() {
                            reportBuryPoint(
                                "C01",
                                "C0138",
                                params = buildReportParams(androidVersion = SystemUtil.getAndroidVersion(), brand = Build.BRAND, model = Build.MODEL),
                            )
                            BoxBus.get().of(BoxBusVmEventISubject::class.java)
                                .VM_ACTIVATION_RESULT_EVENT().post(true)
                            vmViewModel?.isShowToSetMaxProcess?.value = false
                            vmViewModel?.isProcessDied?.value = false
                            vmViewModel?.isActivation?.value = true
                            scopeIo { pairHelper?.stop() }
                        }

                        // On failure, only false is posted. The ViewModel flags are left as they
                        // were.
                        override fun onFailure(type: Int?) {
                            BoxBus.get().of(BoxBusVmEventISubject::class.java)
                                .VM_ACTIVATION_RESULT_EVENT().post(false)
                        }
                    })
            }
    }

    /**
     * Created at most once, in applyActivation, and only on Android S and later.
     */
    internal var pairHelper: VMPairHelper? = null

    /**
     * Records the activation state, sets up pairing once if not activated, then, if attached,
     * builds a new adapter and tabs on every call.
     */
    private fun applyActivation(isActivation: Boolean) {
        vmViewModel?.isActivation?.value = isActivation
        if (!isActivation) {
            // Pairing is set up once, only on Android 12 (S) and later, because registerVMPairEvent
            // requires API S.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && pairHelper == null) {
                pairHelper = VMPairHelper(AppCore.context())
                registerVMPairEvent()
            }
        }

        // Skips all view work when the fragment isn't added, for example when an async activation
        // check answers after detach.
        if (!isAdded) {
            return
        }

        mBinding.viewPager2.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return markTabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        // Position 0 is the local page. Any other position gets the cloud page.
                        0 -> LocalVMFragment()
                        else -> CloudVMFragment2()
                    }
                }
            }

        mBinding.tabLayout.setDataMark(markTabs, mBinding.viewPager2)

        // If the first-time guide is still due, the pending tab stays queued for the next call.
        pendingTab?.let {
            if (vmViewModel?.shouldShowFirstTimeGuide() == false) {
                mBinding.viewPager2.currentItem = it
                pendingTab = null
            }
        }
    }

    /**
     * A dismissed guide is passed straight on as the activation flag.
     */
    private fun onDismissGuidChanged(isDismissed: Boolean) {
        applyActivation(isDismissed)
    }

    // Tab to select once the pager has an adapter
    private var pendingTab: Int? = null

    private fun onTelriBexListEvent(integer: Int) {
        // The bound is inclusive, so with two pages the values 0, 1 and 2 all pass.
        if (integer <= (mBinding.viewPager2.adapter?.itemCount ?: 0)) {
            mBinding.viewPager2.currentItem = integer
        }
    }

    private fun onPhantomProcessKill(boolean: Boolean) {
        checkProcessState()
    }

    /**
     * Does nothing below S. The died flag is set when wifi debugging is hidden or the activation
     * check fails. A successful check leaves it untouched.
     */
    private fun checkProcessState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (AppManagerUtils.isWifiDebugHide()) {
                vmViewModel?.isProcessDied?.value = true
                reportBuryPoint("C01", "C0148")
            } else {
                VMActivationUtil.checkIsActivation(
                    requireContext(),
                    { success, vmServer ->
                        if (!success) {
                            vmViewModel?.isProcessDied?.value = true
                            reportBuryPoint("C01", "C0148")
                        }
                    }
                )
            }
        }
    }

    fun buy() {
        this@VMFragment.reportBuryPoint("C01", "C0126")
        // Posts the full-screen event with an empty payload, then opens the buy route.
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_TO_FULL_SCREEN_EVENT()
            .post("")
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run before any adapter is built, since the page count comes from markTabs.
        createMarkTabs()

        mBinding.viewModel = cloudVMViewModel
        mBinding.vmViewModel = vmViewModel

        cloudVMViewModel?.currentPager?.value = 0
        mBinding.ivCloudList.setOnClickListener(::onCloudListClick)
        mBinding.ivCloudBuy.setOnClickListener(::onBuyClick)
        mBinding.ivWarning.setOnClickListener(::onWarningClick)

        // Unregistering first keeps a repeated initView from attaching the callback twice.
        mBinding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // A limit of 2 keeps both pages alive off screen.
        mBinding.viewPager2.offscreenPageLimit = 2

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (AppManagerUtils.isWifiDebugHide()) {
                // Setting guideDismissed feeds the observer in setEvent, which calls
                // applyActivation with the stored value.
                vmViewModel?.isShowToSetMaxProcess?.value = true
                vmViewModel?.guideDismissed?.value =
                    MMKVUtils.getBool("vm_android_12_guid_dismiss", false)
                // The adapter is normally not yet set here, so the cloud tab is usually queued in
                // pendingTab.
                if ((mBinding.viewPager2.adapter?.itemCount ?: 0) > 1) {
                    mBinding.viewPager2.currentItem = 1
                } else {
                    pendingTab = 1
                }
            } else {
                // The check answers through a callback, and that callback installs the pager
                // through applyActivation.
                VMActivationUtil.checkIsActivation(
                    requireContext(),
                    { success, vmServer ->
                        if (!success) {
                            reportBuryPoint("C01", "C0148")
                        }
                        vmViewModel?.isShowToSetMaxProcess?.value = !success
                        applyActivation(success)
                    }
                )
            }
        } else {
            // Below S, no activation is needed, and the pager is built immediately.
            vmViewModel?.isShowToSetMaxProcess?.value = false
            applyActivation(true)
        }

        vmViewModel?.tabIndex?.observe(this, ::onSwitchVmTab)
    }

    override fun observeLiveData() {
        cloudVMViewModel?.currentPosition?.observe(this, ::onCurrentPositionChanged)

        cloudVMViewModel?.cloudDeviceList?.observe(this, ::onCloudDeviceListChanged)
    }

    override fun onResume() {
        super.onResume()
        reportBuryPoint("C01", "C0101")
        pageChangeCallback.onPageSelected(mBinding.viewPager2.currentItem) // shown again: the shared flags are this tab's page's

        // One-shot MMKV flags. Cloud takes priority over local, and each flag is cleared after
        // use, so it acts only once.
        if (VMUtils.getMMKVIsShowCloud()) {
            if ((mBinding.viewPager2.adapter?.itemCount ?: 0) > 1) {
                mBinding.viewPager2.currentItem = 1
            } else {
                pendingTab = 1
            }
            VMUtils.setMMKVIsShowCloud(false)
        } else if (VMUtils.getMMKVIsShowLocal()) {
            if ((mBinding.viewPager2.adapter?.itemCount ?: 0) > 0) {
                mBinding.viewPager2.currentItem = 0
            } else {
                pendingTab = 0
            }
            VMUtils.setMMKVIsShowLocal(false)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pairHelper?.let {
                // Pairing restarts only when activation is explicitly false (null doesn't count)
                // and the helper isn't already running.
                if (vmViewModel?.isActivation?.value == false && !it.isRunning()) {
                    pairHelper?.start()
                }
            }
        }

    }

    override fun setEvent() {
        super.setEvent()
        // Observed with the fragment's lifecycle, while the bus event below uses
        // viewLifecycleOwner.
        vmViewModel?.guideDismissed?.observe(this) {
            onDismissGuidChanged(it)
        }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .VM_CLOUD_PHONE_LIST_EVENT().observe(
                viewLifecycleOwner, ::onTelriBexListEvent
            )

        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_PHANTOM_PROCESS_KILL_EVENT().observe(this, ::onPhantomProcessKill)

    }

    override fun setLayout(): Int = R.layout.vm_fragment

}
