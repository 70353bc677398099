/*
 * Provides the shared base for a full-screen cloud phone session screen, with subclasses supplying
 * the streaming connection and several dialogs through the abstract members. Launch parameters
 * arrive as @Autowired fields filled in onCreate, then initData seeds the menu view model and
 * resumes any persisted restart queue entry. Restart flows through the view model's LiveData into
 * dealCheckRestartQueueResult, which either restarts at once or shows the queue and polls again
 * after TIME_CHECK_CP_RESTART_QUEUE_DELAY. Switching device is split in two:
 * noUiToExchangeCloudDevice records the target and finishes, and onPause then opens the new device
 * page. Before every in-app navigation, the flags isInner and doNotLeaveWhenOnStop are set.
 */
package com.zx.box.vm.cloud.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmCheckDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.RestartQueueVo
import com.zx.box.vm.cloud.model.CPRestartQueueRecord
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.ChooseAppResultVo
import com.zx.box.vm.cloud.model.TelriBexRestartStatus
import com.zx.box.vm.cloud.ui.widget.ChangeTelriBexDialog
import com.zx.box.vm.cloud.ui.widget.CloudControlDialog
import com.zx.box.vm.cloud.ui.widget.CloudFloatUploadView
import com.zx.box.vm.cloud.ui.widget.CpFloatBall
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.common.util.EditTextUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Subclasses implement the stream-side operations (leaveChannel, handleReconnect, the queue,
 * timeout and operation dialogs), and this class decides when each is called.
 */
abstract class CloudDeviceActivity<T : ViewDataBinding> : BaseCloudActivity<T>() {


    /**
     * 是否跳转到应用内页面
     */
    var isInner = false

    /**
     * 是否快速启动
     */
    @Autowired(name = "isQuickly")
    @JvmField
    var isQuickly = false

    /**
     * 常量，延时查询
     */
    val TIME_CHECK_CP_RESTART_QUEUE_DELAY: Long = 10000

    /**
     * 系统dialog
     */
    private var systemDialog: SystemSelectDialog? = null

    /**
     * 云机menu vm
     */
    val menuViewModel: CloudMenuViewModel by lazy {
        // Scoped to this activity through ViewModelProvider, so repeated reads return the same
        // instance that subclasses also use.
        ViewModelProvider(this).get(CloudMenuViewModel::class.java)
    }

    /**
     * 云机vm
     */
    val viewModel: CloudDeviceViewModel by lazy {
        ViewModelProvider(this).get(CloudDeviceViewModel::class.java)
    }


    /**
     * obs上传，vm
     */
    private val obsViewModel: OBSViewModel by lazy {
        ViewModelProvider(this).get(OBSViewModel::class.java)
    }

    /**
     * 遥控器dialog
     */
    var controlDialog = CloudControlDialog()


    /**
     * 控制栏是否可见
     */
    var barVisible = true

    /**
     * 手机id
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "phoneId")
    var phoneId: String = ""

    /**
     * 手机名称
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "phoneName")
    var phoneName: String? = null

    /**
     * 云机设备数据
     */
    @Autowired(name = "cloudDeviceList")
    @JvmField
    var cloudDeviceList: ArrayList<CloudDeviceVo>? = ArrayList()

    /**
     * 播放方式
     */
    @Autowired(name = "playType")
    @JvmField
    var playType: Int = 0

    /**
     * 播放方式名称
     */
    @Autowired(name = "playTypeName")
    @JvmField
    var playTypeName = ""

    /**
     * 供应商
     */
    @Autowired(name = "supplier")
    @JvmField
    var supplier: Int = 0

    /**
     * 操作系统
     */
    @Autowired(name = "os")
    @JvmField
    var os = ""

    /**
     * 用途
     */
    @Autowired(name = "useType")
    @JvmField
    var useType: Int = 0

    /**
     * 地址
     */
    @Autowired(name = "address")
    @JvmField
    var address: String? = ""

    /**
     * 端口号
     */
    @Autowired(name = "aport")
    @JvmField
    var aport: Int = 0

