/*
 * Runs a streamed remote-phone session. It wires the on-screen keys, menu, first-run guide and
 * dialogs to CPControlViewModel2, which owns the connection, while the inherited viewModel
 * supplies the device list, restart queue and version switching. startControl starts a connection
 * and is reached from initData, handleReconnect, network recovery, reboot, background resume and
 * retries from the timeout dialog. Results come back as LiveData: isConnectSuccess arms a delayed
 * timeout check, and showTimeoutDialog drives a bounded auto-retry loop. Lifecycle calls are
 * forwarded to the control client, and onStop uses doNotLeaveWhenOnStop, isInner and isSwitching
 * to choose between keeping the channel, leaving it and finishing, or reopening the cloud screen.
 */
package com.zx.box.vm.cloud.ui

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.CPCommonInputDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CpNetworkAdapter
import com.zx.box.vm.cloud.manager.IpManager
import com.zx.box.vm.cloud.model.CPRestartQueueRecord
import com.zx.box.vm.cloud.model.CPRestartRecord
import com.zx.box.vm.cloud.model.CpNetworkInfoVo
import com.zx.box.vm.cloud.model.EnterPhoneRecord
import com.zx.box.vm.cloud.model.EnterPhoneRecordList
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.cloud.ui.fragment.VmMenuFragment
import com.zx.box.vm.cloud.ui.fragment.VmMenuSettingFragment
import com.zx.box.vm.cloud.ui.guide.CpGuide
import com.zx.box.vm.cloud.ui.guide.CpGuideStep0
import com.zx.box.vm.cloud.ui.guide.CpGuideStep1
import com.zx.box.vm.cloud.ui.guide.CpGuideStep2
import com.zx.box.vm.cloud.ui.guide.CpGuideStep3
import com.zx.box.vm.cloud.ui.widget.CloudConnectTimeoutDialog
import com.zx.box.vm.cloud.ui.widget.CloudControlDialog2
import com.zx.box.vm.cloud.ui.widget.TelriBexExchangeOtherDialog
import com.zx.box.vm.cloud.ui.widget.CloudUploadTipPop
import com.zx.box.vm.cloud.util.UserIdleHolder
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.databinding.VmActivityCloudDesktop2Binding
import com.zx.box.common.util.EditTextUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import yunapp.gamebox.t

/**
 * The Route annotation registers this screen with ARouter under the given path.
 */
@Route(path = "/vm_module/activity/vm_cloud_phone_control2")
open class CPControlActivity2 : CloudDeviceActivity<VmActivityCloudDesktop2Binding>() {

    /**
     * True while a connection attempt waits for its timeout check. The delayed job in the
     * isConnectSuccess observer sets it, and success clears it. While it is true, the second
     * connectivity observer turns network loss into the timeout dialog's network-error state and
     * turns reconnection into a fresh isConnectSuccess=false.
     */
    var retryConnectVm = false

    private var controlDialog2: CloudControlDialog2? = null
    /**
     * Status of the current device, taken from the device list in setEvent. It starts at 2, and
     * onWindowFocusChanged shows the flow ball and first-run guide only while it equals 2.
     */
    private var currDeviceState = 2
    /**
     * Counts timeout reports in a row. showTimeoutDialog sets it to 1 when it opens a new dialog
     * and adds 1 for each report while that dialog is open, retrying automatically while the count
     * is at most 10. showNetWorkDisConnect resets it to 0.
     */
    var retryConnectCount = 0
    /**
     * Filled with the last callback value from refreshPhoneDetail on each onResume.
     */
    internal var authSideUserId: String? = ""

    var unReadyCount = 0

    /**
     * Target device saved by switchTelriBexNoUi. jumpCp may run later (after the conflict dialog
     * or on the stop-sharing event), and it reads the target from here; while this is null, jumpCp
     * does nothing.
     */
    private var currCloudDeviceVo: CloudDeviceVo? = null

    var menuFragment: VmMenuFragment? = null
    var mSettingsFragment: VmMenuSettingFragment? = null

    private var setResolutionDialog: CpCommonConfirmDialog? = null
    private var operationRestartDialog: CpCommonConfirmDialog? = null
    private var restartBeQueueDialog: CpCommonConfirmDialog? = null

    var aSet: AnimatorSet? = null

    /**
     * Counts the restarts triggered by isHighResUseDevice turning false. It is used only in the
     * log line and is reset to 0 whenever setUpRemoteView fires.
     */
    private var retryTime = 0

    /**
     * Tells showControlPopWindow whether the menu fragment still has to be built.
     * onConfigurationChanged removes the fragment and clears this flag, so the next menu open
     * rebuilds it for the new orientation.
     */
    private var hasInitMenu = false

    private var screenWidth: Int = 0

    /**
     * Delayed timeout check launched by the isConnectSuccess observer. It is cancelled on success,
     * when a newer check replaces it, and in onStop.
     */
    internal var connectJob: Job? = null

    private var uploadTipPop: CloudUploadTipPop? = null

    private var mSwitchVersionDialog: TelriBexExchangeOtherDialog? = null
    private var mSwitchVersionSecDialog: CpCommonConfirmDialog? = null
    private var mSwitchVersionSuccessDialog: TipsDialog? = null

    private var networkSwitchDialog: ListDialog<CpNetworkInfoVo>? = null

    /**
     * Keeps the loop in screenShot alive. onResume sets it before starting the loop; onStop, or an
     * isScreenShot value of false, ends the loop at its next pass.
     */
    private var isNeedShot = false

    private var currGuide: CpGuide? = null

    /**
     * Read from the saved config in onResume, defaulting to true when no config exists. Its value
     * is pushed into isShowBottomBar.
     */
    private var isShowNavigateBar = false

    internal val mCpControlViewModel by lazy {
        ViewModelProvider(this).get(CPControlViewModel2::class.java)
    }

    private val obsInstallStateViewModel by lazy {
        ViewModelProvider(this).get(CheckOBSInstallStateViewModel::class.java)
    }

    /**
     * Getter and setter for cloudEditDialog. The isUserInputIdle observer uses the getter to close
     * that dialog when input goes idle.
     */
    fun getCloudEditDialog(): CPCommonInputDialog? {
        return cloudEditDialog
    }

    fun setCloudEditDialog(cloudEditDialog: CPCommonInputDialog?) {
        this.cloudEditDialog = cloudEditDialog
    }

    private var cloudEditDialog: CPCommonInputDialog? = null

    /**
     * Pending retry from tryAgainConnectCloud. Each new retry cancels the previous one, so only
     * the latest 200 ms wait reaches startControl; onDestroy cancels it as well.
     */
    private var connectRetryJob: Job? = null

    /**
     * Wait in milliseconds between isConnectSuccess turning false and the check that may open the
     * timeout dialog.
     */
    val CONNECT_MAX_DELAY_TIME: Long = 8000
    /**
     * Minimum gap in milliseconds between two armed timeout checks. Example: a failure at t=0 arms
     * a check, a failure at t=4000 arms nothing, and a failure at t=12000 arms a new one.
     * lastConnectTime starts at 0, so the very first failure always arms.
     */
    val CONNECT_MAX_DELAY_TIME_OUT: Long = 10000
    private var MAX_RETRY_TIME = 2
    /**
     * Time the last timeout check was armed. tryAgainConnectCloud resets it to 0 so the next
     * failure arms a check at once.
     */
    private var lastConnectTime: Long = 0

