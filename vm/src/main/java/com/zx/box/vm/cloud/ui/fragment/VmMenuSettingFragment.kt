/*
 * Shows and applies the settings panel of a cloud-phone control screen, sharing activity-scoped
 * view models with the host CPControlActivity2. initView must run first: it reads the supplier,
 * phoneId and cpCurrentOs arguments that later steps use, then initSettingState loads a
 * CpSettingConfig and pushes it into the switches, and only then initClickEvent attaches the
 * listeners. Each listener mutates the shared config and hands it back through setUpSettingConfig.
 * Screen-size changes go through a confirmation dialog whose block updates config, the view
 * models, the reboot flag and the navigation-bar setting together.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.PlayType
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudResolutionAdapter
import com.zx.box.vm.cloud.model.DeviceResolutionVo
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.box.vm.cloud.vm.CpConfigManager
import com.zx.box.vm.cloud.vm.RootState
import com.zx.box.vm.databinding.VmMenuSettingFragmentBinding
import com.zx.engine.CPClient

import kotlin.Pair

class VmMenuSettingFragment : BaseFragment<VmMenuSettingFragmentBinding>() {

    //是否是全面屏
    private var currFullScreenOn = false

    //是否显示网络配置
    private var currNetStateShow = false

    //是否显示虚拟底部导航栏
    private var currPhoneNavigateShow = false

    //是否开启root
    private var currRootOn = false

    /**
     * Loaded once in initSettingState and mutated in place by every switch listener and by
     * switchScreenSize; while it is still null, the ?. writes are dropped and null is passed to
     * setUpSettingConfig.
     */
    private var config: CpConfigManager.CpSettingConfig? = null

    /**
     * Taken from the activity's ViewModelProvider, so these are the same instances the host
     * activity and sibling fragments use; each is null if first touched while the fragment is not
     * attached.
     */
    private val cloudMenuViewModel: CloudMenuViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudMenuViewModel::class.java)
        }
    }

    private val deviceViewModel: CloudDeviceViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudDeviceViewModel::class.java)
        }
    }

    private val cpControlViewModel: CPControlViewModel2? by lazy {
        activity?.run {
            ViewModelProvider(this).get(CPControlViewModel2::class.java)
        }
    }

    /**
     * Filled from the "phoneId" argument in initView; stays empty when the argument is absent.
     */
    private var phoneId = "" // 手机编号
    /**
     * Read from MMKV when the fragment is constructed; tvVmName shows it until updateDeviceName
     * emits a new name in setEvent.
     */
    private val phoneName = MMKVUtils.getString("cloud_mobile_device_name")
    private var client: CPClient? = null

    /**
     * Set from the "supplier" argument; it selects the CPClient, picks the root tip text for
     * values 1 and 7, and is passed to the renew and root calls.
     */
    private var supplier = ObservableInt(0)

    //当前云手机系统版本
    private var mCurrentCpOs = ""
    /**
     * Bound into the layout in initView and filled asynchronously by the OS lookup in setEvent.
     */
    private val currentSystemOsName = ObservableField("")

    /**
     * 启动虚拟导航栏
     */
    private fun enableVirtualNavigationBar() {
        // postValue delivers the change on the main thread later, so observers of isShowBottomBar
        // see it after this method returns; the guide bus event is only sent while the guide still
        // needs showing.
        currPhoneNavigateShow = true
        cpControlViewModel?.isShowBottomBar?.postValue(true)
        cloudMenuViewModel?.showNavigateGuideHadClosed?.set(false)
        if (VMMMKVUtil.getNeedShowNavigateGuide()) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).HIDE_NAVIGATE_GUIDE().post(true)
        }
    }

    /**
     * Kept so a second tap cannot open a duplicate dialog and so the setPhoneRoot callback can
     * dismiss it.
     */
    private var rootConfirmDialog: CpCommonConfirmDialog? = null

    /**
     * Every click handler saves the view's enabled flag, disables it, does its work and restores
     * the saved flag; because the work is synchronous, the view is disabled only for the duration
     * of the handler.
     */
    private fun initClickEvent() {
        with(mBinding) {
            clRenew.setOnClickListener {
                val enable = it.isEnabled
                it.isEnabled = false

                (activity as? CPControlActivity2)?.run {
                    doNotLeaveWhenOnStop = true
                    isInner = true
                }
                val device = deviceViewModel?.getDevice(phoneId)
                // A device in the 代持 state seen by a non-owner only gets a toast; a null device
                // falls through to the renew route with null phoneInfoId and playType.
                if (device?.isAuthing() == true && !device.isOwner()) {
                    // 代持状态 非所属用户 不支持续租
                    ToastUtil.toastWithLongTime(resId = R.string.vm_cp_auth_renew_tips)
                } else {
                    RouterHelper.VM.jump2PostCloudRenew(
                        deviceViewModel?.getDevice(phoneId)?.phoneInfoId,
                        deviceViewModel?.getDevice(phoneId)?.playType, supplier.get(), phoneId
                    )
                    BuryPointUtils.reportBuryPoint(this@VmMenuSettingFragment, "C09", "C0940")
                }
                it.isEnabled = enable
            }
            viewRestartClick.setOnClickListener {
                val enable = it.isEnabled
                it.isEnabled = false
                printAppLog(this@VmMenuSettingFragment) { "click restart cloud phone" }
                // The restart is not performed here; the CLOUD_PHONE_RESTART bus event is left to
                // its subscribers.
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .CLOUD_PHONE_RESTART().post(true)
                BuryPointUtils.reportBuryPoint(this@VmMenuSettingFragment, "C09", "C0945")
                it.isEnabled = enable
            }
            llExchangeNewDevice.setOnClickListener {
                val enable = it.isEnabled
                it.isEnabled = false
                printAppLog(this@VmMenuSettingFragment) { "click switch cloud device" }
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .SWITCH_CLOUD_DEVICE().post(true)
                BuryPointUtils.reportBuryPoint(this@VmMenuSettingFragment, "C09", "C0946")
                it.isEnabled = enable
            }
            viewSwitchVersion.setOnClickListener {
                val enable = it.isEnabled
                it.isEnabled = false
                printAppLog(this@VmMenuSettingFragment) { "click switch version" }
                // Only a CPControlActivity2 host reacts; under any other host the click just logs.
                when (requireActivity()) {
                    is CPControlActivity2 -> {
                        BuryPointUtils.reportBuryPoint(
                            this@VmMenuSettingFragment,
                            "C09",
                            "C0955"
                        )
                        val activity: CPControlActivity2 = requireActivity() as CPControlActivity2

                        // A useType of 0 maps to switchVersion(1); any other value, including
                        // null, maps to switchVersion(2).
                        val isTwelve = cloudMenuViewModel?.useType?.value == 0
                        activity.switchVersion(if (isTwelve.not()) 2 else 1)
                    }
                }
                it.isEnabled = enable
            }
            // The root switch is changed only through the confirmation dialog, while the swRoot
            // checked listener below just records the resulting state.
            viewSwRoot.setOnClickListener {
                val enable = it.isEnabled
                it.isEnabled = false
                showRootConfirmDialog()
                it.isEnabled = enable
            }
            swCapacityMode?.setOnCheckedChangeListener { buttonView, isChecked ->
                printAppLog(this@VmMenuSettingFragment) { "click capacity mode" }
                // Saves the setting first, then asks the activity to reconnect so that the new
                // profile takes effect.
                config?.capacityMode = isChecked
                cpControlViewModel?.setUpSettingConfig(config)
                val activity: CPControlActivity2 = requireActivity() as CPControlActivity2
                activity.reconnectForUpdateProfile()
            }
            swShowNetState.setOnCheckedChangeListener { buttonView, isChecked ->
                config?.netState = isChecked
                cpControlViewModel?.setUpSettingConfig(config)
                // currNetStateShow mirrors isChecked after the activity shows or hides its network
                // overlay.
                currNetStateShow = if (isChecked) {
                    val activity: CPControlActivity2 = requireActivity() as CPControlActivity2
                    activity.showNetState()
                    true
                } else {
                    val activity: CPControlActivity2 = requireActivity() as CPControlActivity2
                    activity.hideNetState()
                    false
                }
                BuryPointUtils.reportBuryPoint(this@VmMenuSettingFragment, "C09", "C0942")
            }
            // Fires on user toggles and also when the rootState observer sets isChecked, so both
            // paths write config and save it.
            swRoot.setOnCheckedChangeListener { _, isChecked ->
                config?.rootState = isChecked
                cpControlViewModel?.setUpSettingConfig(config)
                currRootOn = isChecked
                printAppLog(this@VmMenuSettingFragment) { "root switch checked: $isChecked" }
                BuryPointUtils.reportBuryPoint(this@VmMenuSettingFragment, "C09", "C0944")
            }
            swCloudBottomBar.setOnCheckedChangeListener { _, isChecked ->
                config?.navigateState = isChecked
                cpControlViewModel?.setUpSettingConfig(config)
                BLog.d("config:$config")
                BLog.d("isChecked:$isChecked")
                // Toggling on also resets the guide-closed flag inside enableVirtualNavigationBar;
                // toggling off only hides the bar.
                if (isChecked) {
                    enableVirtualNavigationBar()
                } else {
                    unEnableVirtualNavigationBar()
                }
                BuryPointUtils.reportBuryPoint(this@VmMenuSettingFragment, "C09", "C0943")
            }
            cpAuthContainer.setOnClickListener {
                (activity as? CPControlActivity2)?.doNotLeaveWhenOnStop = true
                (activity as? CPControlActivity2)?.isInner = true
                // Trial sessions get a toast instead of the auth screen.
                if (cpControlViewModel?.isTry == true) {
                    ToastUtil.toastWithLongTime(resId = R.string.vm_cp_auth_renew_tips_try)
                } else {
                    // Missing view-model values fall back to not authing, supplier 0 and a
                    // remaining time of 0.
                    RouterHelper.VM.jumpCpAuth(
                        phoneId,
                        (activity as CPControlActivity2).authSideUserId,
                        cpControlViewModel?.isAuthing?.value ?: false,
                        cpControlViewModel?.supplier?.value ?: 0,
                        cpControlViewModel?.remainTime ?: 0L
                    )
                }
            }
        }
    }

    /**
     * 初始化分辨率列表
     */
    private fun initResolutionRecyclerView(selectResolution: Int) {
        // Lists the resolutions in a horizontal row; tapping an item that is already selected does
        // nothing, and any other item goes through switchScreenSize with the confirmation dialog.
        val rv = mBinding.rvResolution
        val adapter = CloudResolutionAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position]
            if (data is DeviceResolutionVo && (data.isSelected.get().not())) {
                switchScreenSize(size = data.screenSize)
            }
        }
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // With no view model the list is empty.
        val resolutionVos = cpControlViewModel?.getDevicesResolution(selectResolution) ?: arrayListOf()
        adapter.setList(resolutionVos)
    }

    private fun initSettingState() {
        // Switch states are assigned here, before initClickEvent attaches listeners, so these
        // assignments do not fire the save logic.
        config = cpControlViewModel?.loadCpSettingConfig()
        with(mBinding) {
            swShowNetState.isChecked = config?.netState ?: false
            swRoot.isChecked = config?.rootState ?: false
            swCapacityMode.isChecked = config?.capacityMode ?: false
            swCloudBottomBar.isChecked = config?.navigateState ?: false
            BLog.d("config>$config")
            switchScreenSize(false, config?.resolutionSize)
            // Posting the loaded size triggers the currentResolution observer in setEvent, which
            // refreshes the resolution pair for the current playType.
            cpControlViewModel?.currentResolution?.postValue(config?.resolutionSize)
            initResolutionRecyclerView(config?.resolutionSize ?: 0)

            // with(PlayType) brings getCloudTvColor and getCloudPayColor into scope; each color is
            // chosen from playType, with 0 used when the view model is missing.
            with(PlayType){
                tvVmName.setTextColor(getCloudTvColor(cpControlViewModel?.playType ?: 0))
                tvDevicesSystem.setTextColor(getCloudTvColor(cpControlViewModel?.playType ?: 0))
                tvChangeTips.setTextColor(getCloudTvColor(cpControlViewModel?.playType ?: 0))
                tvCloudPay.setTextColor(getCloudPayColor(cpControlViewModel?.playType ?: 0))
                ivCloudPayIcon.setColorFilter(getCloudPayColor(cpControlViewModel?.playType ?: 0))
            }
        }
        // Observed with the fragment as lifecycle owner; null or false unchecks the switch, and
        // once listeners exist the change also runs the swRoot listener.
        deviceViewModel?.rootState?.observe(this) {
            mBinding.swRoot.isChecked = it == true
        }
    }

    /**
     * 处理全面屏、非全面屏切换的时候底部导航栏状态
     */
    private fun showOrHiddenBottomNav(
        isFullScreenType: Boolean,
        lastStatusIsFullScreenType: Boolean
    ) {
        //非全面屏切换到全面屏
        if (!lastStatusIsFullScreenType && isFullScreenType) {
            config?.navigateState = false
        } else if (lastStatusIsFullScreenType && !isFullScreenType) {
            config?.navigateState = true
        }
    }

    /**
     * Synchronized on the fragment instance; the content string differs for full-screen and other
     * sizes.
     */
    @Synchronized
    private fun showResolutionConfirmDialog(
        activity: FragmentActivity,
        needDialog: Boolean,
        isFullScreenType: Boolean,
        block: () -> Unit
    ) {
        // When needDialog is false, nothing is shown and block is not run.
        if (!needDialog) return
        val content =
            if (isFullScreenType) ResourceUtils.getString(R.string.vm_switch_resolution_content2) else ResourceUtils.getString(
                R.string.vm_switch_resolution_content1
            )
        (CpCommonConfirmDialog.Builder()
            .setTitle(R.string.cloud_back_title)
            .setContentLineExtraSpace(DensityUtil.dp2px(dpValue = 5f))
            .setContentTextGravity(Gravity.CENTER)
            .setPositiveBtnText(R.string.vm_cloud_set_resolution_positive_text)
            .setNegativeBtnText(R.string.cancel)
            .setContent(
                content
            )
            .setTip(ResourceUtils.getString(R.string.vm_switch_resolution_tip))
            .setShowTip(true)
            .outSideCancelAble(true)
            .setOnClickListener(
                object : BaseDialog.OnClickListener {
                    // Only the positive button runs block; cancelling, tapping outside or the
                    // other callbacks leave every setting unchanged.
                    override fun onPositiveClick() {
                        block()
                    }

                    override fun onNegativeClick() {
                    }

                    override fun onLoading(loading: Boolean, msg: String?) {
                    }
                }
            ).build() as CpCommonConfirmDialog)
            .show(activity.supportFragmentManager)

    }

    /**
     *
     * 点击切换分辨率
     * @param needShowDialog 点击分辨率切换需要弹窗，初始化接口切换分辨率不需要弹窗
     */
    private fun switchScreenSize(needShowDialog: Boolean = true, size: Int?) {

        // Only 0 counts as full screen; a null size is treated as 1. lastStatusIsFullScreenType is
        // captured before the block overwrites config.resolutionSize, which is what lets
        // showOrHiddenBottomNav compare the old size with the new one.
        val isFullScreenType = (size ?: 1) == 0
        val lastStatusIsFullScreenType =
            (config?.resolutionSize
                ?: 1) == 0
        showResolutionConfirmDialog(requireActivity(), needShowDialog, isFullScreenType) {
            printAppLog(this@VmMenuSettingFragment) { "switch screen size: $size, config: $config" }
            // The order matters: size and navigation state are both written into config before the
            // final setUpSettingConfig, so the saved config holds both changes.
            config?.resolutionSize = size
            cloudMenuViewModel?.layoutScreenSizeShow?.set(false)
            cpControlViewModel?.setResolution(size)
            cpControlViewModel?.currentResolution?.postValue(size)

            currFullScreenOn = size == 0
            // Setting reboot to true lets the device view model's observers react to the size
            // change.
            deviceViewModel?.reboot?.value = true
            showOrHiddenBottomNav(isFullScreenType, lastStatusIsFullScreenType)
            cpControlViewModel?.setUpSettingConfig(config)
        }
    }

    /**
     * 隐藏底部导航栏
     */
    private fun unEnableVirtualNavigationBar() {
        // Unlike enableVirtualNavigationBar, hiding the bar leaves the guide flags untouched.
        currPhoneNavigateShow = false
        cpControlViewModel?.isShowBottomBar?.postValue(false)
    }

    val resolutionView: View get() = mBinding.clResolutionRoot
    val switchDeviceView: View get() = mBinding.llExchangeNewDevice
    val switchVersionView: View get() = mBinding.viewSwitchVersion

    /**
     * Arguments must be read before getCpClient and initSettingState, since both depend on
     * supplier and phoneId; each missing argument falls back to 0 or an empty string.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        supplier.set(arguments?.getInt("supplier") ?: 0)
        phoneId = arguments?.getString("phoneId") ?: ""
        mCurrentCpOs = arguments?.getString("cpCurrentOs") ?: ""

        client = CpClientManager.getCpClient(supplier.get())
        mBinding.viewModel = cloudMenuViewModel
        mBinding.controlViewModel = cpControlViewModel
        mBinding.tvVmName.text = phoneName
        mBinding.remainTime = cloudMenuViewModel?.remainTime

        mBinding.currentSystemOsName = currentSystemOsName
        // start is paired with stopCountDown in onDestroy, because the activity-scoped view model
        // outlives this fragment.
        cloudMenuViewModel?.start()
        initSettingState()
        initClickEvent()
        limitDeviceNameLength()
    }

    override fun onDestroy() {
        super.onDestroy()
        cloudMenuViewModel?.stopCountDown()
    }

    override fun setEvent() {
        super.setEvent()

        deviceViewModel?.updateDeviceName?.observe(this) {
            mBinding.tvVmName.text = it
        }
        cpControlViewModel?.currentResolution?.observe(this) {
            cpControlViewModel?.updateResolutionPair(cpControlViewModel?.playType ?: 0, it)
        }
        // Takes the first entry whose os equals mCurrentCpOs and then returns from the callback,
        // which ends the loop; a name with a middle dot keeps only the text before the first dot,
        // so "A·B" becomes "A", and a null osName is stored as null.
        deviceViewModel?.availableOsOfPlayType(
            cpControlViewModel?.playType ?: 0
        ) { data ->
            data.forEach {
                BLog.e("获取当前设备的信息 = ${it.isCurrent}, ${it.os}, ${it.osName}, $mCurrentCpOs")
                if (it.os == mCurrentCpOs) {
                    try {
                        if (it.osName?.contains("·") == true) {
                            currentSystemOsName.set(it.osName!!.split("·")[0])
                        } else {
                            currentSystemOsName.set(it.osName)
                        }
                    } catch (e: Exception) {
                        currentSystemOsName.set(it.osName)
                        e.printStackTrace()
                    }
                    return@availableOsOfPlayType
                }
            }
        }
    }

    override fun setLayout() = R.layout.vm_menu_setting_fragment

    /**
     * 显示Root状态切换确认窗口
     */
    @Synchronized
    fun showRootConfirmDialog() {
        if (rootConfirmDialog?.isShowing == true) return
        val rootText = getString(R.string.cloud_back_title)
        val tip = ResourceUtils.getString(
            if (supplier.get() == 1 ||
                supplier.get() == 7
            ) R.string.menu_root_operate_tip2
            else R.string.menu_root_operate_tip,
            if (mBinding.swRoot.isChecked) ResourceUtils.getString(R.string.menu_root_open_off) else ResourceUtils.getString(
                R.string.menu_root_open_on
            )
        )
        rootConfirmDialog = CpCommonConfirmDialog.Builder()
            .setTitle(rootText)
            .setContent(tip)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.menu_root_reboot)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // The requested state is the opposite of what the switch shows; the switch
                    // itself is not flipped here but follows deviceViewModel.rootState through the
                    // observer in initSettingState.
                    val newRootState = if (mBinding.swRoot.isChecked) {
                        RootState.OFF
                    } else {
                        RootState.ON
                    }
                    deviceViewModel?.setPhoneRoot(
                        phoneId,
                        supplier.get(),
                        newRootState.state
                    ) {
                        // The dialog is dismissed only inside the setPhoneRoot callback, not on
                        // the positive click itself.
                        rootConfirmDialog?.dismiss()
                    }
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, msg: String?) {
                }
            }).build() as CpCommonConfirmDialog
        // Shown on childFragmentManager, while the resolution dialog uses the activity's
        // supportFragmentManager.
        rootConfirmDialog!!.show(childFragmentManager)
    }

    companion object {

        /**
         * 获取实例
         *
         * @param phoneName 手机名
         * @param phoneId   手机编号
         * @return 菜单Fragment。
         */
        fun newInstance(
            phoneName: String? = null,
            phoneId: String? = null,
            supplier: Int,
            cpCurrentOs: String? = null
        ): VmMenuSettingFragment {
            return VmMenuSettingFragment().apply {
                arguments = Bundle().apply {
                    putString("phoneName", phoneName)
                    putString("phoneId", phoneId)
                    putInt("supplier", supplier)
                    putString("cpCurrentOs", cpCurrentOs)
                }
            }
        }

        /**
         * Used from layouts as app:playType; values 0 to 4 pick a definition label, and any other
         * value leaves the text as it was.
         */
        @BindingAdapter(requireAll = false, value = ["playType"])
        @JvmStatic
        fun playType(textView: TextView, definition: Int) {
            when (definition) {
                0 -> textView.text =
                    ResourceUtils.getString(R.string.vm_menu_standard_definition)

                1 -> textView.text =
                    ResourceUtils.getString(R.string.vm_menu_high_definition)

                2 -> textView.text =
                    ResourceUtils.getString(R.string.vm_menu_full_high_definition)

                3 -> textView.text =
                    ResourceUtils.getString(R.string.vm_menu_quarter_high_definition)

                4 -> textView.text =
                    ResourceUtils.getString(R.string.vm_menu_quarter_uhd_definition)
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["resolution"])
        fun resolution(textView: TextView, pair: Pair<Int, Int>) {
            val resolution = pair.first
            val screenSize = pair.second
            when (screenSize) {
                0 -> textView.text =
                    ResourceUtils.getString(R.string.vm_full_screen)

                2 -> textView.text =
                    ResourceUtils.getString(R.string.vm_screen_size_16_9)

                else -> textView.text =
                    ResourceUtils.getString(R.string.vm_screen_size_1280_720)
            }
        }
    }

    fun limitDeviceNameLength() {
    }


    /** The screen-size setting, pointed at by the control screen's guide. */
    @JvmName("resolutionViewIfAdded")
    fun getResolutionView(): View? = if (isAdded) mBinding.clResolutionRoot else null

    /** The version switch, pointed at by the control screen's guide. */
    @JvmName("switchVersionViewIfAdded")
    fun getSwitchVersionView(): View? = if (isAdded) mBinding.viewSwitchVersion else null

    /** The phone exchange, pointed at by the control screen's guide. */
    @JvmName("switchDeviceViewIfAdded")
    fun getSwitchDeviceView(): View? = if (isAdded) mBinding.llExchangeNewDevice else null
}
