/*
 * Hosts the local VM screen as a ViewPager2 over an activity-scoped VMViewModel, with one
 * LocalVMFragment page per entry in tabTitle. initView sets the max-process prompt and builds the
 * adapter based on API level and AppManagerUtils.isWifiDebugHide(). On Android 14+ or when that
 * check is true, the adapter waits for guideDismissed; otherwise it waits for
 * VMActivationUtil.checkIsActivation. While the app is not activated on Android 12+, setAdapter
 * creates a VMPairHelper, and a pair-success event activates and rebuilds the pager. setEvent
 * routes guide, notification, tab-jump and process-kill events into the same view-model fields and
 * setAdapter.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragment2Binding
import com.zx.box.vm.util.VMActivationUtil
import com.zx.box.vm.util.VMPairHelper
import com.zx.box.vm.viewmodel.VMViewModel

@Route(path = "/vm_module/fragment/local_vm2")
class VMFragment2: BaseFragment<VmFragment2Binding>() {

    /**
     * Resolved on first use against the host activity, so other fragments of that activity share
     * this state; it is null if the fragment is not attached at that moment, hence every use is a
     * safe call.
     */
    private val mVMViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(VMViewModel::class.java) }
    }
    /**
     * Created only by setAdapter, on Android 12+, when the app is not activated; onResume restarts
     * it while activation is still false.
     */
    var mVMPairHelper: VMPairHelper? = null

    private var joinCurrentItem: Int? = null

    /**
     * Its size sets both the adapter's item count and the offscreen page limit, so it must be
     * filled before either is read.
     */
    private var tabTitle: MutableList<MarkTab> = ArrayList()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run first: the next lines read tabTitle.size, which is 1 here, giving an offscreen
        // limit of 1.
        initDataList()
        mBinding.vmViewModel = mVMViewModel
        mBinding.ivWarning.setOnClickListener {
            mVMViewModel?.toShowGuideDialog?.value = true
        }
        mBinding.viewPager2.offscreenPageLimit = tabTitle.size
        //页面切换监听
        mBinding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        // Removing the same callback object first keeps a repeated initView from registering it
        // twice.
        mBinding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                when {
                    // On Android 14+ the prompt always shows and the adapter is not built here;
                    // the stored dismissal flag (false by default) feeds guideDismissed, whose
                    // observer in setEvent calls setAdapter with it.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        mVMViewModel?.isShowToSetMaxProcess?.value = true
                        mVMViewModel?.guideDismissed?.value = MMKVUtils.getBool("vm_android_12_guid_dismiss",false)
                    }
                    AppManagerUtils.isWifiDebugHide() -> {
                        mVMViewModel?.isShowToSetMaxProcess?.value = true
                        mVMViewModel?.guideDismissed?.value = MMKVUtils.getBool("vm_android_12_guid_dismiss",false)
                    }else -> {
                        // Asynchronous check: the prompt shows exactly when not activated, C0148
                        // is reported in that case, and the adapter is built with the result.
                        VMActivationUtil.checkIsActivation(requireContext(),
                        { isActivation, _ ->
                            if (!isActivation) {
                                BuryPointUtils.reportBuryPoint(
                                    this@VMFragment2,
                                    "C01",
                                    "C0148"
                                )
                            }
                            mVMViewModel?.isShowToSetMaxProcess?.value = !isActivation
                            setAdapter(isActivation)
                        })
                    }
                }
            }
            else -> {
                // Below Android 12 no activation is needed, so the pager is built as activated.
                mVMViewModel?.isShowToSetMaxProcess?.value = false
                setAdapter(true)
            }
        }
        // 跳转
        mVMViewModel?.tabIndex?.observe(this) {
            // Tab jumps are dropped while the first-time guide should still be shown.
            if (mVMViewModel != null && !mVMViewModel!!.shouldShowFirstTimeGuide()){
                mBinding.viewPager2.setCurrentItem(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BuryPointUtils.reportBuryPoint(
            this,
            "C01",
            "C0101"
        )
        println("--->. reportBuryPoint(PageCode.VM_MAIN, FunctionPointCode.VM_MAIN.LOAD)")


        // A null activation value compares unequal to false, so pairing restarts only once
        // activation is known to be false and the helper exists and is idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (mVMPairHelper != null){
                if (mVMViewModel?.isActivation?.value == false && mVMPairHelper?.isRunning() == false){
                    mVMPairHelper?.start()
                }
            }
        }

    }

    /**
     * 处理配对成功事件
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerVMPairEvent(){
        // Registered once per fragment, because setAdapter calls this only while mVMPairHelper is
        // still null; a failed activation leaves the screen unchanged.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_SUCCESS_EVENT()
            .observe(this){
                VMActivationUtil.performActivation(requireContext(), object : VMActivationUtil.ActivationListener {
                    override fun onSuccess() {
                        mVMViewModel?.isShowToSetMaxProcess?.value = false
                        setAdapter(true)
                    }

                    override fun onFailure(type: Int?) {}
                })
            }
    }

    /**
     * 设置Adapter
     */
    private fun setAdapter(isActivation:Boolean){
        // Stored before anything else so onResume and the layout see the state even when the
        // fragment is detached and the method returns early.
        mVMViewModel?.isActivation?.value = isActivation
        if (!isActivation){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mVMPairHelper == null){
                mVMPairHelper = VMPairHelper(AppCore.context())
                //注册配对成功事件
                registerVMPairEvent()
            }
        }
        // Async callbacks can arrive after the fragment is detached; touching childFragmentManager
        // or the binding then is skipped.
        if (!isAdded){
            return
        }
        // Every position gets a fresh LocalVMFragment, and each call replaces the whole adapter.
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTitle.size
            }
            override fun createFragment(position: Int): Fragment {
                return LocalVMFragment()
            }
        }
        // Binds the tab titles to the pager so tab selection and page position stay linked.
        mBinding.tabLayout.setDataMark(
            tabTitle,
            viewPager2 = mBinding.viewPager2
        )

        // A pending page index is applied only after an adapter exists and the first-time guide is
        // not due, then cleared so it is used once.
        if (joinCurrentItem != null) {
            if (mVMViewModel != null && !mVMViewModel!!.shouldShowFirstTimeGuide()){
                mBinding.viewPager2.setCurrentItem(joinCurrentItem!!)
                joinCurrentItem = null;
            }
        }
    }

    @SuppressLint("NewApi")
    override fun setEvent() {
        super.setEvent()
        // Each emission rebuilds the whole adapter, passing the dismissal flag as the activation
        // state.
        mVMViewModel?.guideDismissed?.observe(this) {
            setAdapter(it)
        }
        mVMViewModel?.showStateToNotification?.observe(this) {
            // Values that arrive before the helper exists are not applied to it.
            mVMPairHelper?.setShowStateToNotification(it)
        }
        // Stays registered for the lifecycle of this fragment's view. With no
        // adapter the bound is 0.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_CLOUD_PHONE_LIST_EVENT()
            .observe(viewLifecycleOwner) {
                //跳转到云手机界面
                if (it <= (mBinding.viewPager2.adapter?.itemCount?:0)){
                    mBinding.viewPager2.setCurrentItem(it)
                }
            }

        // Each phantom-process-kill event reruns the state check below.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PHANTOM_PROCESS_KILL_EVENT()
            .observe(this){
                setProcessState()
            }
    }

    /**
     * On Android 14+ the process is always marked dead; with isWifiDebugHide() it is marked and
     * C0148 reported; otherwise both happen only if the activation check returns false; below
     * Android 12 nothing changes.
     */
    private fun setProcessState(){
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        mVMViewModel?.isProcessDied?.value = true
                    }
                    AppManagerUtils.isWifiDebugHide() -> {
                        mVMViewModel?.isProcessDied?.value = true
                        BuryPointUtils.reportBuryPoint(
                            this@VMFragment2,
                            "C01",
                            "C0148"
                        )
                    }
                    else -> {
                        VMActivationUtil.checkIsActivation(
                            requireContext(),
                        { isActivation, isConnected ->
                            if (!isActivation) {
                                mVMViewModel?.isProcessDied?.value = true
                                BuryPointUtils.reportBuryPoint(
                                    this@VMFragment2,
                                    "C01",
                                    "C0148"
                                )
                            }
                        })
                    }
                }
            }
        }
    }

    private val onPageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // A scroll position below the current item means the user is dragging back toward an
            // earlier page.
            val current = mBinding.viewPager2.currentItem
            if (position < current) {
                // Leaving page 1 while no VM runs asks the cloud side to go full screen; leaving
                // page 0 asks the VM side to switch to cloud.
                if (current == 1 && !VMUtils.isVmRunning()) {
                    BoxBus.get()
                        .of(BoxBusCloudEventISubject::class.java)
                        .VM_CLOUD_TO_FULL_SCREEN_EVENT()
                        .post("")
                } else if (current == 0) {
                    BoxBus.get()
                        .of(BoxBusVmEventISubject::class.java)
                        .VM_FULL_SCREEN_TO_CLOUD_EVENT()
                        .post("")
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment2
    }

    private fun initDataList(){
        // One local tab, so the pager holds a single page.
        tabTitle = mutableListOf(MarkTab(ResourceUtils.getString(R.string.vm_tab_local)))
    }
    /**
     * Reports C0126, posts the full-screen event so the cloud view is expanded, and then routes to
     * the cloud purchase screen.
     */
    fun buy() {
        BuryPointUtils.reportBuryPoint(
            this,
            "C01",
            "C0126"
        )
        BoxBus.get()
            .of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_TO_FULL_SCREEN_EVENT()
            .post("")
       RouterHelper.VM.jump2PostCloudBuy2()
    }
}
