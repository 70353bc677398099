/*
 * Runs the cloud-phone home screen: a ViewPager2 with one tab whose page is CloudVMFragment2, plus
 * toolbar buttons for switching the device layout, buying, daily sign-in and a group entry shown
 * as an animated GIF. State is shared through three view models scoped to the activity, so this
 * fragment, its page and sibling fragments read and write the same LiveData flags, such as
 * isShowBuy and isShowLayoutToggle. initView must build tabTitle before it sets up the pager,
 * because both the offscreen limit and the adapter's item count read its size. The page callback,
 * the device-list observer and onResume each recompute the shared toolbar flags. Bus events for
 * login, logout, token errors and the zero-hour refresh set isFirstInit back to true.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zx.box.base.ext.scope
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.WebViewUtils
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel
import com.zx.box.vm.databinding.CpFragmentBinding
import com.zx.box.common.widget.dialog.WelfareSignInEveryDayDialog
import com.zx.box.vm.sign.vm.SignInViewModel
import com.zx.box.vm.util.DateChangeChecker

/**
 * CP 主页
 */
@Route(path = "/vm_module/fragment/cloud_phone")
class CPFragment : BaseFragment<CpFragmentBinding>() {
    /**
     * Holds the dialog that was shown last, so showSignInDialog can dismiss it before it creates a
     * new one; it is null until the first sign-in.
     */
    private var signInDialog: WelfareSignInEveryDayDialog? = null

