/*
 * Drives a remote cloud phone session from the app screen. startControl stores the device, address
 * and encoding choices, configures the engine client that matches the supplier and encoding type,
 * and starts streaming into a view. Every engine call goes through cpControlClient, so supplier
 * and vencType must be set before any client call, and a null supplier turns those calls into
 * no-ops. Connection, loading, orientation and network state are kept in LiveData fields for the
 * UI, while pause, resume and leave keep the user-idle watcher and the online-time flag in step.
 * Side paths report slow-network samples, show a one-time poor-network hint and upload logs.
 */
package com.zx.box.vm.cloud.vm

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Point
import android.icu.util.TimeZone
import android.os.Build
import android.view.SurfaceView
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import android.content.pm.ActivityInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.yuruiyin.richeditor.utils.ClipboardUtil
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.formatTime
import com.zx.box.common.log.LogcatPrinter
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.PingUtil
import com.zx.box.common.util.RatioUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpNetworkInfoVo
import com.zx.box.vm.cloud.model.CustomMsg
import com.zx.box.vm.cloud.model.DeviceResolutionVo
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.cloud.model.RTTConfig
import com.zx.box.vm.cloud.model.ViewBounds
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.util.UserIdleHolder
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.router.BoxRouter
import com.zx.engine.CPClient
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.net.init.service.AutoUploadLogService
import com.zx.net.init.util.SecurityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.File

/**
 * @description: 云机控制的ViewModel
 */
class CPControlViewModel2 : BaseViewModel() {

    /**
     * Idle timeout handed to the client's setInputIdle on every startControl; 2 * 60 gives 120.
     */
    val idleSecond = 2 * 60

    /**
     * These flags sit in the companion object, so every instance shares them and they outlive any
     * single view model.
     */
    companion object {
        /**
         * 是否第一次无网络使用云机
         */
        var isFirstNoWifiUseCP = true
        var isFirstClickHomeBtnTip = true
        /**
         * Compared with vencType; with VENC_TYPE_DISABLE, supplier 2 gets its own client in
         * cpControlClient, and startControl only requests encoding when vencType is
         * VENC_TYPE_ENABLE.
         */
        val VENC_TYPE_DISABLE = 0
        val VENC_TYPE_ENABLE = 1
    }

    val gson = Gson()
    internal var phoneId = ""
    private var mCountNoOperateTimeJob: Job? = null
    private var mCountConnectionTimeJob: Job? = null
    /**
     * Created on first use; the constructor does not touch it.
     */
    val cloudVmRepository: CloudVmRepository by lazy { CloudVmRepository() }
    var playTypeName = MutableLiveData("")
    var playType = 0
    val setUpRemoteView = MutableLiveData(0)
    val isToConnect = MutableLiveData(true)
    val isStopAuth = MutableLiveData(false)
    val isKickOff = MutableLiveData(false)
    val isLoading = MutableLiveData(true)
    val rebootVmLiveData = MutableLiveData(false)
    val isShowBottomBar = MutableLiveData(true)
    val isUserInputIdle = MutableLiveData(false)
    var isShowingCpGuide = false

    /**
     * Holds ActivityInfo orientation constants; it starts at 1, which is not
     * SCREEN_ORIENTATION_LANDSCAPE, so isShowLand begins false.
     */
    val orientation = MutableLiveData(1)