    private var cloudConnectTimeoutDialog: CloudConnectTimeoutDialog? = null

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_desktop2
    }

    /**
     * Uses the device list passed in through the base class when it has entries; otherwise it
     * requests the list. Both view models are bound and the rtt config is copied before
     * startControl begins connecting, and enterPhone then reports the visit.
     */
    override fun initData() {
        super.initData()
        if (cloudDeviceList.isNullOrEmpty()) {
            viewModel.getDeviceList()
        } else {
            viewModel.cloudDeviceList.value = cloudDeviceList
        }
        mBinding.viewModel = mCpControlViewModel
        mBinding.mCloudDeviceViewModel = (viewModel)
        mCpControlViewModel.rttConfig = viewModel.rttConfig
        BLog.d("初始化")
        startControl()
        enterPhone()
    }

    /**
     * Reports entry into the cloud phone at most once per user per calendar day. It keeps a
     * persisted list of records keyed by user id, and a user who is not logged in triggers no
     * report.
     */
    private fun enterPhone() {
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        val enterPhoneRecordList =
            MMKVUtils.getParcelable("enter_cloud_phone_record", EnterPhoneRecordList::class.java)
        val enterPhoneRecordListList = enterPhoneRecordList?.record
        // With no stored records, the report is sent without adding a record to the list.
        if (enterPhoneRecordListList.isNullOrEmpty()) {
            viewModel.enterPhone { }
        } else {
            enterPhoneRecordList?.record?.let { record ->
                var vo: EnterPhoneRecord? = null
                // any stops at the first match, so vo ends up as the current user's record. When
                // nothing matches, vo holds the last record examined and is replaced just below.
                if (!record.any {
                        vo = it
                        return@any (it.userId == UserInfoUtils.getUserId())
                    }) {
                    // A user with no record gets one stamped now. It is added to the in-memory
                    // list, and the list is written back only inside the report callback.
                    vo = EnterPhoneRecord().apply {
                        enterTime = System.currentTimeMillis()
                        userId = UserInfoUtils.getUserId()
                    }
                    record.add(vo!!)
                    // enterPhone calls back only when the report succeeded.
                    viewModel.enterPhone {
                        MMKVUtils.setParcelable("enter_cloud_phone_record", enterPhoneRecordList)
                    }
                } else {
                    // An existing record triggers a new report only when its time is not today.
                    // Example: stamped yesterday means it is restamped and reported; stamped this
                    // morning means nothing happens. The new stamp is persisted only if the
                    // callback runs.
                    if (!TimeUtils.isToday(vo!!.enterTime)) {
                        vo!!.enterTime = System.currentTimeMillis()
                        viewModel.enterPhone {
                            MMKVUtils.setParcelable("enter_cloud_phone_record", enterPhoneRecordList)
                        }
                    }
                }
            }
        }

    }

    // 点击期间禁用视图，防止重复触发
    private inline fun View.setSafeClick(crossinline action: (View) -> Unit) {
        // The view is disabled only while action runs synchronously on the click, then restored to
        // the enabled state it had before. Work that action starts asynchronously is not covered
        // by this guard.
        setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            action(v)
            v.isEnabled = enabled
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Supplier 3 is locked to portrait before any listeners are wired.
        if (supplier == 3) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCpControlViewModel.loadingText.observe(this) { mBinding.layoutLoading.loadingText.text = it }
        screenWidth = DensityUtil.getScreenWidth(this).toInt()
        retryConnectVm = false
        // Tapping the rtt strip opens the network picker; showNetworkSwitchDialog returns early
        // when networkList is empty.
        mBinding.clRtt.clRttFull.setSafeClick {
            showNetworkSwitchDialog()
        }
        mBinding.btnReconnect.setSafeClick {
            //重连模块
            mCpControlViewModel.resumeControlCP()
        }
        mBinding.layoutBottomBar.iconBack.setSafeClick {
            clickBtnBack()
        }
        mBinding.layoutBottomBar.iconHome.setSafeClick {
            mCpControlViewModel.sendHomeKey()
        }
        mBinding.layoutBottomBar.iconFunction.setSafeClick {
            mCpControlViewModel.sendMenuKey()
        }
        mBinding.layoutBottomBar.llExitCloud.setSafeClick {
            quit(it)
        }

        // The landscape bar repeats the portrait bar's actions.
        mBinding.layoutBottomBarLand.iconBack.setSafeClick {
            clickBtnBack()
        }
        mBinding.layoutBottomBarLand.iconHome.setSafeClick {
            mCpControlViewModel.sendHomeKey()
        }
        mBinding.layoutBottomBarLand.iconFunction.setSafeClick {
            mCpControlViewModel.sendMenuKey()
        }
        mBinding.layoutBottomBarLand.llExitCloud.setSafeClick {
            quit(it)
        }

        // The bar variants shown over the menu also close the menu after sending back, home or
        // menu keys, while exit leaves the session directly.
        mBinding.layoutBottomBarMenu?.apply {
            iconBack.setSafeClick {
                clickBtnBack()
                dismissMenuFragment()
            }
            iconHome.setSafeClick {
                mCpControlViewModel.sendHomeKey()
                dismissMenuFragment()
            }
            mBinding.layoutBottomBarMenu.llExitCloud.setSafeClick {
                quit(it)
            }

            iconFunction.setSafeClick {
                mCpControlViewModel.sendMenuKey()
                dismissMenuFragment()
            }
        }

        mBinding.layoutBottomBarLandMenu?.apply {
            iconBack.setSafeClick {
                clickBtnBack()
                dismissMenuFragment()
            }
            iconHome.setSafeClick {
                mCpControlViewModel.sendHomeKey()
                dismissMenuFragment()
            }
            mBinding.layoutBottomBarLandMenu.llExitCloud.setSafeClick {
                quit(it)
            }

            iconFunction.setSafeClick {
                mCpControlViewModel.sendMenuKey()
                dismissMenuFragment()
            }
        }

        // Every touch on the root records its time in UserIdleHolder for idle tracking. For
        // supplier 3, a touch while input is marked idle and the reconnect button is hidden
        // resumes control straight away.
        mBinding.root?.registerCallback { time ->
            if (supplier == 3 && mCpControlViewModel.isUserInputIdle.value == true && mBinding.btnReconnect.visibility != View.VISIBLE) {
                mCpControlViewModel.resumeControlCP()
            }
            BLog.d(" --->. 触摸屏幕回调: $time")
            UserIdleHolder.updateLastTime(time)
        }


        // A reboot signal from the control view model is forwarded to the shared reboot LiveData.
        // Its observer in observeLiveData shows the restarting text and reconnects.
        mCpControlViewModel.rebootVmLiveData.observe(this) { isReboot ->
            if (isReboot) {
                viewModel.reboot.postValue(true)
            }
        }
    }


    /**
     * Ignored while loading. The first press also dismisses the upload tip, which then stays
     * hidden because of the flag in hideUpLoadTips.
     */
    private fun clickBtnBack() {
        if (mCpControlViewModel.isLoading.value == true) {
            return
        }
        hideUpLoadTips()
        mCpControlViewModel.sendBackKey()
        BuryPointUtils.reportBuryPoint(this, "C09", "C0928")
    }

    /**
     * Immersive setup: the bars are hidden, the status bar is transparent, and keyboard show or
     * hide events go to onKeyListener.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .keyboardMode(onKeyboardMode())
            .keyboardEnable(onKeyboard())
            .transparentStatusBar()
            .setOnKeyboardListener { keyboardEnable, keyboardHeight ->
                onKeyListener(keyboardEnable, keyboardHeight)
            }
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
            .init()
    }

    /**
     * The rtt strip follows the netState setting that onResume loads; a missing config hides it.
     */
    private fun initNetState() {
        if (mCpControlViewModel.mConfig?.netState == true) {
            showNetState()
        } else {
            hideNetState()
        }
    }

    /**
     * Acts only on a timeout dialog that is already open: the retry counter goes back to 0 and the
     * dialog switches to its network-error state.
     */
    private fun showNetWorkDisConnect() {
        // 网络断开，超时弹窗改为显示网络错误
        if (cloudConnectTimeoutDialog?.isShowing == true) {
            retryConnectCount = 0
            cloudConnectTimeoutDialog?.showNetWorkError()
        }
    }

    /**
     * Single-choice list of the networks held by mCpControlViewModel. The dialog has no buttons,
     * so picking an item acts at once.
     */
    private fun showNetworkSwitchDialog() {
        val dataList = mCpControlViewModel.networkList
        if (dataList.size < 1) {
            return
        }
        networkSwitchDialog = ListDialog.Builder<CpNetworkInfoVo>()
            .setData(dataList)
            .setAdapter(CpNetworkAdapter())
            .setIsShowAllSelect(false)
            .setIsMultipleSelect(false)
            .setDialogHeight(
                DensityUtil.dp2pxInt(dpValue = 274f)
            )
            .positiveBtnVisible(View.GONE)
            .negativeBtnVisible(View.GONE)
            .setOnItemClickListener(object : ListDialog.OnItemClickListener<CpNetworkInfoVo> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<CpNetworkInfoVo, *>,
                    view: View,
                    position: Int
                ) {
                    val workInfo = adapter.getItem(position) as CpNetworkInfoVo
                    // Picking a network sets the carrier tag used for the next address lookup,
                    // falling back to a fixed tag when the item has none. The item's checked state
                    // is toggled, then reconnectForUpdateIp drops the session and connects again.
                    mCpControlViewModel.isSpecific = true
                    mCpControlViewModel.specificYys = workInfo.tag ?: "dx"
                    workInfo.isChecked.set(!workInfo.isChecked.get())
                    reconnectForUpdateIp()
                    networkSwitchDialog?.dismiss()
                }
            })
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(R.string.vm_network_title).build() as ListDialog<CpNetworkInfoVo>
        networkSwitchDialog?.show(supportFragmentManager)
    }

    /**
     * Switches to currCloudDeviceVo without showing UI. isInner is set first so that onStop does
     * not reopen the cloud screen.
     */
    internal fun jumpCp() {
        isInner = true
        currCloudDeviceVo?.let {
            noUiToExchangeCloudDevice(false, it)
        }
    }

    /**
     * Hides the menu container and brings back the flow ball; showFlowBall stays suppressed while
     * the guide is running.
     */
    internal fun dismissMenuFragment() {
        showFlowBall()
        mBinding.flMenu.visibility = View.GONE
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("WrongConstant")
    private fun initMenuFragment() {
        // A destroyed fragment manager cannot take a transaction, so in that state the menu is not
        // built and hasInitMenu stays false.
        if (supportFragmentManager.isDestroyed) {
            return
        }
        // The menu receives its own copy of the current device list, or an empty list when none
        // has loaded yet.
        val cloudDeviceList = arrayListOf<CloudDeviceVo>().apply {
            (viewModel.cloudDeviceList.value ?: arrayListOf()).forEach { item ->
                this@apply.add(item)
            }
        }
        // The supplier passed to the menu defaults to 1 when currentVo is null.
        menuFragment = VmMenuFragment.newInstance(
            currentVo?.phoneName,
            currentVo?.phoneId,
            currentVo?.phoneSupplier ?: 1,
            currentVo?.os, cloudDeviceList
        )
        // The menu is replaced into fragment_menu, added to the back stack and committed allowing
        // state loss, so the commit can also happen after the state has been saved.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_menu, menuFragment!!)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
        hasInitMenu = true
    }

    /**
     * System back runs only while loading; at any other time it is swallowed. Back navigation on
     * the remote phone goes through the bar's back key, which calls clickBtnBack.
     */
    override fun onBackPressed() {
        if (mCpControlViewModel.isLoading.value == true) {
            super.onBackPressed()
        }
    }

    /**
     * Clears the idle flag and sets isToConnect before startControl. This path also runs when the
     * view model reports a frame disconnect.
     */
    override fun handleReconnect() {
        BuryPointUtils.reportBuryPoint(this, "C09", "C0916")
        mCpControlViewModel.isUserInputIdle.value = false
        mCpControlViewModel.isToConnect.value = true
        BLog.d("重试")
        startControl()
    }

    fun showNetState() {
        mBinding.clRtt.root.visibility = View.VISIBLE
    }

    fun hideNetState() {
        mBinding.clRtt.root.visibility = View.GONE
    }


    override fun observeLiveData() {
        super.observeLiveData()
        // When sharing of an authorized phone stops, the session moves to the stored target device
        // through jumpCp.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_AUTH_ON_STOP_SHARING().observe(this) {
            jumpCp()
        }

        // Losing authorization, being kicked off, or an invalid token each close this screen.
        mCpControlViewModel.isStopAuth.observe(this) {
            if (it) {
                finish()
            }
        }
        mCpControlViewModel.isKickOff.observe(this) {
            if (it) {
                finish()
            }
        }

        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .COULD_VM_CP_AUTH().observe(this) {
                mCpControlViewModel.isAuthing.value = it.isStop
            }

        // When the network returns, only a session marked disconnected and not already connecting
        // is restarted, so a running attempt is not duplicated. When the network is lost, the view
        // model's terminated state is reset.
        BoxBus.get()
            .of(BoxBusNetworkConnectivityEventISubject::class.java)
            .CONNECTIVITY_EVENT().observe(this) {
                if (it.isConnected) {
                    if (mCpControlViewModel.disconnected.value == true && mCpControlViewModel.isConnecting.value == false) {
                        BLog.d("断网恢复")
                        startControl()
                    }
                } else {
                    mCpControlViewModel.resetTerminated()
                }
            }

        mCpControlViewModel.tokenValid.observe(this) {
            if (!it) {
                this.finish()
            }
        }

        // After a reboot request, the loading dialog is replaced by the loading overlay with the
        // restarting text, and startControl runs on the main scope.
        viewModel.reboot.observe(this) {
            if (it) {
                scope {
                    dismissLoadingDialog()
                    mCpControlViewModel.run {
                        isLoading.value = true
                        loadingText.value = ResourceUtils.getString(R.string.vm_dialog_restart_device_ing_tip)
                    }
                    startControl() //自动重连模块
                }
            }
        }

        mCpControlViewModel.isFrameDisconnected.observe(this) {
            if (it) {
                handleReconnect() // 重连模块
            }
        }

        // A touch on the stream closes the control popup if it is open.
        mCpControlViewModel.isSurfaceViewTouch.observe(this) {
            if (it) {
                if (controlDialog2?.isShowing == true) {
                    DialogUtils.tryDismiss(controlDialog2)
                }
            }
        }


        mCpControlViewModel.setUpRemoteView.observe(this) {
            retryTime = 0
        }
        mCpControlViewModel.isScreenShot.observe(this) {
            isNeedShot = it
        }
        // Orientation values are applied to the activity only for supplier 2 with vencType 0.
        // onConfigurationChanged is one source of these values.
        mCpControlViewModel.orientation.observe(this) {
            if (supplier == 2 && vencType == 0) {
                requestedOrientation = it
            }
        }

        // On a token error the channel is left before the screen finishes.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observe(this) {
            leaveChannel()
            finish()
        }

        // This observer is tied to this screen's lifecycle like the observers above.
        BoxBus.get()
            .of(BoxBusNetworkConnectivityEventISubject::class.java)
            .CONNECTIVITY_EVENT()
            .observe(this) {
                // 断网后结束trytimes
                if (it.isConnected && retryConnectVm) {
                    // While a timeout check is pending, getting the network back posts a fresh
                    // failure. That failure arms another check only if the 10000 ms gap has
                    // passed.
                    mCpControlViewModel.isConnectSuccess.value = false
                } else if (!it.isConnected && retryConnectVm) {
                    showNetWorkDisConnect()
                }
            }

        BoxBus.get()
            .of(BoxBusNetworkConnectivityEventISubject::class.java)
            .ACCESSIBILITY_EVENT().observe(this) {
                if (it.isAccessible) {
                    // On a reachable network, both plain Wi-Fi and portal Wi-Fi count as Wi-Fi.
                    mCpControlViewModel.isWifiConnected.postValue(
                        it.type == ConnectivityManager.NetworkType.TYPE_WIFI || it.type == ConnectivityManager.NetworkType.TYPE_WIFI_PORTAL
                    )
                }
            }

        // On a successful connection, unfinished install records for the phone are checked and the
        // overlay is dropped. The device list is loaded if still empty, preferring the list passed
        // in.
        mCpControlViewModel.connectSuccess.observe(this) {
            if (it) {
                obsInstallStateViewModel.checkUnFinishRecords(phoneId)
                isNeedShowTimeoutDialog = false
                mCpControlViewModel.isLoading.value = false
                if (viewModel.cloudDeviceList.value.isNullOrEmpty()) {
                    BLog.d("请求设备列表")
                    if (cloudDeviceList.isNullOrEmpty()) {
                        viewModel.getDeviceList()
                    } else {
                        viewModel.cloudDeviceList.value = cloudDeviceList
                    }
                }
            }
        }
        // Success cancels the pending check, reports status 0, clears retryConnectVm and closes
        // the timeout dialog. Failure, if the gap allows, arms a check that waits 8000 ms and then
        // calls showTimeoutDialog(0) on the main scope only if the connection has still not
        // succeeded.
        mCpControlViewModel.isConnectSuccess.observe(this) {
            if (it) {
                connectJob?.cancel()
                isNeedShowTimeoutDialog = false
                reportConnectStatus(0)
                retryConnectVm = false
                if (cloudConnectTimeoutDialog?.isShowing == true) cloudConnectTimeoutDialog?.dismiss()
            } else {
                if (System.currentTimeMillis() - lastConnectTime > CONNECT_MAX_DELAY_TIME_OUT) {
                    connectJob?.cancel()
                    lastConnectTime = System.currentTimeMillis()
                    // The job stores itself in connectJob, so that success, a newer check or
                    // onStop can cancel it before its delay ends.
                    scopeIo { job ->
                        connectJob = job
                        retryConnectVm = true
                        delay(CONNECT_MAX_DELAY_TIME)
                        scope {
                            if (mCpControlViewModel.isConnectSuccess.value != true) {
                                showTimeoutDialog(0)
                            }
                        }
                    }

                }
            }
        }
        // The first device list that arrives fills currentVo if startControl had none.
        viewModel.cloudDeviceList.observe(this) {
            if (currentVo == null) {
                currentVo = viewModel.getDevice(phoneId)
            }
        }

        // Going idle hides the soft keyboard and closes every input, control and confirmation
        // dialog this screen may have open.
        mCpControlViewModel.isUserInputIdle.observe(this) {
            floatPointView?.setUserInputIdle(it)
            if (it) {
                floatPointView?.run {
                    EditTextUtils.hideSoftKeyboard(context, this)
                }
                DialogUtils.tryDismiss(controlDialog2)
                DialogUtils.tryDismiss(getCloudEditDialog())
                DialogUtils.tryDismiss(operationRestartDialog)
                exchangeDialog?.dismissAllowingStateLoss()
                DialogUtils.tryDismiss(changeDialog)
                DialogUtils.tryDismiss(setResolutionDialog)
                DialogUtils.tryDismiss(exitConfirmDialog)
            }
        }
        // true opens the timeout dialog in its high-res variant. false counts a retry and calls
        // startControl again.
        viewModel.isHighResUseDevice.observe(this) {
            if (it) {
                showTimeoutDialog(1)
            } else {
                retryTime += 1
                BLog.d("第${retryTime}次重试")
                startControl()
            }
        }

        // When loading ends on a connected network that is not Wi-Fi, the no-Wi-Fi toast shows
        // only while the shared flag in CPControlViewModel2 is still true, and the flag is then
        // cleared. The Wi-Fi state is refreshed on every change.
        mCpControlViewModel.isLoading.observe(this) {
            if (!it && NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
                if (CPControlViewModel2.isFirstNoWifiUseCP) {
                    CPControlViewModel2.isFirstNoWifiUseCP = false
                    ToastUtil.toastWithShortTime(msg = getString(R.string.vm_no_wifi_tip))
                }
            }

            mCpControlViewModel.isWifiConnected.value = NetworkUtils.isWifiConnected()
        }

        mCpControlViewModel.disconnected.observe(this) {

        }

        // Lets the view model request the standard timeout dialog directly.
        mCpControlViewModel.showTimeOutDialog.observe(this) {
            if (it) {
                showTimeoutDialog(0)
            }
        }

    }


    /**
     * For an authorized phone (isAuthPhone 1), details are fetched first to see who is operating
     * it. An operator status of 1 goes through the conflict check; any other status, or a phone
     * that is not authorized, switches at once.
     */
    fun switchTelriBexNoUi(cloudDeviceVo: CloudDeviceVo) {
        this.currCloudDeviceVo = cloudDeviceVo
        if (cloudDeviceVo.isAuthPhone() == 1) {
            viewModel.refreshPhoneDetail(
                cloudDeviceVo.phoneId, cloudDeviceVo.phoneSupplier,
                cloudDeviceVo.authType, cloudDeviceVo.isAuthPhone(),
                { optUserId, optUserStatus, optUserName, authSideUserId ->
                    if (optUserStatus == 1) {
                        showCpOperateConflictedDialog(
                            cloudDeviceVo.phoneId, authSideUserId, optUserId,
                            optUserName, cloudDeviceVo.authType == 1
                        ) {
                            jumpCp()
                        }
                    } else {
                        jumpCp()
                    }
                }
            )
        } else {
            jumpCp()
        }

    }

    private fun showCpOperateConflictedDialog(
        phoneId: String?, authSideUserId: String? = "", optUserId: String = "",
        authSideUserName: String?, isOwner: Boolean, block: () -> Unit,
    ) {
        // If the operator is the current user, there is no conflict and block runs immediately. In
        // the two dialog branches this method does not run block.
        if (optUserId == UserInfoUtils.getUserId().toString()) {
            block.invoke()
            return
        }
        // An owner (authType 1) may confirm to take over the device; a non-owner only sees a
        // notice with a single button.
        if (isOwner) {
            ConfirmDialog.Builder()
                .setTitle(R.string.vm_cp_auth_enter_conflicted_dialog_title)
                .setContent(
                    ResourceUtils.getString(R.string.vm_cp_auth_enter_conflicted_dialog_tips_1, authSideUserName)
                )
                .setAutoDismiss(true)
                .setPositiveBtnText(R.string.confirm)
                .setNegativeBtnText(R.string.cancel)
                // Confirming asks the other user's session to end (the kick-off event).
                .setOnClickListener(CpOperateConflictClickListener(phoneId, authSideUserId))
                .build().show(supportFragmentManager)
        } else {
            PromptDialog.Builder()
                .setTitle(R.string.vm_cp_auth_enter_conflicted_dialog_title)
                .setContent(
                    ResourceUtils.getString(R.string.vm_cp_auth_enter_conflicted_dialog_tips_2, authSideUserName)
                )
                .setPositiveBtnText(R.string.vm_cp_auth_safe_dialog_button)
                .build().show(supportFragmentManager)
        }
    }

    override fun leaveChannel() {
        mCpControlViewModel.leaveRtcChannel()
    }

    /**
     * The control client gets onStart before the activity's own onStart, the same order used in
     * onRestart.
     */
    override fun onStart() {
        val controlClient = mCpControlViewModel.cpControlClient()
        controlClient?.onStart()
        super.onStart()
    }

    /**
     * Leaving the screen ends the animator set, reports streaming status 0 (onResume reports 1),
     * and closes the popups and floating views. It also cancels the timeout check, stops idle
     * tracking and ends the screenshot loop.
     */
    override fun onStop() {
        super.onStop()
        aSet?.end()
        mCpControlViewModel.reportStreamingStatus(0)
        dismissControlPopWindow()
        dismissFloatPointView()
        dismissFloatUploadView()
        connectJob?.cancel()
        mCpControlViewModel.stopUserIdle()
        isNeedShot = false
        BLog.d("doNotLeaveWhenOnStop=${doNotLeaveWhenOnStop} isInner=${isInner}")

        printAppLog { "[@${javaClass.canonicalName}@onStop] doNotLeaveWhenOnStop:$doNotLeaveWhenOnStop isInner:$isInner isSwitching:$isSwitching" }
        // doNotLeaveWhenOnStop keeps the channel open while another screen covers this one, for
        // example the help page or version switch. In that case the cloud screen is reopened only
        // when the move was not marked inner.
        if (doNotLeaveWhenOnStop) {
            if (!isInner) {
                VMUtils.gotoVMCloud(phoneId)
            }
        } else {
            // Otherwise, unless a device switch is in progress, the session ends. The client is
            // stopped, the leave event is posted for phoneId, the channel is left and the screen
            // finishes; with isQuickly set and isInner false, the cloud screen is then opened.
            if (!isSwitching) {
                val controlClient = mCpControlViewModel.cpControlClient()
                controlClient?.onStop()
                BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_LEAVE_CHANNEL_EVENT().post(phoneId)
                BLog.d("切换 原UI已销毁，离开原频道")
                leaveChannel()
                finish()
                if (isQuickly && !isInner) {
                    VMUtils.gotoVMCloud(phoneId)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }


    /**
     * The client resumes and streaming status 1 is reported before super.onResume, and the client
     * callback is set again after it.
     */
    override fun onResume() {
        printAppLog { "@${javaClass.canonicalName}[${this}@onResume]" }
        val controlClient = mCpControlViewModel.cpControlClient()
        controlClient?.onResume()
        mCpControlViewModel.reportStreamingStatus(1)
        super.onResume()
        mCpControlViewModel.setCPClientCallback()
        // For ISV streams and supplier 3, control is resumed, and a session that the view model
        // marks as backgrounded is restarted through startControl.
        if (CPSupplier.isIsv(supplier, vencType) || supplier == 3) {
            mCpControlViewModel.resumeControlCP()

            mCpControlViewModel.run {
                if (isBackground) {
                    BLog.d("从后台恢复")
                    startControl()
                }
            }

        }
        // Restarts the periodic screenshot loop; onStop ends it again.
        isNeedShot = true
        screenShot()
        BLog.d("isCheckPermission=${isCheckPermission} doNotLeaveWhenOnStop=$doNotLeaveWhenOnStop")
        // Unless a permission check is in progress, returning here clears doNotLeaveWhenOnStop, so
        // the next onStop leaves the channel again.
        if (!isCheckPermission) {
            doNotLeaveWhenOnStop = false
        }
        // 设置显示导航栏
        mCpControlViewModel.mConfig = mCpControlViewModel.loadCpSettingConfig()
        isShowNavigateBar = mCpControlViewModel.mConfig?.navigateState ?: true
        BLog.d("isShowNavigateBar:${isShowNavigateBar}")
        if (isShowNavigateBar) {
            mCpControlViewModel.isShowBottomBar.postValue(true)
        } else {
            mCpControlViewModel.isShowBottomBar.postValue(false)
        }

        initNetState()

        obsInstallStateViewModel.checkRemoteInstallState()

        // Device details are refreshed on each resume. The fourth callback value is stored in
        // authSideUserId, and a false result closes the screen.
        viewModel.refreshPhoneDetail(
            phoneId, supplier, authType, authPhone, { _, _, _, away ->
                authSideUserId = away
            }, { re ->
                BLog.d("详情回调=$re")
                if (!re) {
                    finish()
                }
            })
    }

    override fun onRestart() {
        val controlClient = mCpControlViewModel.cpControlClient()
        controlClient?.onRestart()
        super.onRestart()
    }

    /**
     * 加入频道，开始控制云手机
     */
    internal fun startControl() {
        BLog.d("开启串流")
        printAppLog { "@${javaClass.canonicalName}开始串流 ${phoneId}" }
        // Non-ISV streams first remove any fragment_player view left in the root, so that the
        // player from an earlier ISV session does not stay attached.
        if (!CPSupplier.isIsv(supplier, vencType)) {
            findViewById<ViewGroup>(R.id.fragment_player)?.let {
                (mBinding.root as? ViewGroup)?.removeView(it)
            }
        }
        // Falls back to looking the device up by phoneId if no device object was resolved yet.
        if (currentVo == null) {
            currentVo = viewModel.getDevice(phoneId)
        }

        // The stream goes into fragment_player for ISV streams and into fl_container otherwise;
        // the supplier 3 branch selects the same container as the default.
        var controlPlayViewId = R.id.fl_container
        if (CPSupplier.isIsv(supplier, vencType)) {
            controlPlayViewId = R.id.fragment_player
        } else if (supplier == 3) {
            controlPlayViewId = R.id.fl_container
        }
        mCpControlViewModel.startControl(
            this,
            currentVo,
            controlPlayViewId,
            phoneId,
            playType,
            playTypeName,
            IpManager.getAddress(
                phoneId,
                address,
                mCpControlViewModel.isSpecifiIp,
                mCpControlViewModel.specificYys
            ),
            aport,
            vencType,
            supplier
        ) {
            // The completion callback runs on the main scope. A raised connectError is consumed by
            // setting it back to false, so one failure opens the timeout dialog once.
            scope {
                mCpControlViewModel.run {
                    if (connectError.value == true) {
                        devErrorCode = "4" // 设备连接失败
                        mCpControlViewModel.connectError.value = false
                        showTimeoutDialog(0)
                    }
                }
            }
        }
    }

    /**
     * Keeps the channel open and marks the move inner while the version switch screen (type 1) is
     * shown.
     */
    fun exchangeOther(view: View) {
        doNotLeaveWhenOnStop = true
        isInner = true
        BuryPointUtils.reportBuryPoint(this, "C09", "C0957")
        RouterHelper.VM.jump2VersionSwitch(playType, 1, authPhone, authType, phoneId, supplier)
    }

    override fun dismissControlPopWindow() {
        DialogUtils.tryDismiss(controlDialog2)
    }

    /**
     * The flow ball stays hidden while the first-run guide is on screen.
     */
    override fun showFlowBall() {
        if (!mCpControlViewModel.isShowingCpGuide) {
            super.showFlowBall()
        }
    }

    /**
     * Builds the menu fragment on first use, shows its container, hides the float ball, and
     * refreshes the device state through getTelriBexState.
     */
    override fun showControlPopWindow() {
        BLog.d(">>showControlPopWindow >> hasInitMenu=${hasInitMenu}")
        if (!hasInitMenu) {
            initMenuFragment()
        }
        mBinding.flMenu.visibility = View.VISIBLE
        floatPointView?.dismiss()

        viewModel.getTelriBexState(
            this.phoneId,
            this.supplier
        ) { }
    }

    override fun sendKey(key: Int) {
        // 发送特殊按键
        mCpControlViewModel.sendSpecialKey(key)
    }

    /**
     * The client gets onDestroy and any pending retry is cancelled before the channel is left.
     */
    override fun onDestroy() {
        printAppLog { "@${javaClass.canonicalName}[${this}@onDestroy]" }
        val controlClient = mCpControlViewModel.cpControlClient()
        controlClient?.onDestroy()
        connectRetryJob?.cancel()
        // Closed while onStop kept the channel (e.g. by the main screen after a version switch): leave it here.
        if (doNotLeaveWhenOnStop) leaveChannel()
        super.onDestroy()
        BLog.d("doNotLeaveWhenOnStop=${doNotLeaveWhenOnStop}")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The guide starts only when the window gains focus with the menu hidden and the
            // device status equal to 2, and only until the shown flag is stored.
            if (mBinding.flMenu.visibility == View.GONE && currDeviceState == 2) {
                val hasShowed = MMKVUtils.getBool("key_vm_show_guide_view2", false)
                showFlowBall()
                if (!hasShowed) {
                    showCpGuide()
                }
            }
        }
    }

    // ====================================  引导 ========================================
    private fun showCpGuide() {
        // The guide draws over the content view. A guide that is still open is dismissed first,
        // with errors only printed, so two tours do not stack.
        val rootView: ViewGroup = findViewById<ViewGroup>(android.R.id.content)!!
        mCpControlViewModel.isShowingCpGuide = true
        try {
            currGuide?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showGuide0(this, rootView)
    }

    /**
     * Step 0 has two exits. The first continues to step 1; the second ends the tour at once,
     * storing the shown flag, restoring the flow ball and clearing isShowingCpGuide.
     */
    private fun showGuide0(activity: CPControlActivity2, rootView: ViewGroup) {
        currGuide = CpGuideStep0(
            activity,
            R.layout.layout_cp_guide_view_00,
            rootView,
            activity.floatPointView,
            {
                showGuide1(activity, rootView)
            },
            {
                activity.showFlowBall()
                MMKVUtils.setBool("key_vm_show_guide_view2", true)
                activity.mCpControlViewModel.isShowingCpGuide = false
            }
        )
        currGuide?.show()
    }

    /**
     * Steps 1 to 3 point at views in mSettingsFragment, and each anchor is passed as null when
     * that fragment is null.
     */
    private fun showGuide1(activity: CPControlActivity2, rootView: ViewGroup) {
        val guide = CpGuideStep1(
            activity,
            R.layout.layout_cp_guide_view_01,
            rootView,
            activity.mSettingsFragment?.getResolutionView()
        ) {
            showGuide2(activity, rootView)
        }
        guide.show()
    }

    private fun showGuide2(activity: CPControlActivity2, rootView: ViewGroup) {
        val guide = CpGuideStep2(
            activity,
            R.layout.layout_cp_guide_view_02,
            rootView,
            activity.mSettingsFragment?.getSwitchVersionView()
        ) {
            showGuide3(activity, rootView)
        }
        guide.show()
    }

    /**
     * Finishing the last step stores the shown flag, so the tour will not start again from focus
     * or configuration changes.
     */
    private fun showGuide3(activity: CPControlActivity2, rootView: ViewGroup) {
        val guide = CpGuideStep3(
            activity,
            R.layout.layout_cp_guide_view_03,
            rootView,
            activity.mSettingsFragment?.getSwitchDeviceView()
        ) {
            activity.showFlowBall()
            MMKVUtils.setBool("key_vm_show_guide_view2", true)
            activity.mCpControlViewModel.isShowingCpGuide = false
        }
        guide.show()
    }

    /**
     * Buttons of the timeout dialog: restart checks the restart queue, switch opens device
     * switching, back closes the screen without another timeout dialog, and try again reconnects.
     */
    private val timeoutListener = object : CloudConnectTimeoutDialog.FunctionClickListener {
        override fun clickBtnRestart() {
            viewModel.checkTelriBexRestartQueue(phoneId, false, supplier = supplier)
        }

        override fun clickBtnSwitch(isHighRes: Int) {
            jump2TelriBexSwitch()
        }

        override fun clickBtnBack() {
            isNeedShowTimeoutDialog = false
            finish()
        }

        override fun clickBtnTryAgain() {
            tryAgainConnectCloud()
        }
    }

    /**
     * A repeat report while the dialog is open updates its retry tip and retries only while the
     * count is at most 10. Example: the first timeout shows the dialog with count 1, the next nine
     * reports (counts 2 to 10) retry, and from the 11th report on only the tip changes.
     */
    override fun showTimeoutDialog(isHighRes: Int) {
        if (cloudConnectTimeoutDialog?.isShowing == true) {
            retryConnectCount += 1
            cloudConnectTimeoutDialog?.setRetryTips(retryConnectCount)
            if (retryConnectCount <= 10) {
                tryAgainConnectCloud()
            }
            return
        }
        // A new dialog records isHighRes so that cancelling a restart dialog can reopen the same
        // variant through isNeedShowTimeoutDialog.
        isNeedShowTimeoutDialog = true
        isHighResUse = isHighRes
        cloudConnectTimeoutDialog?.run {
            cloudConnectTimeoutDialog = null
        }
        retryConnectCount = 1
        cloudConnectTimeoutDialog = CloudConnectTimeoutDialog.newInstance(isHighRes)
        cloudConnectTimeoutDialog?.setFunctionClickListener(timeoutListener)
        cloudConnectTimeoutDialog?.show(supportFragmentManager)
    }


    /**
     * Shows the loading overlay, then connects again after 200 ms. Resetting lastConnectTime to 0
     * makes the next failure arm a timeout check immediately instead of waiting out the 10000 ms
     * gap.
     */
    private fun tryAgainConnectCloud() {
        isNeedShowTimeoutDialog = false
        mCpControlViewModel.isLoading.value = true
        mCpControlViewModel.loadingText.value = ResourceUtils.getString(R.string.vm_cloud_loading)
        connectRetryJob?.cancel()
        scopeIo { job ->
            connectRetryJob = job
            delay(200)
            lastConnectTime = 0
            scope {
                printAppLog { "[@${CPControlActivity2::class.java.canonicalName}@tryAgainConnectCloud onAuthSuccess:${phoneId}" }
                startControl()
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Synchronized
    internal fun showSwitchVersionSecDialog(targetPlayType: Int) {
        // Combined with the isShowing check, a second call while the dialog is up does nothing.
        if (mSwitchVersionSecDialog?.isShowing == true) {
            return
        }
        mSwitchVersionSecDialog =
            CpCommonConfirmDialog.Builder()
                .setTitle(ResourceUtils.getString(R.string.cloud_back_title))
                .setContent(ResourceUtils.getString(R.string.vm_cloud_phone_switch_version_sec_tip))
                .setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.confirm_change_cloud_device)
                .setNegativeBtnText(R.string.cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {

                    override fun onPositiveClick() {
                        // Confirming asks the view model to switch the phone to targetPlayType.
                        // Success opens the success dialog, failure shows the message as a toast,
                        // and the loading callback toggles the loading dialog.
                        viewModel.switchVersionPhone(
                            phoneId,
                            supplier,
                            authPhone,
                            authType,
                            targetPlayType,
                            success = {
                                showSwitchVersionSuccessDialog()
                            },
                            failed = {
                                ToastUtil.toastWithShortTime(msg = it)
                            }, loading = {
                                if (it) {
                                    showLoadingDialog()
                                } else {
                                    dismissLoadingDialog()
                                }
                            }
                        )
                    }

                    override fun onNegativeClick() {

                    }
                })
                .build() as CpCommonConfirmDialog
        mSwitchVersionSecDialog?.show(supportFragmentManager)
    }

    @SuppressLint("WrongConstant")
    @Synchronized
    internal fun showSwitchVersionSuccessDialog() {
        if (mSwitchVersionSuccessDialog?.isShowing == true) {
            return
        }
        // The success dialog cannot be dismissed by tapping outside or pressing back; its only
        // button leaves the channel, posts the change event for phoneId and finishes.
        mSwitchVersionSuccessDialog = TipsDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.cloud_back_title))
            .setContent(ResourceUtils.getString(R.string.vm_cloud_phone_switch_version_success_tip))
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.confirm)
            .setOnClickListener(object : BaseDialog.OnClickListener {

                override fun onPositiveClick() {
                    leaveChannel()
                    BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHANGE_EVENT()
                        .post(phoneId)
                    finish()
                }

                override fun onNegativeClick() {

                }
            })
            .outSideCancelAble(false)
            .cancelAble(false)
            .build() as TipsDialog
        mSwitchVersionSuccessDialog?.show(supportFragmentManager)
    }


    /**
     * The upload tip flag defaults to true. The first call stores false and closes the tip if it
     * is showing, and later calls do nothing.
     */
    private fun hideUpLoadTips() {
        if (MMKVUtils.getBool("remote_vm_position_is_draw_upload", true)) {
            MMKVUtils.setBool("remote_vm_position_is_draw_upload", false)
            uploadTipPop?.run {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Synchronized
    override fun showOperationRestartDialog(queuePosition: Int) {
        if (operationRestartDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.vm_dialog_restart_device)
        // Position 0 means no queue and uses the plain restart text. Otherwise the template gets
        // the position, twice it and three times it; for example, position 3 fills in 3, 6 and 9.
        val content = if (queuePosition == 0) {
            getString(R.string.vm_cloud_control_restart_content)
        } else {
            val str = getString(R.string.vm_dialog_restart_device_tip)
            String.format(
                str,
                queuePosition,
                queuePosition * 2,
                queuePosition * 3
            )
        }
        operationRestartDialog =
            CpCommonConfirmDialog.Builder()
                .setTitle(title)
                .setContent(content)
                .setContentTextColorId(R.color.cl_6D6D72)
                .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
                .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    // Confirming adds the phone to the restart queue at the given position. A
                    // position of 1 or more also opens the queue dialog, and suppliers 2 and 3
                    // switch back to portrait.
                    override fun onPositiveClick() {
                        viewModel.add2RestartQueue(
                            phoneId,
                            queuePosition,
                            supplier,
                            authPhone,
                            authType
                        )
                        if (queuePosition >= 1) {
                            showRestartBeQueueDialog(queuePosition)
                        }
                        if (supplier == 2 || supplier == 3) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                        BuryPointUtils.reportBuryPoint(this, "C09", "C0936")
                    }

                    // Cancelling reopens the timeout dialog if one was pending when the restart
                    // dialog appeared.
                    override fun onNegativeClick() {
                        BuryPointUtils.reportBuryPoint(this, "C09", "C0935")
                        if (isNeedShowTimeoutDialog) {
                            showTimeoutDialog(isHighResUse)
                        }
                    }
                })
                .build() as CpCommonConfirmDialog
        operationRestartDialog?.show(supportFragmentManager)
    }

    @Synchronized
    override fun showRestartBeQueueDialog(queuePosition: Int) {
        val tip = getString(R.string.vm_dialog_restart_device_be_queue_tip)
        // Same template values as the restart dialog: the position, twice it and three times it.
        val content = String.format(
            tip,
            queuePosition,
            queuePosition * 2,
            queuePosition * 3
        )
        // An open queue dialog only gets its text updated, so the numbers advance without showing
        // a second dialog.
        if (restartBeQueueDialog?.isShowing == true) {
            restartBeQueueDialog?.mBinding?.tvContent?.text = content
            return
        }
        val confirmStr = getString(R.string.vm_dialog_restart_device_be_queue_confirm)
        // The confirm label is white throughout, 14dp for characters 0 to 2 and 10dp from index 4
        // to the end, with index 3 left at the default size. The string must be at least four
        // characters long for these ranges.
        val positiveText = SpannableStringBuilder(confirmStr)
        positiveText.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            confirmStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        positiveText.setSpan(
            AbsoluteSizeSpan(
                DensityUtil.dp2pxInt(dpValue = 14f)
            ),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        positiveText.setSpan(
            AbsoluteSizeSpan(
                DensityUtil.dp2pxInt(dpValue = 10f)
            ),
            4,
            confirmStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The dialog cannot be dismissed by tapping outside or pressing back, and with
        // auto-dismiss off it stays open until one of the handlers below closes it.
        restartBeQueueDialog =
            CpCommonConfirmDialog.Builder()
                .setTitle(getString(R.string.vm_dialog_restart_device_be_queue))
                .outSideCancelAble(false)
                .cancelAble(false)
                .setContent(content)
                .setAutoDismiss(false)
                .setContentTextColorId(R.color.cl_6D6D72)
                .setPositiveBtnText(positiveText)
                .setNegativeBtnText(R.string.vm_dialog_restart_device_be_queue_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    // Confirming stores the queued restart locally, closes the dialog and exits
                    // the session.
                    override fun onPositiveClick() {
                        addRestartCache()
                        dismissRestartBeQueueDialog()
                        this@CPControlActivity2.clickExit()
                    }

                    // Cancelling withdraws the restart request and reopens the timeout dialog if
                    // one was pending.
                    override fun onNegativeClick() {
                        viewModel.cancelRestart(phoneId, supplier)
                        BuryPointUtils.reportBuryPoint(this, "C09", "C0937")
                        if (isNeedShowTimeoutDialog) {
                            showTimeoutDialog(isHighResUse)
                        }
                    }
                })
                .build() as CpCommonConfirmDialog
        restartBeQueueDialog?.show(supportFragmentManager)
    }


    /**
     * Upserts this phone into the persisted restart queue with status 1 on the IO scope. With no
     * stored queue, a new one-element list is saved; a found record is set to status 1; otherwise
     * a new record is appended, and the whole queue is saved back.
     */
    internal fun addRestartCache() {
        try {
            scopeIo {
                val telriBexQueueRecord = MMKVUtils.getParcelable(
                    "cloud_phone_restart_queue_record",
                    CPRestartQueueRecord::class.java
                )
                val queue = telriBexQueueRecord?.queue
                if (queue == null || queue.isEmpty()) {
                    val list = arrayListOf<CPRestartRecord>().apply {
                        add(CPRestartRecord().apply {
                            this.phoneId = this@CPControlActivity2.phoneId
                            status = 1
                        })
                    }
                    MMKVUtils.setParcelable(
                        "cloud_phone_restart_queue_record",
                        CPRestartQueueRecord(list)
                    )
                } else {
                    telriBexQueueRecord.queue?.run queue@{
                        val record = find { this@CPControlActivity2.phoneId == it.phoneId }
                        if (record == null) {
                            CPRestartRecord().apply {
                                this.phoneId = this@CPControlActivity2.phoneId
                                status = 1
                            }.run {
                                this@queue.add(this)
                            }
                            MMKVUtils.setParcelable(
                                "cloud_phone_restart_queue_record",
                                telriBexQueueRecord
                            )
                        } else {
                            record.status = 1
                            MMKVUtils.setParcelable(
                                "cloud_phone_restart_queue_record",
                                telriBexQueueRecord
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the connection status for this phone through the view model; success reports 0.
     */
    internal fun reportConnectStatus(status: Int) {
        mCpControlViewModel.reportConnectStatus(this.phoneId, status)
    }


    @Synchronized
    override fun dismissRestartBeQueueDialog() {
        DialogUtils.tryDismiss(restartBeQueueDialog)
    }

    fun getAuthSideUserId(): String? {
        return authSideUserId
    }

    fun setAuthSideUserId(authSideUserId: String?) {
        this.authSideUserId = authSideUserId
    }

    override fun setEvent() {
        super.setEvent()
        // A restart request for supplier 1 first checks the server-side queue; every other
        // supplier opens the restart dialog at position 0. The menu is hidden and the flow ball
        // returns after 200 ms.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CLOUD_PHONE_RESTART().observe(this) {
            when (supplier) {
                1 -> viewModel.checkTelriBexRestartQueue(phoneId, false, supplier = supplier)
                2, 3, 7 -> showOperationRestartDialog(0)
                else -> showOperationRestartDialog(0)
            }
            BuryPointUtils.reportBuryPoint(this, "C09", "C0931")
            mBinding.flMenu.visibility = View.GONE
            ThreadUtils.runOnUiThreadDelayed({
                showFlowBall()
            }, 200L)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).SWITCH_CLOUD_DEVICE().observe(this) {
            jump2TelriBexSwitch()
            BuryPointUtils.reportBuryPoint(this, "C09", "C0932")
        }
        // Every device list update refreshes currDeviceState for this phone, which gates the
        // first-run guide.
        viewModel.cloudDeviceList.observe(this) {
            viewModel.getCloudDeviceByPhoneId(phoneId)?.let { device ->
                currDeviceState = device.status
            }
        }
        mCpControlViewModel.isJumpHelp.observe(this) {
            // The help page opens with the channel kept and the move marked inner, so onStop
            // neither leaves nor reopens the cloud screen.
            if (it) {
                isInner = true
                doNotLeaveWhenOnStop = true
                RouterHelper.Common.jump2WebView(
                    ResourceUtils.getString(R.string.vm_app_help),
                    "https://help.example/protocol/cloudVMFAQ2",
                    false
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        BLog.d(" --->. onConfigurationChanged: ${newConfig.orientation}")
        // Pushes the new orientation into the view model, which the orientation observer applies
        // only for supplier 2 with vencType 0.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                BLog.d(" --->. Configuration.ORIENTATION_PORTRAIT: ${newConfig.orientation}")
                mCpControlViewModel.orientation.value = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                BLog.d(" --->. Configuration.ORIENTATION_LANDSCAPE: ${newConfig.orientation}")
                mCpControlViewModel.orientation.value = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        // 第一次初始化显示提示
        val isShowGuide = MMKVUtils.getBool("key_vm_show_guide_view2", false)
        // The guide is also offered on rotation until its shown flag is stored.
        if (!isShowGuide) {
            showCpGuide()
        }

        // An attached menu fragment is removed and its container hidden, and hasInitMenu is
        // cleared so the menu is rebuilt for the new layout when next opened.
        val attachedMenu = supportFragmentManager.findFragmentById(R.id.fragment_menu)
        if (attachedMenu != null) {
            showFlowBall()
            mBinding.flMenu.visibility = View.GONE
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(attachedMenu)
            transaction.commit()
        }
        hasInitMenu = false
    }


    /**
     * Marks the move inner before showing the device exchange dialog, so onStop does not reopen
     * the cloud screen.
     */
    fun switchTelriBex() {
        isInner = true
        showExchangeDialog()
        BuryPointUtils.reportBuryPoint(this, "C09", "C0926")
    }

    /**
     * Keeps the channel open and marks the move inner before routing to the version switch screen
     * with the given type.
     */
    override fun switchVersion(type: Int) {
        doNotLeaveWhenOnStop = true
        isInner = true
        BuryPointUtils.reportBuryPoint(this, "C09", "C0959")
        RouterHelper.VM.jump2VersionSwitch(
            playType,
            type,
            authPhone,
            authType,
            phoneId,
            supplier
        )
    }

    /**
     * Ignored while the dialog is already showing. The try button calls switchVersion with the
     * same type; cancel does nothing.
     */
    @Synchronized
    fun showSwitchVersionDialog(type: Int, data: ArrayList<PlayTypeUpgradeConfig>) {
        if (mSwitchVersionDialog?.isShowing == true) {
            return
        }
        mSwitchVersionDialog = TelriBexExchangeOtherDialog.newInstance(type, data)
        mSwitchVersionDialog?.setOnFunctionListener(object : TelriBexExchangeOtherDialog.FunctionClickListener {

            override fun clickTry() {
                switchVersion(type)
            }

            override fun clickCancel() {

            }
        })
        mSwitchVersionDialog?.show(supportFragmentManager)
    }

    fun quit(view: View) {
        clickExit()
    }

    /**
     * Reconnects with the network chosen in the picker. isSpecifiIp is set before startControl so
     * that IpManager resolves the address for the picked carrier. The client is stopped and the
     * channel left first, so the new session starts clean.
     */
    fun reconnectForUpdateIp() {
        dismissMenuFragment()
        mCpControlViewModel.isSpecifiIp = true
        mCpControlViewModel.isLoading.value = true
        val controlClient = mCpControlViewModel.cpControlClient()
        controlClient?.onStop()
        leaveChannel()
        BLog.d("更新profile")
        startControl()
    }

    /**
     * Same teardown and reconnect as reconnectForUpdateIp, but isSpecifiIp is left as it is.
     */
    fun reconnectForUpdateProfile() {
        dismissMenuFragment()
        mCpControlViewModel.isLoading.value = true
        val controlClient = mCpControlViewModel.cpControlClient()
        controlClient?.onStop()
        leaveChannel()
        BLog.d("更新profile")
        startControl()
    }

    /**
     * After a 3 s start delay, saves a frame of the stream for this phone every 3 s while
     * isNeedShot is true. When no SurfaceView is found, the loop does not start.
     */
    private fun screenShot() {
        scopeIo {
            delay(3000)
            var view = getSurfaceView() ?: return@scopeIo
            while (isNeedShot) {
                delay(3000)
                mCpControlViewModel.saveRtcBitmap(this@CPControlActivity2.phoneId, view) {
                    BLog.d("saveRtcBitmap ${this@CPControlActivity2.phoneId}")
                }
            }
        }
    }

    /**
     * Finds the SurfaceView of the current stream. ISV streams look inside the fragment in
     * fragment_player. YcStream streams scan fl_container for the first child of type t whose
     * swDisplay is a SurfaceView. Other streams, and any exception, give null.
     */
    private fun getSurfaceView(): SurfaceView? {
        return try {
            var view: SurfaceView? = null
            when {
                CPSupplier.isIsv(supplier, vencType) -> {
                    view = fragmentManager.findFragmentById(R.id.fragment_player)?.view?.findViewById(
                        R.id.surfaceView
                    )
                }
                CPSupplier.isYcStream(supplier, vencType) -> {
                    val flContainer = findViewById<FrameLayout>(R.id.fl_container)!!
                    val childCount = flContainer.childCount
                    for (i in 0 until childCount) {
                        val child = flContainer.getChildAt(i)
                        if (child is t) {
                            val swDisplay = child.swDisplay
                            if (swDisplay is SurfaceView) {
                                view = swDisplay
                                break
                            }
                        }
                    }
                }
                else -> {
                    view = null
                }
            }
            return view
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