    /**
     * Scoped to the host activity, so CloudVMFragment2 and other fragments of the same activity
     * get the same instance. If the fragment is not attached on first read the result is null, and
     * lazy keeps that null for good.
     */
    private val cloudViewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[CloudVMViewModel::class.java]
        }
    }

    /**
     * Activity-scoped like cloudViewModel; init() is called on it from initDataList.
     */
    private val cpCommonConfigViewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[CpCommonConfigViewModel::class.java]
        }
    }

    /**
     * Activity-scoped; it supplies isHadCheck, signInVoItem and the autoShowSignDialog one-shot
     * flag.
     */
    private val signViewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[SignInViewModel::class.java]
        }
    }

    /**
     * tab标题
     */
    private var tabTitle: List<MarkTab> = mutableListOf()


    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Passes the ViewPager2 scroll state constant on to the shared view model, so observers
        // elsewhere can react to dragging and settling.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            cloudViewModel?.pageScrollStateChanged?.value = state
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Runs only once the device list has loaded. Buy shows only when there are devices and
            // the layout is not the default one.
            // The flags are shared with the local VM tab (VMFragment): only the shown tab sets them.
            cloudViewModel?.takeIf { isShowing }?.cloudDeviceList?.value?.let {
                val hasData = it.isNotEmpty()
                cloudViewModel?.isShowLayoutToggle?.value = hasData
                val isDefaultLayout =
                    cloudViewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT

                // Example: two devices in a non-default layout give true; two devices in the
                // default layout, or an empty list, give false.
                cloudViewModel?.isShowBuy?.value = hasData && !isDefaultLayout

                cloudViewModel?.currentPager?.value = position
            }

            // Set whether or not the device list has loaded yet, but only while this tab is shown.
            cloudViewModel?.takeIf { isShowing }?.isShowToolBtn?.value = true

            BuryPointUtils.reportBuryPoint(this, "C01", "C0113")

        }

    }


    /**
     * Posts the full-screen event with an empty payload before routing to the buy page.
     */
    private fun buy() {
        BuryPointUtils.reportBuryPoint(this, "C01", "C0126")
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_TO_FULL_SCREEN_EVENT().post("")

        RouterHelper.VM.jump2PostCloudBuy2()
    }

    /**
     * Builds the single tab. It has to run before the pager is set up, because the offscreen limit
     * and getItemCount both use this list's size.
     */
    private fun initDataList() {
        tabTitle = arrayListOf(
            MarkTab(ResourceUtils.getString(R.string.main_tab_vm))
        )


        cpCommonConfigViewModel?.init()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initDataList()
        BoxRouter.inject(this)
        mBinding.viewModel = cloudViewModel
        mBinding.cpCommonConfigViewModel = cpCommonConfigViewModel

        mBinding.signViewModel = signViewModel

        // Starts the shared pager index at the first page; onPageSelected changes it later.
        cloudViewModel?.currentPager?.value = 0

        mBinding.ivCloudList.setOnClickListener {
            cloudViewModel?.exchangeLayout()
        }
        mBinding.ivCloudBuy.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "C01", "C0129")
            buy()
        }
        mBinding.ivCloudSignIn.setOnClickListener {
            signIn()
            // Picks which sign-in event to report from the isHadCheck value the view model holds
            // at click time.
            if (signViewModel?.isHadCheck?.value == true) {
                BuryPointUtils.reportBuryPoint(this, "D01", "D0106")
            } else {
                BuryPointUtils.reportBuryPoint(this, "D01", "D0105")
            }
        }

        mBinding.ivGroupEnter.setOnClickListener {
            WebViewUtils.goWebAddParams(
                ResourceUtils.getString(R.string.vm_cp_group_title),
                "https://group.example/clustering?pathway=android"
            )
        }

        mBinding.viewPager2.run {
            // Unregister first so the callback is never registered twice
            unregisterOnPageChangeCallback(onPageChangeCallback)
            registerOnPageChangeCallback(onPageChangeCallback)
            // With one tab this is 1. The list must not be empty here, because ViewPager2 throws
            // IllegalArgumentException for a limit of 0.
            offscreenPageLimit = tabTitle.size
        }
        loadGroupGif()
        setAdapter()
    }

    private fun loadGroupGif() {
        // The same drawable is used as placeholder and error image, so the button is never blank
        // while the GIF loads or if it fails to load.
        var requestOptions = RequestOptions()
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        requestOptions.placeholder(com.zx.box.vm.R.drawable.vm_ic_cloud_group_enter)
        requestOptions.error(com.zx.box.vm.R.drawable.vm_ic_cloud_group_enter)
        Glide.with(this)
            .asGif()
            .load(com.zx.box.vm.R.drawable.gif_cp_group_enter)
            .apply(requestOptions)
            .into(mBinding.ivGroupEnter)
    }

    /**
     * The adapter uses childFragmentManager and this fragment's lifecycle, so its pages are owned
     * by this fragment. Every position gets a new CloudVMFragment2.
     */
    private fun setAdapter() {
        mBinding.viewPager2.apply {
            adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle,
            ) {
                override fun getItemCount() = tabTitle.size

                override fun createFragment(position: Int): Fragment {
                    return CloudVMFragment2()
                }
            }
        }

        mBinding.tabLayout.setDataMark(
            data = tabTitle,
            viewPager2 = mBinding.viewPager2,
        )

    }

    override fun observeLiveData() {
        cloudViewModel?.currentPosition?.observe(this) {
            // Swiping is allowed only while currentPosition is 0 or less; for example, a value of
            // 2 turns off user swiping.
            mBinding.viewPager2.isUserInputEnabled = it <= 0
        }

        cloudViewModel?.cloudDeviceList?.observe(this) {
            // Runs on every update to the list, before the empty check and the visibility logic.
            cloudViewModel?.setUpShowBuyMoreOne()
            if (it.isNullOrEmpty()) {
                cloudViewModel?.checkLocalLastExperienceImg()
            }

            val hasData = it.size > 0

            try {
                if (it.size > 0) {
                    // The FAQ icon gets an 8dp right margin when there are devices and 12dp when
                    // there are none. A failed cast is caught and only printed.
                    val params = mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams
                    params.rightMargin = DensityUtil.dp2pxInt(dpValue = 8f)
                } else {
                    val params = mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams
                    params.rightMargin = DensityUtil.dp2pxInt(dpValue = 12f)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            if (!isShowing) return@observe // the local VM tab (VMFragment) sets the shared toggle while this tab is hidden
            cloudViewModel?.isShowLayoutToggle?.value = hasData
            // This observer only ever turns Buy off; turning it on is left to onPageSelected,
            // which also checks the layout type.
            if (!hasData) {
                cloudViewModel?.isShowBuy?.value = hasData
            }
        }
        // Both sign-in events are reported once, each time the observers are set up.
        BuryPointUtils.reportBuryPoint(this, "D01", "D0105")
        BuryPointUtils.reportBuryPoint(this, "D01", "D0106")

    }

    override fun onPause() {
        super.onPause()
        // Date checking runs only while resumed; onResume starts it again.
        DateChangeChecker.stopChecking()
    }

    override fun onResume() {
        super.onResume()
        onPageChangeCallback.onPageSelected(mBinding.viewPager2.currentItem) // shown again: the shared flags are this tab's
        if (!isFirstInit) {
            if (signViewModel?.signInVoItem?.value == null) {
                isFirstInit = false
            }
        } else {
            isFirstInit = false
        }
        // When the date changes, the sign-in dialog opens again inside scope.
        DateChangeChecker.startChecking {
            // Refresh data once the date changes
            BLog.d("过0点，数据更新")
            scope {
                signIn()
            }
        }
        // autoShowSignDialog is a one-shot request: it is cleared right after the dialog is shown,
        // so later resumes do not open it again.
        signViewModel?.autoShowSignDialog?.let {
            if (it.get()) {
                signIn()
                signViewModel?.autoShowSignDialog?.set(false)
            }
        }
    }

    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .VM_CLOUD_PHONE_LIST_EVENT().observe(viewLifecycleOwner) {
                if (it <= (mBinding.viewPager2.adapter?.itemCount ?: 0)) {
                    mBinding.viewPager2.currentItem = it
                }
            }

        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT().observeSticky(this) {
                isFirstInit = true
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(viewLifecycleOwner) {
                if (it) {
                    isFirstInit = true
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT().observe(viewLifecycleOwner) {
                if (it) {
                    isFirstInit = true
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT().observe(viewLifecycleOwner) {
                if (it) {
                    isFirstInit = true
                    // Third-party login re-runs onResume at once only while the fragment is
                    // showing. The zero-hour refresh below re-runs it only while resumed.
                    if (isShowing) {
                        onResume()
                    }
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT().observe(viewLifecycleOwner) {
                if (it) {
                    isFirstInit = true
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_REFRESH_AT_ZERO().observe(viewLifecycleOwner) {
                if (it) {
                    isFirstInit = true
                    // A resume is rerun only while the fragment is resumed, so a paused screen
                    // does not show the dialog or start the date checker early.
                    if (isResumed) {
                        onResume()
                    }
                }
            }
    }

    private fun signIn() {
        showSignInDialog()
    }

    /**
     * Callers that lock this fragment run one after another. Each call dismisses any showing
     * dialog and then shows a new instance, so no more than one of these dialogs is open at a
     * time.
     */
    private fun showSignInDialog() {
        synchronized(this) {
            if (DialogUtils.isShowing(signInDialog)) signInDialog?.dismiss()
            signInDialog = WelfareSignInEveryDayDialog()
            signInDialog?.show(childFragmentManager)
        }
    }

    /**
     * The layout inflated into CpFragmentBinding by BaseFragment.
     */
    override fun setLayout(): Int = R.layout.cp_fragment
}