    /** The landscape bottom bar shows instead of the portrait one while [orientation] is landscape. */
    val isShowLand: LiveData<Boolean> = Transformations.map(orientation) {
        it == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** While input is idle the reconnect button shows (the screen resumes only through it). */
    val isShowLauncher = MutableLiveData(true)
    val isSurfaceViewTouch = MutableLiveData(false)
    val connectSuccess = MutableLiveData(false)
    val onRtcTerminated = MutableLiveData(false)
    val isConnectSuccess = MutableLiveData<Boolean>()
    val isFrameDisconnected = MutableLiveData(false)
    val showTimeOutDialog = MutableLiveData(false)
    // 断开链接状态
    val disconnected = MutableLiveData(false)
    // 正在链接中
    val isConnecting = MutableLiveData(false)
    val isWifiConnected = MutableLiveData(false)
    val currentResolution = MutableLiveData(0)
    /**
     * Exposed as read-only LiveData; updateResolutionPair is the only writer, casting it back to
     * MutableLiveData and setting (playType, resolution).
     */
    val resolutionPair: LiveData<Pair<Int, Int>> = MutableLiveData()
    val isJumpHelp = MutableLiveData<Boolean>()

    val loadingText = MutableLiveData(ResourceUtils.getString(R.string.vm_cloud_loading))

    // 设备供应商
    var supplier = MutableLiveData(1)
    var remainTime: Long = 0
    private var lastReportTime = 0L
    private var lastCollectCPNetInfoTime = 0L
    var isCollectCPNetInfo = false

    /**
     * Read by resumeControlCP to decide full screen; a null value means not full screen.
     */
    var mConfig: CpConfigManager.CpSettingConfig? = null

    fun loadCpSettingConfig() = mCpConfigManager.loadConfig()

    var isSpecifiIp = false
    var isSpecific = false

    var isTry = false

    /**
     * 编码类型
     */
    var vencType = VENC_TYPE_DISABLE

    var isBackground = false

    /** A connect attempt failed (CPControlClientCallback.onFailure); the screen shows the timeout dialog once. */
    val connectError = MutableLiveData(false)

    /** The reason code of the last connect failure that the screen reported. */
    var devErrorCode = ""

    var videoStats = MutableLiveData<String>()
    var videoRtt = MutableLiveData(0)
    var videoRttText = MutableLiveData<String>("--")
    var isFullScreen = MutableLiveData(false)
    var address: String? = ""
    var port = 0

    var tokenValid = MutableLiveData(true)

    var startControlTime = 0L

    var specificYys = ""

    var showPoorNetwork = MutableLiveData(false)

    /**
     * Rebuilt on each startControl from the device's ipAccessArray, sorted by descending index,
     * with the entry whose publicIp equals the connect address marked selected.
     */
    var networkList: ArrayList<CpNetworkInfoVo> = ArrayList()

    var isAuthing = MutableLiveData(false)

    var isShowAuthMenu = MutableLiveData(false)

    /**
     * While this is null, collectCPNetInfo returns at once, so no samples are reported.
     */
    var rttConfig: RTTConfig? = null
    var rttRefreshTime: Long = 0

    /**
     * Start of the current run of RTT samples above 200 in tryShowPoorNetworkTips; 0 means no run
     * is in progress.
     */
    var poorNetworkRecordTime = 0L

    /**
     * Once true, tryShowPoorNetworkTips returns at once for the rest of this view model's life.
     */
    var hasShowNetworkTips = false

    val viewModel: CloudDeviceViewModel by lazy { CloudDeviceViewModel() }

    /**
     * Building the view model creates the lazy CloudDeviceViewModel and asks it for the device
     * list.
     */
    init {
        viewModel.getDeviceList()
    }

    /**
     * Only a non-null, empty list gives an empty string; any other value is serialized with Gson.
     */
    private fun getPortMapStr(accessArray: ArrayList<CloudDeviceVo.PortConfig>?): String {
        return if (accessArray?.isEmpty() == true) {
            ""
        } else {
            gson.toJson(accessArray)
        }
    }
    
    /**
     * When CPSupplier.isIsv holds, supplier 2 takes the isvBaidu profile pair and any other
     * supplier the huawei pair, with capacityMode choosing the Low variant. Otherwise
     * baiduProfileJson is used whatever capacityMode says.
     */
    private fun getProfileJson(
        supplier: Int,
        capacityMode: Boolean = false
    ): String {
        val profileJson = if (CPSupplier.isIsv(supplier, vencType)) {
            if (supplier == 2) {
                if (capacityMode) {
                    CloudListViewModel.isvBaiduLowProfileJson
                } else {
                    CloudListViewModel.isvBaiduProfileJson
                }
            } else {
                if (capacityMode) {
                    CloudListViewModel.huaweiLowProfileJson
                } else {
                    CloudListViewModel.huaweiProfileJson
                }
            }
        } else {
            CloudListViewModel.baiduProfileJson
        }
        return profileJson
    }

    /**
     * Order matters here. supplier and vencType are stored before the first cpControlClient call
     * because they choose the client. mCpConfigManager.init runs before loadConfig, so capacity
     * mode, the full-screen flag and the profile level come from this device. Supplier 3 starts
     * from an HMCPhoneConfig built by getConfig; any other supplier starts from a bundle with
     * address, port, port map and auth data. The encode flag is true only when playType is not 0
     * and vencType is VENC_TYPE_ENABLE; for example, playType 2 with encoding enabled gives true.
     */
    fun startControl(
        activity: FragmentActivity, currentVo: CloudDeviceVo?, @IdRes resId: Int,
        phoneId: String, playType: Int, playTypeName: String, address: String?, port: Int,
        vencType: Int, supplier: Int = 1,
        onUnReady: () -> Unit,
    ) {
        networkList = convert2NetworkList(currentVo?.ipAccessArray, address)
        // The auth menu shows only for a device whose authType is 1.
        isShowAuthMenu.value = currentVo != null && currentVo.authType == 1
        this.isAuthing.value = currentVo?.authOverTime!! > 0
        rttRefreshTime = System.currentTimeMillis()
        this.address = address
        this.port = port
        this.supplier.value = supplier
        this.vencType = vencType
        isConnecting.value = true
        startControlTime = System.currentTimeMillis()
        isConnectSuccess.value = false
        this.phoneId = phoneId
        this.playType = playType
        this.playTypeName.value = playTypeName
        this.isTry = currentVo!!.isTry()
        this.remainTime = currentVo.timeRemaining
        BLog.d("this.playTypeName.value:${this.playTypeName.value}")
        mCpConfigManager.init(currentVo, this.cloudVmRepository)
        // 初始化profile
        cpControlClient()?.setProfile(
            getProfileJson(
                supplier,
                mCpConfigManager.loadConfig()?.capacityMode ?: false
            )
        )
        // 初始化空闲时间
        cpControlClient()?.setInputIdle(idleSecond)
        // 初始化等级
        cpControlClient()?.setProfileLevel(profileLevel(), true)

        if (supplier == 3) {
            cpControlClient()?.startControlCP(
                activity,
                resId,
                cpControlClient()?.getBundle(
                    this.getConfig()
                ), phoneId, onUnReady
            )
        } else {
            cpControlClient()?.startControlCP(
                activity,
                resId,
                cpControlClient()?.getBundle(
                    address, port,
                    playType != 0 && vencType == VENC_TYPE_ENABLE,
                    getPortMapStr(currentVo.accessArray), playType,

                    mCpConfigManager.loadConfig()?.isFullScreen() ?: false,
                    currentVo.isAuthPhone(),
                    currentVo.authType
                ), phoneId, onUnReady
            )

        }
        // Publishes the pair with the current resolution, or 0 when none is set yet.
        updateResolutionPair(playType, this.currentResolution.value ?: 0)
    }

    /**
     * 启动监听用户输入状态
     */
    fun startUserIdle() {
        // When UserIdleHolder reports the user idle, the screen is flagged idle and the stream is
        // paused; postValue lets this run from any thread. resumeControlCP later restarts the
        // watcher.
        UserIdleHolder.start {
            isUserInputIdle.postValue(true)
            pauseControlCP()
        }
    }

    fun stopUserIdle() {
        UserIdleHolder.stop()
    }


    /**
     * Pushes each later clipboard change to the cloud phone. Added on every connect
     * (CPControlClientCallback.onSuccess) and taken off again in onCleared.
     */
    val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener { copyClip2CP() }

    /**
     * Must receive the same clipChangedListener instance that was added, otherwise the clipboard
     * manager keeps calling it.
     */
    fun removeClipChangedListener() {
        (AppCore.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .removePrimaryClipChangedListener(clipChangedListener)
    }

    /**
     * Stops the idle watcher and unhooks the clipboard listener so neither keeps calling into this
     * view model after it is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        stopUserIdle()
        removeClipChangedListener()
    }

    /**
     * Resolved through BoxRouter on first use and cast to AutoUploadLogService.
     */
    private val mUploadLogService: AutoUploadLogService by lazy {
        BoxRouter.navigation("/mine_module/service/upload_log") as AutoUploadLogService
    }

    /**
     * The snapshot is only taken on API level N and above; below that nothing happens and success
     * is never called. The bitmap itself is not kept here.
     */
    fun saveRtcBitmap(phoneId: String?, view: SurfaceView, success: () -> Unit = { }) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BitmapUtil.surfaceViewToBitmap(view) {
                success()
            }
        }
    }