    /**
     * 视频编码类型
     */
    @Autowired(name = "vencType")
    @JvmField
    var vencType: Int = 0

    /**
     * 剩余时长
     */
    @Autowired(name = "remainTime")
    @JvmField
    var remainTime: Long = 0

    /**
     * 手机信息Id
     */
    @Autowired(name = "phoneInfoId")
    @JvmField
    var phoneInfoId: String = "0"

    /**
     * 当前选中的vo对象
     */
    var currentVo: CloudDeviceVo? = null

    /**
     * 当前是否正在重启设备中
     */
    var isDeviceRestarting = false

    /**
     * 是否高清
     */
    var isHighResUse = 0

    /**
     * 页面停止时是否不断开连接
     */
    var doNotLeaveWhenOnStop = false

    /**
     * 重启提示dialog
     */
    private var restartDialog: ConfirmDialog? = null

    /**
     * 正在重启dialog
     */
    private var restartingDialog: TipsDialog? = null

    /**
     * 无设备，dialog
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    /**
     * 换机dialog
     */
    var exchangeDialog: ChangeTelriBexDialog? = null

    /**
     * 二次换机dialog
     */
    var secondExchangeDialog: ConfirmDialog? = null

    /**
     * 切换dialog
     */
    var changeDialog: ConfirmDialog? = null

    /**
     * 浮球view
     */
    var floatPointView: CpFloatBall? = null

    /**
     * 上传安装提示弹窗
     */
    private var installTipDialog: ConfirmDialog? = null

    /**
     * 是否切换中
     */
    var isSwitching = false

    /**
     * 是否需要显示超时弹框
     */
    var isNeedShowTimeoutDialog = false

    /**
     * 上传浮窗
     */
    var floatUploadView: CloudFloatUploadView? = null

    /**
     * 退出弹窗
     */
    var exitConfirmDialog: CpCommonConfirmCheckDialog? = null

    /**
     * 待切换设备
     */
    private var toExchangeDevice: CloudDeviceVo? = null

    /**
     * 重启排队查询任务
     */
    private var checkQueueJob: Job? = null

