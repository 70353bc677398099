/*
 * Runs a full-screen remote-control session for one cloud device. It starts the connection through
 * CPControlViewModel and shows the remote display on a SurfaceView, then turns the screen and
 * resizes the surface when the peer reports a new rotation. Connection timeouts go through
 * handleConnectTimeout and handleReconnect, which share retryCount with the delay and
 * upgrade-check observers to choose between reopening the device, retrying and showing a network
 * error dialog. A floating control menu passes key presses, pixel switching, renaming, restart and
 * exit on to the view models, and each confirm dialog is kept in a field so a repeated request is
 * ignored or updates the one already showing. Lifecycle callbacks start and stop a periodic frame
 * capture, and onStop decides whether to leave the channel and release the device.
 */
package com.zx.box.vm.cloud.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.CloudControlDialog2
import com.zx.box.vm.cloud.vm.CPControlViewModel
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.databinding.VmActivityCloudDesktopBinding
import com.zx.box.bus.api.BoxBus as EventBus2
import com.zx.box.vm.cloud.util.AspectRatioHelper
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil as DimenUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.common.util.RouterHelper as WebNavigator
import com.zx.box.log.BLog as AppLogger
import app.box.core.vm.cloud.ui.helper.DrawUploadHelper
import app.box.core.vm.cloud.ui.helper.PixelController
import app.box.core.vm.cloud.ui.helper.ReconnectDialogFactory
import kotlinx.coroutines.delay