    /**
     * Shared instance from CpConfigManager.getInstance; startControl initialises it for each
     * device and setUpSettingConfig passes new configs to it.
     */
    private val mCpConfigManager: CpConfigManager by lazy { CpConfigManager.getInstance() }

    private val uploadLog: LocalVmRepository by lazy { LocalVmRepository() }

    val guideViewInfoLiveData = MutableLiveData<MutableList<ViewBounds>>(mutableListOf())

    fun updateResolutionPair(playType: Int, resolution: Int) {
        (resolutionPair as MutableLiveData<Pair<Int, Int>>).value = Pair(playType, resolution)
    }

    /**
     * 获取设备分辨率
     * @param resolutionValue 值
     */
    fun getDevicesResolution(resolutionValue: Int): List<DeviceResolutionVo> {
        // Options run 16:9 (value 2, only for playType 2, 3 or 4), then 1280x720 (1), then full
        // screen (0). Only the one equal to resolutionValue is checked, so a value outside 0..2
        // checks none. For example, playType 1 with value 2 gives two unchecked options.
        val sizeList = mutableListOf<DeviceResolutionVo>()
        if (playType == 2 || playType == 3 || playType == 4) {
            val builder16_9 = DeviceResolutionVo(
                ResourceUtils.getString(R.string.vm_screen_size_16_9),
                ObservableBoolean(resolutionValue == 2), 2
            )
            sizeList.add(builder16_9)
        }
        val builder1280_720 = DeviceResolutionVo(
            ResourceUtils.getString(R.string.vm_screen_size_1280_720),
            ObservableBoolean(resolutionValue == 1), 1
        )
        sizeList.add(builder1280_720)
        val builderFull = DeviceResolutionVo(
            ResourceUtils.getString(R.string.vm_full_screen),
            ObservableBoolean(resolutionValue == 0), 0
        )
        sizeList.add(builderFull)
        return sizeList
    }