    /**
     * Resumes a restart request saved under "cloud_phone_restart_queue_record" for this phone:
     * only the first entry with a matching phoneId is handled, and it is deleted from the record
     * whether or not it triggers a recheck.
     */
    private fun checkRestartQueue() {
        try {
            scopeIo {
                val record = MMKVUtils.getParcelable<CPRestartQueueRecord>(
                    "cloud_phone_restart_queue_record",
                    CPRestartQueueRecord::class.java
                ) ?: return@scopeIo
                // An empty queue means nothing is pending for any phone, so the stored record is
                // left untouched.
                if (record.queue.isEmpty()) {
                    return@scopeIo
                }
                for (queue in record.queue) {
                    if (queue.phoneId == phoneId) {
                        // Only status 1 asks the view model to query the restart queue again;
                        // entries with any other status are simply discarded.
                        if (queue.status == 1) {
                            viewModel.checkTelriBexRestartQueue(phoneId, false, true, supplier)
                        }
                        // The loop breaks right after removing from the list it is iterating,
                        // which avoids the iterator failing on the next step.
                        record.queue.remove(queue)
                        MMKVUtils.setParcelable("cloud_phone_restart_queue_record", record)
                        break
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * checkRestartQueue runs first so a pending restart is noticed on entry; remainTime, useType
     * and playType come from the launch extras, so they are only meaningful after injection in
     * onCreate.
     */
    override fun initData() {
        checkRestartQueue()
        menuViewModel.countDownRemainTime(remainTime)
        menuViewModel.useType.value = useType
        menuViewModel.playType.value = playType

    }

    override fun initView(savedInstanceState: Bundle?) {
        installTipDialog = ConfirmDialog.Builder()
            .setTitle(R.string.vm_cloud_upload_install_tip_title)
            .setContent(R.string.vm_cloud_upload_install_tip_content)
            .setNegativeBtnText(R.string.vm_cloud_upload_install_tip_negetive)
            .setPositiveBtnText(R.string.vm_cloud_upload_install_tip_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint("C09", "C0915")
                    }


                    isInner = true
                    doNotLeaveWhenOnStop = true
                    // The JSON round trip gives the upload screen new CloudDeviceVo objects
                    // detached from the view model's list; orEmpty covers a null result, for
                    // example when the valid list serialises as "null".
                    val deviceList =
                        Gson().fromJson<List<CloudDeviceVo>>(
                            Gson().toJson(viewModel.getDeviceListValid()),
                            object : TypeToken<List<CloudDeviceVo>>() {}.type
                        )
                    RouterHelper.VM.jump2PostCloudUpload2(phoneId, ArrayList(deviceList.orEmpty()), 0)
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            })
            .build() as ConfirmDialog
    }

    /**
     * Marks the exit as in-app before routing, so the session is kept while the switch screen is
     * open. The third argument collapses useType: 0 maps to 1 and any other value (for example 3)
     * maps to 2.
     */
    fun jump2TelriBexSwitch() {
        doNotLeaveWhenOnStop = true
        isInner = true
        RouterHelper.VM.jump2TelriBexSwitch(
            playType,
            os,
            if (useType != 0) {
                2
            } else {
                1
            },
            authPhone,
            authType,
            phoneId,
            supplier
        )
    }

    override fun setEvent() {
        //云机选择app事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .VM_CLOUD_CHOOSE_APP_CMD_EVENT().observe(this) {
                doNotLeaveWhenOnStop = true
                jumpChooseAppActivity()
            }


        // Re-reads the current device after a server sync. Change-machine is enabled only when
        // switchNum is above zero; the elvis binds before the comparison, so a missing device or
        // null switchNum gives 0 and disables it.
        viewModel.isServerSyncDeviceList.observe(this) {
            if (it) {
                currentVo = viewModel.getDevice(phoneId)
                controlDialog.updateChangeMachineEnabled(currentVo?.switchNum ?: 0 > 0)
            }
        }

        controlDialog.setControlListener(object : CloudControlDialog.CloudControlListener {
            /**
             * 退出点击
             */
            override fun onExit() {
                clickExit()

            }

            /**
             * 遥控器弹窗关闭
             */
            override fun onDismiss() {
                BLog.d(" xxxxx");
                // Restores dark status bar icons once the remote control dialog closes.
                setStatusBarDarkFont(true)
            }

            /**
             * 客服点击
             */
            override fun onService() {
                showContactServiceDialog("C09") {
                    doNotLeaveWhenOnStop = true
                }
            }

            override fun onUploadApp() {
                jumpChooseAppActivity()
            }

            override fun onPhoneList() {
                isInner = true
                showExchangeDialog()
            }

            override fun onUploadList() {
                val listener = this
                with(BuryPointUtils) {
                    listener.reportBuryPoint("C09", "C0903")
                }
                isInner = true
                doNotLeaveWhenOnStop = true
                val deviceList =
                    Gson().fromJson<List<CloudDeviceVo>>(
                        Gson().toJson(viewModel.getDeviceListValid()),
                        object : TypeToken<List<CloudDeviceVo>>() {}.type
                    )
                RouterHelper.VM.jump2PostCloudUpload2(phoneId, ArrayList(deviceList.orEmpty()), 0)
            }

            override fun onChangeMachine() {
                jump2TelriBexSwitch()
            }
        })


        // A tag that is not a CheckCloudRestartVo becomes null, and dealCheckRestartQueueResult
        // then does nothing.
        viewModel.checkRestartQueueSuccess.observe(this, Observer {
            dealCheckRestartQueueResult(it.tag as? CheckCloudRestartVo);
        })

        // 发起重启排队,监听排队结果 isRestartNow true立即重启，false入队成功，重新查询等待队列  addRestartQueueSuccess入队成功与失败
        viewModel.add2RestartQueue.observe(this, Observer { tagged ->
            // The view model tags the event with the queue position after joining, or with the
            // queue check whose serial 0 lets the phone restart now.
            val it = when (val tag = tagged.tag) {
                is CheckCloudRestartVo -> RestartQueueVo(tag.serial, tag.isJoinRestartQueue)
                is Int -> RestartQueueVo(tag, true)
                else -> RestartQueueVo(-1, false)
            }
            // An unknown tag maps to RestartQueueVo(-1, false), which neither restarts nor queues;
            // a successful join starts a queue query with the polling flag set.
            if (it.isRestartNow()) {
                restartDevice()
            } else if (it.addRestartQueueSuccess) {
                // 排队成功，查询排队结果
                viewModel.checkTelriBexRestartQueue(phoneId, true, supplier = supplier)
            }
        })

        // Cancelling a restart closes the queue dialog and stops any poll still waiting in
        // showInResetQueue.
        viewModel.cancelRestart.observe(this, Observer {
            if (it) {
                dismissRestartBeQueueDialog()
                checkQueueJob?.cancel()
            }
        })

        // After a successful switch the stream is left and the old phoneId is broadcast on the
        // change event before the page closes.
        viewModel.switchSuccess.observe(this, Observer {
            leaveChannel()
            BoxBus.get().of(BoxBusCloudEventISubject::class.java)
                .VM_CLOUD_CHANGE_EVENT().post(phoneId)
            finish()

        })

        //选中了应用
        var chooseResult: ChooseAppResultVo? = null
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_CHOOSE_APP_EVENT().observe(this) {
                // Only events with enterType 0 belong to this screen; events with other entry
                // types are ignored here.
                if (it.enterType != 0) {
                    return@observe
                }
                chooseResult = it
                val devices = it.devices
                val packageInfo = it.packageInfoVo

                // Both a non-empty device list and package info are required; the report code
                // differs for a multi-device upload (C0907) and a single-device one (C0905).
                if (devices?.isNotEmpty() == true && null != packageInfo) {
                    if (devices.size > 1) {
                        with(BuryPointUtils) {
                            this@CloudDeviceActivity.reportBuryPoint(
                                "C09", "C0907",
                                params = this@CloudDeviceActivity.buildReportParams(
                                    vmAppName = packageInfo.name, vmAppType = it.appType
                                )
                            )
                        }
                    } else {
                        with(BuryPointUtils) {
                            this@CloudDeviceActivity.reportBuryPoint(
                                "C09", "C0905",

                                params = this@CloudDeviceActivity.buildReportParams(
                                    vmAppName = packageInfo.name, vmAppType = it.appType
                                )
                            )
                        }
                    }

                    upload(packageInfo, devices)
                }
            }

        // Ends a restart in progress once this phone's status reads 2. isDeviceRestarting is
        // cleared first, so later list updates do not reconnect again. Clearing it also removes
        // the pending status messages, so polling stops.
        viewModel.cloudDeviceList.observe(this, Observer {
            val cloudDevice = viewModel.getCloudDeviceByPhoneId(phoneId)
            if (cloudDevice != null && cloudDevice.status == 2) {
                if (isDeviceRestarting) {
                    isDeviceRestarting = false
                    restartingDialog?.dismiss()
                    viewModel.removeMessagesByUpdateStatus()
                    handleReconnect()
                    showFlowBall()
                }
            }

        })
    }

    /**
     * Runs from onPause. toExchangeDevice is only set by noUiToExchangeCloudDevice just before
     * finish, so the pause caused by finishing opens the chosen device. authType and authPhone
     * were already copied from that device.
     */
    private fun tryExchangeDevice() {
        BLog.d("tryExchangeDevice：$toExchangeDevice")
        toExchangeDevice?.let {
            RouterHelper.VM.jump2CloudDevice(
                this,
                it.phoneId,
                it.phoneSupplier,
                it.phoneName,
                true,
                it.playType,
                it.playTypeName,
                it.accessHost,
                it.accessPort,
                it.vencType,
                it.timeRemaining,
                it.os,
                it.useType,
                authType,
                authPhone,
                it.phoneInfoId,
                viewModel.cloudDeviceList.value
            )
        }
    }

    /**
     * 当前无设备
     */
    @Synchronized
    fun showWithoutDeviceDialog(type: Int = 0) {
        // The showing check, together with @Synchronized on the activity, keeps a second dialog
        // from stacking on one that is visible.
        if (withoutDeviceDialog?.isShowing == true) return
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(supportFragmentManager)
    }


    /**
     * 更换设备
     */
    fun noUiToExchangeCloudDevice(isDismissFloatView: Boolean = false, cloudDeviceVo: CloudDeviceVo) {
        // Order matters: the target and its auth values are stored before finish, because
        // finishing leads to onPause, and tryExchangeDevice reads them there.
        if (isDismissFloatView) {
            isInner = true
        }
        toExchangeDevice = cloudDeviceVo
        authType = cloudDeviceVo.authType
        authPhone = cloudDeviceVo.isAuthPhone()
        isSwitching = true
        leaveChannel()
        finish()
        with(BuryPointUtils) {
            this@CloudDeviceActivity.reportBuryPoint("C09", "C0913")
        }
    }

    /**
     * Builds fresh SystemOsVo entries. The fourth and sixth arguments are true only where the
     * entry's os equals this activity's os, and the fifth only for index 0. For example, with data
     * [A, B] and os B, A is marked first and B is marked selected.
     */
    private fun getOsList(data: List<SystemOsVo>): List<SystemOsVo> {
        val osList = ArrayList<SystemOsVo>()
        for (i in data.indices) {
            osList.add(
                SystemOsVo(
                    data[i].os,
                    data[i].osName,
                    null,
                    data[i].os == os,
                    i == 0,
                    ObservableBoolean(data[i].os == os)
                )
            )
        }
        return osList
    }

    /**
     * Ignored while a dialog is already showing. The list comes from getDeviceListFirst(phoneId),
     * copied through JSON, and picking a device goes straight to noUiToExchangeCloudDevice with
     * the same isDismissFloatView.
     */
    fun showExchangeDialog(isDismissFloatView: Boolean = false) {
        if (exchangeDialog?.isShowing == true) return

        val data = Gson().fromJson<List<CloudDeviceVo>>(
            Gson().toJson(viewModel.getDeviceListFirst(phoneId)),
            object : TypeToken<List<CloudDeviceVo>>() {}.type
        )
        exchangeDialog = ChangeTelriBexDialog(
            data,
            phoneId
        ) {
            noUiToExchangeCloudDevice(isDismissFloatView, it)
        }
        exchangeDialog?.show(supportFragmentManager)
        with(BuryPointUtils) {
            this@CloudDeviceActivity.reportBuryPoint("C09", "C0913")
        }
    }

    /**
     * isCheckPermission stays true while the storage permission check and the navigation run. On
     * grant it is reset one second after routing; on denial it is reset right away.
     */
    private fun jumpChooseAppActivity() {
        isCheckPermission = true
        doNotLeaveWhenOnStop = true
        isInner = true

        PermissionUtil.checkStoragePermission(this,
            {
                with(BuryPointUtils) {
                    this@CloudDeviceActivity.reportBuryPoint("C09", "C0904")
                }
                scope {
                    async { PackageUtil.getPackageInfoList() }
                    //复制有效设备列表
                    val deviceList = Gson().fromJson<List<CloudDeviceVo>>(
                        Gson().toJson(viewModel.getDeviceListValid()),
                        object : TypeToken<List<CloudDeviceVo>>() {}.type
                    )

                    // A package list of one entry or fewer is treated as missing app-list access,
                    // so the app's system settings page opens with request 1001. onActivityResult
                    // then continues to the choose-app screen.
                    if (PackageUtil.getPackageInfoList().size <= 1) {
                        ToastUtil.toastWithShortTime(msg = "请授权获取已安装应用列表权限")
                        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        localIntent.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(localIntent, 1001)//此为设置完成后返回到获取界面
                    } else {
                        RouterHelper.VM.jump2PostCloudUploadChooseApp(phoneId, ArrayList(deviceList.orEmpty()), 0)
                    }
                    delay(1000)
                    isCheckPermission = false
                }

            },
            {

                scope {
                    isCheckPermission = false
                }
            })
    }


    internal var isCheckPermission = false


    /**
     * Decides from a queue check. If the phone joined the queue, serial 0 restarts now and any
     * other serial shows the queue at that position. Otherwise, an initial-load check stays silent
     * for FunctionNotOpen, queues for WaitRestart, restarts for Restarting and ignores other
     * statuses. A user-started check toasts for FunctionNotOpen and otherwise shows the operation
     * dialog with the serial.
     */
    private fun dealCheckRestartQueueResult(it: CheckCloudRestartVo?) {
        it?.run {
            if (it.isJoinRestartQueue) {
                if (it.serial == 0) {
                    restartDevice()
                } else {
                    showInResetQueue(it.serial)
                }
            } else {
                if (it.isInitData){
                    if (it.status == TelriBexRestartStatus.FunctionNotOpen.status){
                        return@run
                    }
                    if (it.status == TelriBexRestartStatus.WaitRestart.status) {
                        showInResetQueue(it.serial)
                    } else if (it.status == TelriBexRestartStatus.Restarting.status) {
                        // 正在重启
                        restartDevice()
                    }
                } else {
                    if (it.status == TelriBexRestartStatus.FunctionNotOpen.status) {
                        ToastUtil.toastWithShortTime(resId = R.string.vm_coming_soon)
                        return@run
                    }
                    showOperationRestartDialog(it.serial)
                }

            }
        }
    }

    /**
     * Shows the queue position and schedules one recheck after 10000 ms. The job is kept so
     * cancelRestart and onStop can stop it. Another queued result coming through
     * dealCheckRestartQueueResult calls this again.
     */
    private fun showInResetQueue(serial: Int) {
        showRestartBeQueueDialog(serial)
        scopeIo { job ->
            checkQueueJob = job
            delay(TIME_CHECK_CP_RESTART_QUEUE_DELAY)
            viewModel.checkTelriBexRestartQueue(phoneId, true, supplier = supplier)
        }
    }

    /**
     * 上传app到设备
     */
    private fun upload(vo: PackageInfoVo, devices: List<CloudDeviceVo>) {
        // A package without an APK path has nothing to upload, so nothing is sent.
        if (vo.apkPath == null) {
            return
        }
        obsViewModel.uploadFile(vo, devices)
    }


    /**
     * Drops the stream, announces the restart and marks the local status as 4. It then schedules a
     * status refresh after 30000 ms and closes the queue dialog. The page closes 500 ms later,
     * once these steps have been issued.
     */
    private fun restartDevice() {
        leaveChannel()
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_RESTART_EVENT().post(phoneId)
        isDeviceRestarting = true
        viewModel.updateOrderDeviceStatus(phoneId, 4)
        viewModel.updateCloudDeviceStatusDelayed(30000)
        dismissRestartBeQueueDialog()
        scope {
            //延迟关闭页面
            delay(500)
            finish()
        }

    }

    /**
     * When the stored "remote_vm_exit_no_tip" flag is set, the exit skips the confirmation and
     * returns straight to the device list fragment event.
     */
    fun clickExit() {
        if (MMKVUtils.getBool("remote_vm_exit_no_tip", false)) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .CLOUD_DEVICE_BACK_FRAGMENT().post(phoneId)
            finish()
        } else {
            showExitDialog()
        }
    }


    private fun showExitDialog() {
        if (exitConfirmDialog?.isShowing == true) return
        val title = getString(R.string.vm_cloud_control_exit_title)
        val content = getString(R.string.vm_cloud_control_exit_content)
        val noTip = getString(R.string.vm_cloud_control_no_tip)
        exitConfirmDialog =
            CpCommonConfirmCheckDialog.Builder().setCheckText(noTip).setTitle(title)
                .setContent(content).setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.vm_cloud_control_exit_ok)
                .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onNegativeClick() {

                    }

                    override fun onPositiveClick() {
                        // The checkbox state lives on the dialog's builder; only a value that is
                        // exactly Boolean true stores the no-tip preference.
                        if ((exitConfirmDialog?.builder as? CpCommonConfirmCheckDialog.Builder)?.isChecked()?.value as? Boolean == true) {
                            MMKVUtils.setBool("remote_vm_exit_no_tip", true)
                        }
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .CLOUD_DEVICE_BACK_FRAGMENT().post(phoneId)
                        finish()
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }
                }).build() as CpCommonConfirmCheckDialog
        exitConfirmDialog?.show(supportFragmentManager)
    }

    /**
     * 回退弹框
     */
    fun isBackShowDialog(): Boolean {
        return false
    }

    abstract fun dismissControlPopWindow()

    abstract fun sendKey(key: Int)

    /**
     * Called on the switch, exchange and restart paths before finish, so implementations must end
     * the session without relying on the activity staying alive.
     */
    abstract fun leaveChannel()

    /**
     * Called once, when a restart completes (status 2), after the restarting dialog has been
     * dismissed.
     */
    abstract fun handleReconnect()

    /**
     * Receives the queue serial from a check; 0 never reaches it, because serial 0 restarts
     * immediately.
     */
    abstract fun showRestartBeQueueDialog(queuePosition: Int)

    abstract fun showTimeoutDialog(isHighRes: Int)

    abstract fun dismissRestartBeQueueDialog()

    abstract fun switchVersion(type: Int)

    /**
     * Receives the serial from a user-started check whose function is available.
     */
    abstract fun showOperationRestartDialog(queuePosition: Int)

    /**
     * The ball is built only once per activity, and currentVo is refreshed only at that point. A
     * tap hides the soft keyboard and opens the control window. A long press hides the ball and
     * opens the exchange dialog with isDismissFloatView set.
     */
    open fun showFlowBall() {

        if (floatPointView == null) {
            floatPointView = CpFloatBall(this).apply {
                setOnFloatBallListener(object : CpFloatBall.FloatBallClickListener {
                    override fun onClick() {
                        val listener = this
                        with(BuryPointUtils) {
                            listener.reportBuryPoint("C09", "C0901")
                            listener.reportBuryPoint("C09", "C0924")
                        }
                        floatPointView?.run {
                            EditTextUtils.hideSoftKeyboard(context, this)
                        }
                        showControlPopWindow()
                    }

                    override fun onLongClick() {
                        val listener = this
                        with(BuryPointUtils) {
                            listener.reportBuryPoint("C09", "C0960")
                        }
                        dismissFloatPointView()
                        showExchangeDialog(true)
                    }
                })
            }
            currentVo = viewModel.getDevice(phoneId)
        }

        floatPointView?.run {
            if (!isShown) {
                show()
            }
        }
    }

    abstract fun showControlPopWindow()

    private fun showFloatUploadView() {
        // The counterpart of dismissFloatUploadView: the view goes onto this activity's window once.
        floatUploadView?.run {
            if (!attached) {
                // The decor view's window token ties this overlay to the activity window; it is
                // only available once the window is attached, so the view itself is created in
                // onAttachedToWindow.
                layoutParams.token = window.decorView.windowToken
                windowManager.addView(this, layoutParams)
                attached = true
                refresh()
            }
        }
    }


    /**
     * Null-safe, so finish can call it even if the ball was never created.
     */
    fun dismissFloatPointView() {
        floatPointView?.run {
            dismiss()
        }

    }

    /**
     * Only hides the upload view; it is not removed from the window manager here.
     */
    internal fun dismissFloatUploadView() {
        floatUploadView?.run {
            hide()
        }

    }

    /**
     * Refreshes the upload overlay each time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        floatUploadView?.run {
            refresh()
        }
    }


    /**
     * Overlays are dismissed and their references dropped before the activity finishes.
     * tryExchangeDevice still runs afterwards, from onPause.
     */
    override fun finish() {
        dismissFloatPointView()
        dismissFloatUploadView()
        floatPointView = null
        floatUploadView = null
        super.finish()
    }

    /**
     * Both overlays are notified so they can re-lay out for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        floatPointView?.onConfigurationChanged()
        floatUploadView?.refresh()
    }

    /**
     * Injection happens before super.onCreate, so the launch fields already hold their extras when
     * the base class starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        // Short-edges cutout mode exists from API 28, so older devices keep the default layout.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        // Only HUAWEI and HONOR brands (compared in upper case) get the full status bar hidden;
        // all others are left unchanged.
        when (Build.BRAND.uppercase(Locale.CHINA)) {
            "HUAWEI", "HONOR" -> SystemUtil.hideFullStatusBar(this)
            else ->{
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops the remaining-time countdown that initData started.
     */
    override fun onDestroy() {
        super.onDestroy()
        menuViewModel.stopCountDown()
    }

    /**
     * Only one restarting dialog is shown at a time; it can't be cancelled or auto-dismissed and
     * is closed by the cloudDeviceList observer when the restart completes.
     */
    @Synchronized
    fun showRestartingDialog() {
        if (restartingDialog != null && restartingDialog?.isShowing == true) {
            return
        }
        val str = getString(R.string.vm_dialog_restart_device_ing_tip_confirm)
        val spannable = SpannableStringBuilder(str)
        // The button text must have at least four characters. Everything is white, [0,3) is 14dp
        // and [4,end) is 10dp, so a 10-character string gets 14dp on characters 0–2, 10dp on 4–9,
        // and the default size on character 3.
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 14f)),
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 10f)),
            4,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val title = getString(R.string.vm_dialog_restart_device_ing)
        val content = getString(R.string.vm_dialog_restart_device_ing_tip)
        restartingDialog =
            TipsDialog.Builder().outSideCancelAble(false).cancelAble(false).setAutoDismiss(false)
                .setTitle(title).setContent(content).setContentTextColorId(R.color.cl_6D6D72)
                .setPositiveBtnText(spannable)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onNegativeClick() {

                    }

                    // The button acts as an exit, following the same no-tip rule as the control
                    // dialog.
                    override fun onPositiveClick() {
                        clickExit()
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }
                }).build() as TipsDialog
        restartingDialog?.show(supportFragmentManager)

    }


    /**
     * Leaving the foreground cancels the pending queue poll and the view model's status update
     * messages.
     */
    override fun onStop() {
        super.onStop()
        checkQueueJob?.run {
            cancel()
        }
        viewModel.removeMessagesByUpdateStatus()
    }

    /**
     * This is the second half of device exchange: it launches the chosen device once the page is
     * pausing.
     */
    override fun onPause() {
        super.onPause()
        tryExchangeDevice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from app settings goes straight to the choose-app screen, without checking
        // the package count again.
        if (requestCode == 1001) {
            scope {
                doNotLeaveWhenOnStop = true
                async { PackageUtil.getPackageInfoList() }
                //复制有效设备列表
                val deviceList =
                    Gson().fromJson<List<CloudDeviceVo>>(
                        Gson().toJson(viewModel.getDeviceListValid()),
                        object : TypeToken<List<CloudDeviceVo>>() {}.type
                    )
                RouterHelper.VM.jump2PostCloudUploadChooseApp(phoneId, ArrayList(deviceList.orEmpty()), 0)
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new upload overlay is created each time the window attaches, and its menu opens the
        // upload list like the install tip's positive button does. It is only put on screen by
        // showFloatUploadView.
        floatUploadView = CloudFloatUploadView(this).apply {
            setOnMenuClickListener {
                with(BuryPointUtils) {
                    this@CloudDeviceActivity.reportBuryPoint("C09", "C0915")
                }

                isInner = true
                doNotLeaveWhenOnStop = true
                val deviceList =
                    Gson().fromJson<List<CloudDeviceVo>>(
                        Gson().toJson(viewModel.getDeviceListValid()),
                        object : TypeToken<List<CloudDeviceVo>>() {}.type
                    )
                RouterHelper.VM.jump2PostCloudUpload2(phoneId, ArrayList(deviceList.orEmpty()), 0)

            }
        }
    }

    /**
     * Overwritten by noUiToExchangeCloudDevice with the chosen device's value, which
     * tryExchangeDevice forwards to the next page.
     */
    @Autowired(name = "authType")
    @JvmField
    var authType = 0

    /**
     * Holds the result of isAuthPhone() after an exchange, and is passed on to the switch page and
     * the next device page.
     */
    @Autowired(name = "authPhone")
    @JvmField
    var authPhone = 0

}