@Route(path = "/vm_module/activity/vm_cloud_phone_control")
open class CPControlActivity :
    CloudDeviceActivity<VmActivityCloudDesktopBinding>() {

    /**
     * Dialog fields let each show method find its dialog again: queueDialog is updated in place
     * while it is showing, and the other dialogs are not opened a second time while they are
     * showing.
     */
    private var queueDialog: ConfirmDialog? = null
    private var upgradeDialog: ConfirmDialog? = null
    private var restartDialog: ConfirmDialog? = null
    private var controlDialog: CloudControlDialog2? = null
    private var networkErrorDialog: ConfirmDialog? = null
    private var editNameDialog: InputDialog? = null
    /**
     * Set once in initView from the display width in pixels.
     */
    private var screenWidth: Int = 0

    /**
     * Loop condition for the screenShot coroutine. It is set in onResume and cleared in onStop and
     * when connectTimeoutLive emits false, which ends the capture loop at its next check.
     */
    private var resumed = false
    /**
     * Counts reconnect attempts for handleConnectTimeout and the upgrade-check observer. It goes
     * back to 0 whenever delayLive emits, so only timeouts in a row without a delay report use up
     * the budget.
     */
    private var retryCount = 0
    /**
     * Upper bound checked in handleConnectTimeout. Once retryCount reaches 2, the method stops
     * reconnecting and offers the network error dialog instead.
     */
    private var maxRetryCount = 2

    /**
     * Both view models are scoped to this activity through ViewModelProvider and are created
     * lazily on first access.
     */
    private val mCpControlViewModel by lazy { ViewModelProvider(this).get(CPControlViewModel::class.java) }
    private val obsInstallStateViewModel by lazy {
        ViewModelProvider(this).get(CheckOBSInstallStateViewModel::class.java)
    }
    private var drawUploadHelper: DrawUploadHelper? = null

    /**
     * Gives the rename listener the dialog it must dismiss after a rename succeeds.
     */
    fun userChangeNameDialog(): InputDialog? {
        return editNameDialog
    }

    /**
     * 升级配置选择弹窗
     */
    @Synchronized
    private fun showUpgradeDialog() {
        // Returns early while the dialog is showing, so repeated true values from upgradeCheckLive
        // do not stack dialogs.
        if (upgradeDialog != null && upgradeDialog?.isShowing == true) return
        val title = getString(R.string.vm_free_upgrade_configuration)
        val customView =
            LayoutInflater.from(this)
                .inflate(R.layout.vm_high_res_use_device, null)
        val rgSelectUpOption = customView.findViewById<RadioGroup>(R.id.rg_copy_data)
        val tvTimesLeft = customView.findViewById<TextView>(R.id.tv_times_left)
        tvTimesLeft.text = getString(R.string.vm_free_upgrade_configuration_tip)
        val builder = ConfirmDialog.ConfirmBuilder()
            .setTitle(title)
            .setCustomView(customView)
            .setRadius(DimenUtils.dp2pxInt(dpValue = 5f))
            .setContentGravity(Gravity.START)
            .setPositiveText(getString(R.string.vm_confirm_the_upgrade))
            .setNegativeRes(R.string.cloud_back_ok)
            .setCancelable(false)
            .setAutoDismiss(false)
            .setDialogListener(UpgradeDialogListener(rgSelectUpOption, this))
        upgradeDialog = builder.create() as ConfirmDialog
        upgradeDialog?.show(supportFragmentManager)
    }

    override fun initStatusBar() {
        // Hides the system bars and keeps the status bar transparent for full-screen display. The
        // keyboard settings come from the base class hooks.
        ImmersionBar.with(this)
            .keyboardMode(onKeyboardMode())
            .keyboardEnable(onKeyboard())
            .transparentStatusBar()
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                onKeyListener(isPopup, keyboardHeight)
            }.hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        screenWidth = DimenUtils.getScreenWidth(this).toInt()
        // Puts the video surface in the media overlay layer of the window.
        mBinding.surfaceView.setZOrderMediaOverlay(true)
        // Disables the button for the length of the handleReconnect call, then puts back the
        // enabled state it had before the click instead of forcing it to true.
        mBinding.btnReconnect.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            handleReconnect()
            v.isEnabled = enabled
        }
        // The error dialog is built once here and shown later by handleConnectTimeout. Retry
        // starts a new connection, and cancel leaves control.
        networkErrorDialog = ReconnectDialogFactory().create(object : BaseDialog.OnClickListener {
            override fun onPositiveClick() {
                startControl()
            }

            override fun onNegativeClick() {
                exitControl()
            }

            override fun onLoading(isLoading: Boolean, content: String?) {
            }
        })
    }

    override fun initData() {
        super.initData()
        // Reuses the cached device list when there is one, so no new request is made; otherwise it
        // asks the server. Either way deviceListLive fires and the device name gets resolved.
        if (cachedDeviceList.isEmpty()) {
            vmCloudViewModel.requestDeviceList()
        } else {
            vmCloudViewModel.deviceListLive.value = cachedDeviceList
        }
        mBinding.viewModel = mCpControlViewModel
        // Starts the connection after the binding has its view model.
        startControl()
    }

    /**
     * 开始云手机操作控制
     *
     */
    fun startControl() {
        // The lambda runs when the view model reports a connection timeout. That sends the failure
        // into the shared retry logic.
        mCpControlViewModel.startConnection(deviceId) {
            AppLogger.info("开始控制")
            handleConnectTimeout()
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        EventBus2.get().with(BoxBusCommonEventISubject::class.java).COMMON_IM_CONNECTION_STATE_CHANGED()
            .observe(this) {
                AppLogger.info("rtm retryTime=$retryCount")
                // Reconnects only for state value 3 and only while connectedLive is true.
                if (it == 3 &&
                    mCpControlViewModel.connectedLive.value == true
                ) {
                    handleReconnect()
                }
            }

        mCpControlViewModel.peerReadyLive.observe(this) {
            // Closes the control menu once the peer reports ready.
            if (it && controlDialog != null && controlDialog?.isShowing == true) {
                dismissControlDialog()
            }
        }

        mCpControlViewModel.delayLive.observe(this) {
            // A delay report means the stream is alive, so the retry budget is reset here.
            retryCount = 0
            mCpControlViewModel.updateDelay(mBinding.surfaceView, it)
        }

        mCpControlViewModel.connectTimeoutLive.observe(this) {
            if (!it) resumed = false
        }
        mCpControlViewModel.peerStatusLive.observe(this) {
            AppLogger.debug("displayInfo.orientation it=$it")
            // Rotations of 90 or 270 count as landscape. For example, a value of 270 locks the
            // activity to landscape, hides the upload guide and applies the landscape aspect
            // ratio, while 0 or 180 locks it to portrait.
            val isDrawUp = it == 90 || it == 270
            requestedOrientation =
                if (isDrawUp) {
                    prepareLandscape()
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            adjustOrientation(it)
            // Rebinds the surface after every orientation change so rendering follows the new
            // layout.
            mCpControlViewModel.bindSurfaceView(mBinding.surfaceView)
        }
        // A token error ends the session: it disconnects and closes the screen.
        EventBus2.get().with(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observe(this) {
            resetControlState()
            finish()
        }
        mCpControlViewModel.connectSuccessLive.observe(this) {
            if (it) {
                // A successful connection clears connectedLive. That flag blocks the menu actions
                // and the back key, and onResume sets it before reconnecting after an
                // auto-disconnect.
                if (mCpControlViewModel.connectedLive.value == true) {
                    mCpControlViewModel.connectedLive.value = false
                }
                // Loads the device list if it is still empty; otherwise it only refreshes the
                // floating name label from currentDevice.
                if (vmCloudViewModel.deviceListLive.value.isNullOrEmpty()) {
                    AppLogger.info("请求设备列表")
                    if (cachedDeviceList.isEmpty()) {
                        vmCloudViewModel.requestDeviceList()
                    } else {
                        vmCloudViewModel.deviceListLive.value = cachedDeviceList
                    }
                } else {
                    floatPointView?.setDeviceName(currentDevice?.name)
                }
            }
        }

        vmCloudViewModel.deviceListLive.observe(this) {
            // currentDevice is looked up only once; later list updates refresh the label but keep
            // the device found first.
            if (currentDevice == null) {
                currentDevice = vmCloudViewModel.findDevice(deviceId)
            }
            floatPointView?.setDeviceName(currentDevice?.name)
        }
        mCpControlViewModel.autoDisconnectLive.observe(this) { isTimesUp ->
            floatPointView?.setTimesUp(isTimesUp)
            // When time runs out, the floating view is marked and any open control menu is closed.
            if (isTimesUp) {
                DialogUtils.tryDismiss(controlDialog)
            }
        }
        // A true value opens the upgrade choice. A false value counts as one more failed attempt
        // and reconnects, without the maxRetryCount check that handleConnectTimeout applies.
        vmCloudViewModel.upgradeCheckLive.observe(this) {
            if (it) {
                showUpgradeDialog()
            } else {
                retryCount++
                AppLogger.info("第${retryCount}次重试")
                handleReconnect()
            }
        }
        mCpControlViewModel.connectedLive.observe(this) {
            // When connectedLive becomes false off Wi-Fi, the warning toast appears only while the
            // shared enabled flag is set; the flag is cleared at that moment, so later switches
            // stay silent.
            if (!it && !NetworkUtils.isWifi()) {
                if (CPControlViewModel.isEnabled()) {
                    CPControlViewModel.setEnabled(false)
                    ToastUtils2.showToast(resId = R.string.vm_no_wifi_tip)
                }
            }
        }
    }

    /**
     * 处理连接超时
     */
    private fun handleConnectTimeout() {
        // Disconnects first, so each retry path below starts from a closed connection.
        resetControlState()
        AppLogger.info("连接超时 retryTime=$retryCount")
        // First timeout with a working network: the device is reopened and retryCount stays 0.
        // Without a network, or on later timeouts, it counts up: 0 becomes 1, then 2, with a
        // reconnect each time. At 2 the error dialog appears, but only if the network is
        // connected; otherwise nothing more happens.
        if (ConnectivityManager.getInstance(this).isConnected() && retryCount == 0
        ) {
            vmCloudViewModel.reopenDevice(deviceId)
        } else {
            if (retryCount >= maxRetryCount) {
                if (ConnectivityManager.getInstance(this).isConnected()) {
                    networkErrorDialog?.show(supportFragmentManager)
                }
            } else {
                retryCount++
                AppLogger.info("第${retryCount}次重试")
                handleReconnect()
            }
        }
    }


    /**
     * 执行重连
     */
    override fun handleReconnect() {
        val self = this
        AppLogger.info("rtm 执行重连")
        // The callback runs on timeout, which feeds handleConnectTimeout again. The retry chain
        // ends only through retryCount.
        mCpControlViewModel.connect {
            self.handleConnectTimeout()
        }
    }

    /**
     * 关闭弹出窗
     */
    open fun dismissControlDialog() {
        DialogUtils.tryDismiss(controlDialog)
    }

    override fun showControlDialog() {
        // Acts as a toggle: a second call while the menu is showing closes it and does not rebuild
        // it.
        if (controlDialog != null && controlDialog?.isShowing == true) {
            DialogUtils.tryDismiss(controlDialog)
            return
        }
        controlDialog = null
        if (currentDevice == null) {
            currentDevice = vmCloudViewModel.findDevice(deviceId)
        }
        controlDialog =
            CloudControlDialog2(currentDevice?.name).apply {
                // Machine switching is offered only when the device reports a switchNum above 0; a
                // missing device or count counts as 0.
                setMachineChangeEnabled((currentDevice?.switchNum ?: 0) > 0)
                setClickListener(functionClickListener)
            }
        controlDialog?.show(supportFragmentManager)
    }

    /**
     * Most actions return at once while connectedLive is true. Reset, restart, shutdown and
     * dismiss have no such check.
     */
    private val functionClickListener =
        object : CloudControlDialog2.CloudControlDialog2Listener {


            override fun onChangeMachine() {
                if (mCpControlViewModel.connectedLive.value == true) return
                showEditNameDialog()
                BuryPointUtils.reportBuryPoint(this, "C09", "C0925")
            }

            override fun clickBtnPixel() {
                if (mCpControlViewModel.connectedLive.value == true) return
                PixelController.showPixelDialog(this@CPControlActivity, deviceId) { isHigh ->
                    pixelManager.switchPixel(isHigh, deviceId)
                }
                BuryPointUtils.reportBuryPoint(this, "C09", "C0929")
            }

            override fun onExit() {
                if (mCpControlViewModel.connectedLive.value == true) return
                // Disconnects before the device list opens.
                disconnect(true)
                openDeviceList()
                BuryPointUtils.reportBuryPoint(this, "C09", "C0926")
            }

            override fun onUploadList() {
                if (mCpControlViewModel.connectedLive.value == true) return
                // Each key action first gives checkDrawUploadPosition a chance to show the
                // one-time upload guide, then sends its key.
                checkDrawUploadPosition()
                sendKey(KeyEvent.KEYCODE_HOME)
                BuryPointUtils.reportBuryPoint(this, "C09", "C0927")
            }

            override fun onService() {
                if (mCpControlViewModel.connectedLive.value == true) return
                checkDrawUploadPosition()
                sendKey(KeyEvent.KEYCODE_BACK)
                BuryPointUtils.reportBuryPoint(this, "C09", "C0928")
            }

            override fun onFeedback() {
                if (mCpControlViewModel.connectedLive.value == true) return
                checkDrawUploadPosition()
                sendKey(KeyEvent.KEYCODE_APP_SWITCH)
                BuryPointUtils.reportBuryPoint(this, "C09", "C0930")
            }

            override fun onReset() {
                vmCloudViewModel.resetDevice(deviceId, false)
                BuryPointUtils.reportBuryPoint(this, "C09", "C0931")
            }

            override fun onRestart() {
                this@CPControlActivity.closeControl()
                BuryPointUtils.reportBuryPoint(this, "C09", "C0934")
            }

            override fun onUploadApp() {
                if (mCpControlViewModel.connectedLive.value == true) return
                // Leaves control with both flags set to true.
                exitControl(true, true)
                BuryPointUtils.reportBuryPoint(this, "C09", "C0932")
            }

            override fun onShutdown() {
                // Shows the loading state and disconnects before opening the help page in a web
                // view.
                setLoadingState(true)
                disconnect(true)
                WebNavigator.Common.jump2WebView(
                    ResourceUtils.getString(R.string.vm_app_help),
                    "https://docs.example/protocol/cloudVMFAQ",
                    false
                )
                BuryPointUtils.reportBuryPoint(this, "C09", "C0933")
            }

            override fun onDismiss() {
            }
        }

    /**
     * 向云手机发送按键
     */
    open fun sendKey(keyCode: Int) {
        mCpControlViewModel.sendKey(keyCode)
    }

    @Synchronized
    fun showEditNameDialog() {
        // Ignores the call while the rename dialog is showing. With no device found, the input
        // starts empty.
        if (editNameDialog != null && editNameDialog?.isShowing == true) return
        if (currentDevice == null) {
            currentDevice = vmCloudViewModel.findDevice(deviceId)
        }
        val deviceName = currentDevice?.name ?: ""
        val positiveStr = getString(R.string.vm_cloud_device_edit_title)
        val hint: String = getString(R.string.vm_cloud_device_edit_hint)
        val builder = InputDialog.InputDialogBuilder()
            .setInputText(deviceName)
            .setHintText(hint)
            .setHint(getString(R.string.vm_cloud_nick_name_regex))
            .setGravity(Gravity.START)
            .setListener(object : InputBuildDialog.InputListener {
                override fun onInput(text: String) {
                    // The dialog closes only when renameDevice returns true, so a rejected name
                    // leaves it open for another try.
                    if (vmCloudViewModel.renameDevice(deviceId, text)) {
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0117")
                        DialogUtils.tryDismiss(userChangeNameDialog())
                    }
                }
            })
            .setTitle(positiveStr)
            .setCancelable(false)
            .create() as InputDialog
        editNameDialog = builder
        editNameDialog?.show(supportFragmentManager)
        BuryPointUtils.reportBuryPoint(this, "C01", "C0116")
    }

    /**
     * 检查绘制上传位置
     */
    private fun checkDrawUploadPosition() {
        // A one-time flag stored in MMKV that defaults to true: the first call shows the guide and
        // saves false, so later calls do nothing.
        if (MMKVUtils.getBool(
                "remote_vm_position_is_draw_upload",
                true
            )
        ) {
            MMKVUtils.setBool("remote_vm_position_is_draw_upload", false)
            drawUploadHelper?.show()
        }
    }

    private fun prepareLandscape() {
        drawUploadHelper?.hide()
    }


    /**
     * 在主线程中调整 SurfaceView 布局
     */
    private fun adjustOrientation(it: Int) { // 确保在主线程中运行
        // Posts the layout change to the UI thread, because ConstraintSet changes touch views.
        runOnUiThread {
            adjustSurfaceLayout(it)
        }
    }

    private fun adjustSurfaceLayout(it: Int) {
        // 获取 SurfaceView 的父布局
        val parentLayout = mBinding.surfaceView.parent as ConstraintLayout

        // 创建一个约束集
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout)

        // 宽高由约束决定
        constraintSet.constrainWidth(mBinding.surfaceView.id, 0)
        constraintSet.constrainHeight(mBinding.surfaceView.id, 0)

        // 设置位置约束
        constraintSet.connect(mBinding.surfaceView.id, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(mBinding.surfaceView.id, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(mBinding.surfaceView.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(
            mBinding.surfaceView.id,
            ConstraintSet.BOTTOM,
            0,
            ConstraintSet.BOTTOM
        )

        // 根据方向调整比例
        if (it == 90 || it == 270) {
            // The landscape ratio for a rotated peer or the default ratio otherwise; the surface
            // keeps the largest size with that ratio that fits the parent.
            constraintSet.setDimensionRatio(
                mBinding.surfaceView.id,
                AspectRatioHelper.getDimensionRatio(true)
            )
        } else {
            constraintSet.setDimensionRatio(
                mBinding.surfaceView.id,
                AspectRatioHelper.getDimensionRatio()
            )
        }
        // 应用约束集
        constraintSet.applyTo(parentLayout)
    }

    /**
     * 重置控制状态
     */
    override fun resetControlState() {
        // Only disconnects the view model connection; the dialogs and retryCount are left as they
        // are.
        mCpControlViewModel.disconnect()
    }


    /**
     *
     * @param queuePosition Int 排队位置，为零显示普通文案，大于零显示排队顺延时间
     */
    @Synchronized
    override fun showRestartDialog(queuePosition: Int) {
        if (restartDialog != null && restartDialog?.isShowing == true) return
        // Position 0 shows the plain restart text. A positive position fills the format with the
        // position and its double and triple, so position 3 gives 3, 6 and 9.
        val tips = if (queuePosition == 0) {
            //首位
            getString(
                R.string.vm_cloud_control_restart_content
            )
        } else {
            val tips = getString(R.string.vm_dialog_restart_device_tip)
            String.format(
                tips,
                queuePosition,
                queuePosition * 2,
                queuePosition * 3
            )
        }
        val title = getString(R.string.vm_dialog_restart_device)
        val builder = ConfirmDialog.ConfirmBuilder()
            .setTitle(title)
            .setContentText(tips)
            .setContentColor(R.color.cl_6D6D72)
            .setPositiveRes(R.string.vm_dialog_restart_device_confirm)
            .setNegativeRes(R.string.vm_dialog_restart_device_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    vmCloudViewModel.restartDevice(deviceId, queuePosition)
                    // The queue dialog follows only when the device was not first in line.
                    if (queuePosition >= 1) showRestartQueueDialog(queuePosition)
                    BuryPointUtils.reportBuryPoint(this, "C09", "C0936")
                }

                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(this, "C09", "C0935")
                }

                override fun onLoading(isLoading: Boolean, content: String?) {

                }
            })
        restartDialog = builder.create() as ConfirmDialog
        restartDialog?.show(supportFragmentManager)
    }

    /**
     * 展示排队文案
     * @param queuePosition Int 排队位置
     */
    @Synchronized
    override fun showRestartQueueDialog(queuePosition: Int) {
        // Uses the same three numbers as the restart tip, worked out from queuePosition.
        val tips = getString(R.string.vm_dialog_restart_device_be_queue_tip)
        val message =
            String.format(
                tips,
                queuePosition,
                queuePosition * 2,
                queuePosition * 3
            )
        // If the queue dialog is already showing, only its text is updated, so new positions show
        // without reopening it.
        if (queueDialog != null && queueDialog?.isShowing == true) {
            queueDialog?.setContent(message)
            return
        }
        val title = getString(R.string.vm_dialog_restart_device_be_queue_confirm)
        val titleSpan = SpannableStringBuilder(title).apply {
            // The whole label is white. Characters 0 to 2 get 14sp and characters 4 to the end get
            // 10sp, so index 3 keeps the default size. The string must have at least four
            // characters, or setSpan throws.
            setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(DimenUtils.sp2px(spValue = 14f).toInt()),
                0,
                3,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(DimenUtils.sp2px(spValue = 10f).toInt()),
                4,
                title.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val content = getString(R.string.vm_dialog_restart_device_be_queue)
        val builder = ConfirmDialog.ConfirmBuilder()
            .setTitle(content)
            .setAutoDismiss(false)
            .setOutsideCancelable(false)
            .setContentText(message)
            .setCancelable(false)
            .setContentColor(R.color.cl_6D6D72)
            .setPositiveSpan(titleSpan)
            .setNegativeRes(R.string.vm_dialog_restart_device_be_queue_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Confirm closes the queue dialog and then leaves control.
                    dismissQueueDialog()
                    this@CPControlActivity.closeControl()
                }

                override fun onNegativeClick() {
                    // Cancel takes the device out of the restart queue. With autoDismiss off, the
                    // dialog does not close on its own here.
                    vmCloudViewModel.cancelRestartQueue(deviceId)
                    BuryPointUtils.reportBuryPoint(this, "C09", "C0937")
                }

                override fun onLoading(isLoading: Boolean, content: String?) {
                }
            })
        queueDialog = builder.create() as ConfirmDialog
        queueDialog?.show(supportFragmentManager)
    }

    /**
     * 关闭排队弹窗
     */
    @Synchronized
    override fun dismissQueueDialog() {
        DialogUtils.tryDismiss(queueDialog)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground closes the menu and stops the capture loop through resumed.
        dismissControlDialog()
        resumed = false
        // Without a kept channel, it posts the leave event, disconnects and finishes, and releases
        // the device only when leaveOnStop is set. With a kept channel it always releases the
        // device. Trial devices are never released here.
        if (!isKeepChannel()) {
            EventBus2.get().with(BoxBusCloudEventISubject::class.java)
                .VM_CLOUD_LEAVE_CHANNEL_EVENT()
                .post(deviceId)
            AppLogger.info("切换 原UI已销毁，离开原频道")
            resetControlState()
            finish()
            if (leaveOnStop && !isTrialDevice()) {
                VMUtils.releaseDevice(deviceId)
            }
        } else if (!isTrialDevice()) {
            VMUtils.releaseDevice(deviceId)
        }
    }

    private fun screenShot() {
        val self = this
        // Runs on an IO coroutine. Every 3000 ms while resumed stays true it saves a frame of the
        // surface, and the first save comes only after the first delay.
        scopeIo {
            val surfaceView = mBinding.surfaceView
            while (self.resumed) {
                delay(3000)
                mCpControlViewModel.saveRtcBitmap(deviceId, surfaceView) {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After an auto-disconnect, resuming sets connectedLive, which blocks the menu and the
        // back key, and reconnects. Otherwise it marks the screen resumed, starts the capture loop
        // and clears loading.
        if (mCpControlViewModel.autoDisconnectLive.value == true) {
            mCpControlViewModel.connectedLive.value = true
            handleReconnect()
        } else {
            resumed = true
            screenShot()
            setLoadingState(false)
        }
        // The OBS install check runs only between onResume and onPause.
        obsInstallStateViewModel.startCheck()
    }

    override fun onPause() {
        super.onPause()
        obsInstallStateViewModel.stopCheck()
    }

    override fun onBackPressed() {
        // The back key works only while connectedLive is true; otherwise it is ignored.
        if (mCpControlViewModel.connectedLive.value == true) {
            super.onBackPressed()
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_desktop
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds the surface after a configuration change so the video follows the new size.
        mCpControlViewModel.bindSurfaceView(mBinding.surfaceView)
    }

    /**
     * Public method with a View parameter, in the form a layout click attribute calls.
     */
    fun quit(view: View) {
        this.closeControl()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system UI again every time focus changes, because dialogs and the keyboard can
        // bring the bars back.
        hideSystemUI()
    }

    /**
     * Holds the activity and its radio group so it can read the chosen option and reach the dialog
     * and view model fields.
     */
    class UpgradeDialogListener(
        private val rgSelectUpOption: RadioGroup,
        private val self: CPControlActivity
    ) : BaseDialog.OnClickListener {
        override fun onPositiveClick() {
            // Maps the checked button to an upgrade mode: no copy is 0, copy is 1, and nothing
            // checked is -1.
            val selectedOptionIndex = when (rgSelectUpOption.checkedRadioButtonId) {
                R.id.rb_no_copy -> 0
                R.id.rb_copy -> 1
                else -> -1
            }
            if (selectedOptionIndex == -1) {
                // With no mode chosen, a toast is shown and the dialog stays open, which relies on
                // autoDismiss being off.
                ToastUtils2.showToast(resId = R.string.vm_select_an_upgrade_mode)
                return
            }
            // Sends the chosen mode with a fixed last argument of 1, then closes the dialog.
            self.vmCloudViewModel.upgradeDevice(self.deviceId, selectedOptionIndex, 1)
            self.upgradeDialog?.dismiss()
        }

        override fun onNegativeClick() {
            self.upgradeDialog?.dismiss()
            // Going back from the upgrade choice closes the dialog and the whole control screen.
            self.finish()
        }

        override fun onLoading(
            isLoading: Boolean,
            content: String?
        ) {
        }

    }
}