    fun getPlayTypeUpgradeConfig(
        phoneId: String,
        phoneSupplier: Int,
        callback: (ArrayList<PlayTypeUpgradeConfig>) -> Unit
    ) {
        // The callback gets the response list, or an empty list when the request fails, the
        // response reports an error or the list is null.
        launchResult2({
            cloudVmRepository.getPlayTypeUpgradeConfig(phoneId, phoneSupplier)
        }, {
            callback.invoke(arrayListOf())
        }) {
            it.adapterUiFromResponseSingle2({ upgradeConfig ->
                callback.invoke(upgradeConfig?.list ?: arrayListOf())
            }, { _, _ ->
                callback.invoke(arrayListOf())
            })
        }
    }

    @Keep
    class Profile(
        var fps: String,
        var br: String,
        var rtt: String,
        var resolution: String,
        var downRate: Long = 0,
        var videoBitrate: Float = 0f,
        var videoFps: Long = 0,
        var delayTime: Long = 0
    )

    /**
     * Reports at most once per rateTime seconds, and only after delayTime has stayed at or above
     * triggerTime for utilityTime seconds. A low sample, or a call inside the rate window, clears
     * isCollectCPNetInfo; the first high sample only starts the window. For example, with
     * triggerTime 300 and utilityTime 5, a delay of 350 at t starts the window, a sample at t+3
     * returns, one at t+5 reports, and a dip below 300 in between starts over.
     */
    fun collectCPNetInfo(profile: Profile) {
        val config = rttConfig ?: return
        if (!config.reportStatus) {
            return
        }
        if (profile.delayTime < config.triggerTime || System.currentTimeMillis() - lastReportTime < config.rateTime * 1000L) {
            if (isCollectCPNetInfo) {
                isCollectCPNetInfo = false
            }
            return
        }
        if (!isCollectCPNetInfo) {
            isCollectCPNetInfo = true
            lastCollectCPNetInfoTime = System.currentTimeMillis()
            return
        }
        if (System.currentTimeMillis() - lastCollectCPNetInfoTime < config.utilityTime * 1000L) {
            return
        }

        /**
         * lastReportTime is set when the IO block runs, not when it is launched.
         */
        scopeIo {
            lastReportTime = System.currentTimeMillis()
            // Ping RTT to a fixed address, measured on the IO thread.
            val rttB: Int = PingUtil.getRTT("https://www.baidu.com/")
            with(BuryPointUtils) {
                // The "resolution" field carries downRate / 1024 * 8 in integer math; for example,
                // 256000 gives 250 * 8 = 2000.
                reportBuryPoint(
                    "LOG03",
                    "LOG0301",
                    params = mapOf(
                        "cphone_id" to phoneId,
                        "net_work" to NetworkUtils.getNetworkType().netName,
                        "rtt" to rttB.toString(),
                        "delay" to profile.delayTime.toString(),
                        "resolution" to (profile.downRate / 1024 * 8).toString(),
                        "fps" to profile.videoFps.toString()
                    )
                )
            }
            // Clearing the flag makes the next high sample start a new utilityTime window.
            isCollectCPNetInfo = false
        }
    }

    /**
     * Each PortConfig becomes one entry; a missing index counts as 1, and the entry whose publicIp
     * equals address is pre-selected. With more than one entry the list is sorted by descending
     * index, so indices 1, 3, 2 become 3, 2, 1. A null array gives an empty list.
     */
    private fun convert2NetworkList(
        ipAccessArray: ArrayList<CloudDeviceVo.PortConfig>?,
        address: String?
    ): ArrayList<CpNetworkInfoVo> {
        val list = arrayListOf<CpNetworkInfoVo>()
        ipAccessArray?.forEach {
            list.add(
                CpNetworkInfoVo(
                    it?.yys,
                    convert2NetworkList_convertName(it?.yys),
                    it?.publicIp,
                    it?.publicPort,
                    it?.index ?: 1,
                    ObservableBoolean(it?.publicIp == address)
                )
            )
        }
        if (list.size > 1) {
            list.sortByDescending { it.index }
        }
        return list
    }

    /**
     * The three known yys codes get distinct labels; null and any other code get the same label as
     * "dx".
     */
    private fun convert2NetworkList_convertName(yys: String?): String {
        return when (yys) {
            "yd" -> "线路3"
            "lt" -> "线路2"
            "dx" -> "线路1"
            else -> "线路1"
        }
    }

    /**
     * Returns early if the activity is finishing. The upload runs only in the callback passed to
     * the storage-permission check, and any exception from either step is printed rather than
     * thrown.
     */
    fun uploadLogcat(activity: FragmentActivity, phoneId: String) {
        try {
            if (activity.isFinishing) return
            PermissionUtil.checkStoragePermission(
                activity,
                {
                    try {
                        mUploadLogService.uploadLog(phoneId)
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                }
            )
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun reportStreamingStatus(status: Int) {
    }

    fun sendBackKey() {
        cpControlClient()?.clickCPBack()
    }

    fun sendMenuKey() {
        cpControlClient()?.clickCPMenu()
    }

    fun sendHomeKey() {
        cpControlClient()?.clickCPHome()
    }

    /**
     * Sends the current clipboard text as a custom message prefixed "601,"; for example, text abc
     * goes out as "601,abc".
     */
    fun copyClip2CP() {
        cpControlClient()?.sendCustomMessage(
            phoneId,
            "601," + ClipboardUtil.getInstance(AppCore.getAppContext()).clipboardText
        )
    }

    /**
     * 根据供应商和编码类型选择云机客户端
     */
    fun cpControlClient(): CPClient? {
        // Supplier 2 with encoding disabled maps to level 2, supplier 3 to 3 and supplier 7 to 7.
        // Anything else, including supplier 2 with encoding enabled, maps to 1. A null supplier
        // returns null, so callers' ?. calls do nothing.
        val supplier = this.supplier.value ?: return null
        val providerLevel = if (supplier == 2 && vencType == VENC_TYPE_DISABLE) {
            2
        } else if (supplier == 3) {
            3
        } else if (supplier != 7) {
            1
        } else {
            7
        }
        return CpClientManager.getCpClient(providerLevel)
    }

    /**
     * A full-screen setting uses the device's real screen size; otherwise, or when no config is
     * loaded, the video is 720 wide by 1280 high. The user token goes through
     * SecurityUtil.aesEncrypt before it is stored in the config.
     */
    private fun getConfig(): HMCPhoneConfig {
        val config = HMCPhoneConfig()
        config.phoneId = phoneId
        config.playType = playType
        val loadConfig = loadCpSettingConfig()
        if (loadConfig != null && loadConfig.isFullScreen()) {
            val realSize = RatioUtil.getRealSize()
            config.videoConfig.height = realSize.y
            config.videoConfig.width = realSize.x
        } else {
            config.videoConfig.height = 1280
            config.videoConfig.width = 720
        }
        config.userId = UserInfoUtils.getUserId().toString()
        config.userToken = SecurityUtil.aesEncrypt(UserInfoUtils.getUser()?.token)
        return config
    }

    fun sendSpecialKey(key: Int) {
    }

    /**
     * Tears the session down: stops the idle watcher, clears the online flag, cancels both timer
     * jobs and stops the client. Unlike pauseControlCP, it leaves isScreenShot unchanged.
     */
    fun leaveRtcChannel() {
        printAppLog { "@" + this::class.java.canonicalName + "退出串流" }
        stopUserIdle()
        OnlineTimeUtils.isOnCloudControl = false
        mCountNoOperateTimeJob?.cancel()
        mCountConnectionTimeJob?.cancel()
        cpControlClient()?.stopControlCP()
    }

    /**
     * Stops the stream without leaving it and sets isScreenShot to false. The idle watcher is not
     * stopped here.
     */
    fun pauseControlCP() {
        printAppLog { "@" + this::class.java.canonicalName + "触发pauseStreaming" }
        OnlineTimeUtils.isOnCloudControl = false
        mCountNoOperateTimeJob?.cancel()
        mCountConnectionTimeJob?.cancel()
        cpControlClient()?.pauseControlCP()
        isScreenShot.postValue(false)
    }

    /**
     * The idle timestamp is reset before startUserIdle, so the new idle countdown starts from now
     * rather than from the last input before the pause. Full screen is requested only when mConfig
     * is set and says so.
     */
    fun resumeControlCP() {
        UserIdleHolder.updateLastTime(System.currentTimeMillis())
        OnlineTimeUtils.isOnCloudControl = true
        isUserInputIdle.postValue(false)
        mCountNoOperateTimeJob?.cancel()
        mCountConnectionTimeJob?.cancel()
        cpControlClient()?.resumeControlCP(mConfig?.isFullScreen() == true)
        startUserIdle()
        isScreenShot.postValue(true)
    }

    fun resetTerminated() {
        cpControlClient()?.resetTerminated()
    }

    val isScreenShot = MutableLiveData(false)

    /**
     * Shows the hint at most once per view model. RTT must stay above 200 for over 3 seconds from
     * the first high sample, and VMMMKVUtil must allow it for this phone. For example, 250 at t
     * records the start, 250 at t+2 s returns, and 250 at t+3.5 s shows the hint; any sample at or
     * below 200 resets the timer. The hint hides again after 5 seconds.
     */
    fun tryShowPoorNetworkTips(rtt: Int) {
        if (hasShowNetworkTips) {
            return
        }
        if (rtt <= 200) {
            poorNetworkRecordTime = 0
            return
        }

        if (poorNetworkRecordTime <= 0) {
            poorNetworkRecordTime = System.currentTimeMillis()
            return
        }

        if (System.currentTimeMillis() - poorNetworkRecordTime <= 1000 * 3) {
            return
        }

        if (!VMMMKVUtil.isShowPoorNetworkTips(phoneId)) {
            return
        }

        showPoorNetwork.value = true
        hasShowNetworkTips = true
        this.scope {
            delay(5 * 1000L)
            showPoorNetwork.value = false
        }
    }

    /**
     * Two uploads run independently: each ISV_CP log file that LogCollector returns, and the app
     * log renamed to auto_app_log_<phoneId>_[<code>]<time>.log. A null code appears as [null].
     * With no app log file the rename is skipped and that upload does not happen. Exceptions
     * thrown while setting up are printed and swallowed.
     */
    fun uploadIsvLog(code: Int?) {
        try {
            LogCollector.init(AppCore.application())

            LogCollector.getLogFile(
                arrayOf(
                    LogcatTag.ISV_CP
                )
            ) { log ->
                scopeIo {
                    log.values.forEach { file -> mUploadLogService.uploadObsLog(file.path) }
                }
            }

            scopeIo {
                val logFile = LogcatPrinter.getLogFile()
                val logUploadFile = File(
                    logFile?.getParent().toString() + "/auto_app_log_" + phoneId
                            + "_[" + code + "]"
                            + System.currentTimeMillis().formatTime() + ".log"
                )

                // The file is renamed and, only if the rename succeeded, uploaded under the new
                // name; the log service deletes it once it is sent.
                val renamed = logFile?.renameTo(logUploadFile) == true
                BLog.d("file:${logFile?.absoluteFile} $logUploadFile")
                if (renamed) {
                    mUploadLogService.uploadObsLog(logUploadFile.path)
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * playType 0 gives level 1 and playType 1 gives 2. playType 2, 3 or 4 gives 2 when the saved
     * resolutionSize is 1 and 3 otherwise, including when no config is loaded. Any other playType
     * gives 0.
     */
    fun profileLevel(): Int {
        val config = loadCpSettingConfig()
        BLog.d("CpSettingConfig ${config?.resolutionSize}")
        return when (playType) {
            0 -> 1
            1 -> 2
            2, 3, 4 -> {
                if (config?.resolutionSize == 1) {
                    2
                } else 3
            }

            else -> 0
        }
    }

    /**
     * Builds a "zone,language,country" string, such as Asia/Shanghai,zh,CN, from the default time
     * zone and the app locale; it is only written to the debug log.
     */
    fun sendLocale() {
        val timeZone = TimeZone.getDefault()
        val locale = AppCore.context().resources.configuration.locale
        val language = locale.language
        val country = locale.country
        val lc = "${timeZone.id},${language},${country}"
        BLog.d("lc:$lc")
    }

    /**
     * resolutionSize 2 sends 1080x1920, 0 sends the device's real size, and 1, null or anything
     * else sends 720x1280. The profile level is then set only when it differs from the client's
     * current level or the client returns none.
     */
    fun setResolution(resolutionSize: Int?) {
        val size = when (resolutionSize) {
            2 -> {
                Point(1080, 1920)
            }

            0 -> {
                RatioUtil.getRealSize()
            }

            else -> {
                Point(720, 1280)
            }
        }

        cpControlClient()?.setCloudScreenAspect(size.x, size.y)
        val level = profileLevel()
        val currLevel = cpControlClient()?.getProfileLevel()
        BLog.d("level:$level currLevel:$currLevel")
        if (currLevel == null || level != currLevel)
            cpControlClient()?.setProfileLevel(level, false)
    }

    /**
     * Sends four custom messages in order. First, a 109 wrapper around CustomMsg 102 whose JSON
     * holds the app versionCode (0 when package info is missing) and the channel. Then a 109
     * wrapper around an empty CustomMsg 105 and a plain "106,0,<channel>" message. Last, a 109
     * wrapper around CustomMsg 0 carrying the cloud store type.
     */
    fun setClientConfig() {
        val content = JSONObject()
        content.put("appVersion", PackageUtil.getCurrAppPackageInfo()?.versionCode ?: 0)
        content.put("channel", BuildConfigHelper.getChannel())
        val msg102 = CustomMsg(102, 0, content.toString())
        cpControlClient()?.sendCustomMessage(phoneId, "109," + gson.toJson(msg102))
        val msg105 = CustomMsg(105, 0, "")
        cpControlClient()?.sendCustomMessage(phoneId, "109," + gson.toJson(msg105))
        cpControlClient()?.sendCustomMessage(
            phoneId,
            "106,0," + BuildConfigHelper.getChannel()
        )
        val msg0 = CustomMsg(0, BuildConfigHelper.getCloud_store_type(), "")
        cpControlClient()?.sendCustomMessage(phoneId, "109," + gson.toJson(msg0))
    }

    /**
     * Passes the config straight to the shared CpConfigManager, null included.
     */
    fun setUpSettingConfig(config: CpConfigManager.CpSettingConfig?) {
        mCpConfigManager.setUpConfig(config)
    }

    /**
     * Only the request block is given to launchResult2, so the result is not handled here.
     */
    fun reportConnectStatus(phoneId: String, status: Int) {
        launchResult2(
            {
                cloudVmRepository.reportConnectStatus(phoneId, status)
            }
        )
    }

    /**
     * The engine's events reach this view model through CPControlClientCallback (connection,
     * retries, custom messages, profiles, orientation and idleness).
     */
    fun setCPClientCallback() {
        // The callback is registered on the client chosen now, so this must run after supplier and
        // vencType are set; each call registers a new CPControlClientCallback.
        cpControlClient()?.registerCallback(CPControlClientCallback(this))
    }


}
