/*
 * Adapts the TelriBexClient cloud-phone SDK to ICPEngine. Callers init the SDK, build a connection
 * Bundle with getBundle and pass it to startControlCP, which starts the SDK on the PlayerFragment
 * at resId. SDK events arrive on the single callback object, which updates the shared isTerminated
 * and isRetry flags and forwards events to the registered CPCallback or ScreenShotCallback.
 * isTerminated decides whether a new start connects. isRetry, set by a retry event, lets the
 * network observer added in startControlCP run a bounded loop of onRetry notifications. A separate
 * screenshot path keeps currDevices in step with the devices the SDK is told to add or remove.
 */
package com.zx.engine.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.app.FragmentTransaction
import android.content.Context
import android.os.Bundle
import android.util.Size
import androidx.annotation.IdRes
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.telribex.client.api.TelriBexClient
import com.google.gson.Gson
import com.cylara.acsdk.widget.PlayerFragment
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.util.RatioUtil
import com.zx.box.log.BLog
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.util.HevcDecodeDetector
import com.zx.net.init.service.UserTokenService
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.SecurityUtil
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

class ISVImpl : ICPEngine {
    /** ISV错误码 */
    object ISVError {
        /**
         * onFailure routes this code to onBackground together with an SDK code, and the next
         * constant shares the onFrameDisconnected branch in the same way.
         */
        const val CODE_PAUSE_TIMEOUT = 7000
        const val CODE_LOADING_TIMEOUT = 7001
    }

    /** ISV截图标识 */
    object ScreenFlag {
        /**
         * startScreenShotCompat only writes the flag into its logs; which devices are added or
         * removed comes from diffing device ids, not from this value.
         */
        const val FLAG_ADD = 0
        const val FLAG_REPLACE = 1
        const val FLAG_UPDATE = 2
    }

    /** 点击回退 */
    override fun clickCPBack() {
        BLog.d(" --->. clickCPBack ::: ")
        // The key code goes to the SDK unchanged; the back, home and menu methods differ only in
        // the number they send.
        TelriBexClient.sendKeyEvent(4)
    }

    /** 点击Home键 */
    override fun clickCPHome() {
        BLog.d(" --->. clickCPHome ::: ")
        TelriBexClient.sendKeyEvent(3)
    }

    /** 点击菜单键 */
    override fun clickCPMenu() {
        BLog.d(" --->. clickCPMenu ::: ")
        TelriBexClient.sendKeyEvent(187)
    }

    /** 获取ISV的参数等级 */
    override fun getProfileLevel(): Int {
        // Returns the last level given to setProfileLevel, or 0 before any call; it is not read
        // back from the SDK.
        return profileLevel
    }

    /** 初始化ISV的SDK */
    override fun init(context: Context) {
        BLog.d(" --->. init ::: ")
        // The callback object is registered here, so SDK events reach this class and its
        // CPCallback only after init has run.
        TelriBexClient.init(context, callback, true)
        TelriBexClient.enablePlayerStretch(false)
        TelriBexClient.connectDevices(JSONObject(), 15)
    }

    /** 暂停ISV的控制 */
    override fun pauseControlCP() {
        BLog.d(" --->. pauseControlCP ::: ")
        // isTerminated is left as it is, so a startControlCP during the pause still takes the
        // onUnReady path.
        TelriBexClient.pauseStreaming(true)
    }

    /** 注册ISV的回调 */
    override fun registerCallback(callback: CPCallback) {
        BLog.d(" --->. registerCallback ::: ")
        // Only one CPCallback is held and a later call replaces it; events before the first call
        // are dropped by the null-safe calls in callback.
        cpCallback = callback
    }

    /** 注册ISV的截图回调 */
    override fun registerScreenShotCallback(callback: ScreenShotCallback) {
        this.screenShotCallback = callback
    }

    override fun resetTerminated() {
        // Marks the session as ended without calling the SDK, so the next startControlCP calls
        // doConnect instead of onUnReady.
        isTerminated = true
    }

    /** 恢复控制 */
    override fun resumeControlCP(isFullScreen: Boolean) {
        BLog.d(" --->. resumeControlCP ::: ")
        // isFullScreen is not used; this only lifts the streaming pause set by pauseControlCP.
        TelriBexClient.pauseStreaming(false)
    }

    /** 向云手机发送自定义消息 */
    override fun sendCustomMessage(phoneId: String, msg: String) {
        BLog.d(" --->. sendCustomMessage ::: $msg currPhoneId:$currPhoneId targetPhoneId:$phoneId")
        // currPhoneId is set by startControlCP, so a message for any other phone id is logged and
        // dropped rather than sent to the connected phone.
        if (currPhoneId == phoneId) {
            TelriBexClient.sendExtMessageToCloud(msg)
        } else {
            BLog.w("ignore msg![phoneId:$phoneId]")
        }
    }

    override fun sendCustomMessageByPckName(packageName: String, msg: String) {}

    /** 设置云窗口宽高比 */
    override fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean) {
        BLog.d(" --->. setCloudScreenAspect ::: x = $x , y = $y")
        // isOnlyLocalRatio is ignored; every call forwards the ratio to the SDK.
        TelriBexClient.setCloudScreenAspect(x, y);
    }

    /** 设置空闲时间 */
    override fun setInputIdle(idleSecond: Int) {
        BLog.d(" --->. setInputIdle ::: ")
        TelriBexClient.setInputIdle(idleSecond)
    }

    /**
     * @param profileJson String
     */
    override fun setProfile(profileJson: String) {
        // Only stored: getBundle puts it under profileJson and falls back to getProfileJson while
        // it is empty, so it affects the next bundle built, not a running stream.
        this.profileJson = profileJson
    }

    /**
     * 设置质量
     * @param profileLevel Int
     */
    override fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
        // The level is cached before the SDK call so getProfileLevel reports it either way;
        // isDefault only chooses setDefaultProfile over setProfile.
        this.profileLevel = profileLevel
        BLog.d(" --->. setProfile ::: profileLevel:$profileLevel isDefault:$isDefault")
        if (isDefault) {
            TelriBexClient.setDefaultProfile(profileLevel)
        } else {
            TelriBexClient.setProfile(profileLevel)
        }
    }

    /** 开始控制ISV */
    @SuppressLint("CommitTransaction")
    override fun startControlCP(
        activity: Activity,
        @IdRes resId: Int,
        bundle: Bundle?,
        phoneId: String,
        onUnReady: () -> Unit
    ) {
        BLog.d(" --->. startControlCP ::: ")
        // Both branches below see the new phone id and activity, so sendCustomMessage and the
        // network listener follow the latest call even when no connection is made.
        currPhoneId = phoneId
        this.activity = activity
        // isTerminated starts true. onFailure, onTerminated, resetTerminated and stopControlCP set
        // it, and onSuccess clears it. While a session is live the caller gets onUnReady instead of a
        // second connect.
        if (isTerminated) {
            doConnect(activity, resId, bundle)
        } else {
            onUnReady()
        }
        // Runs on both branches; repeated calls with the same lifecycle owner add no second
        // observer.
        toListenNetChange()
    }

    override fun stopShare(phoneId: String, userId: String) {}

    override fun startScreenShot(obj: Any, configs: ScreenShotConfig ,interval:Long) {}

    /**
     * 截图功能
     * @param list   [{"deviceId":"XXXXXX-XXXXXX-XXXXXX"},...]
     * @param flag   截图标识, 见 [ScreenFlag]
     */
    override fun startScreenShotCompat(list: List<ScreenShotVo.Device>, flag: Int) {
        BLog.d(" --->. startScreenShotCompat ::: isPauseScreenShot >>> $isPauseScreenShot")
        BLog.d(" --->. startScreenShotCompat ::: list >>> $list")
        BLog.d(" --->. startScreenShotCompat ::: currDevices >>> ${currDevices.keys}")
        // A pause from stopScreenShot(true) is lifted before the empty-list check, so even an
        // empty list turns doScreenShot back on with 15.
        if (isPauseScreenShot) {
            TelriBexClient.doScreenShot(15)
            isPauseScreenShot = false
            BLog.d(" --->. startScreenShotCompat ::: doScreenShot >>> 15")
        }
        val gson = Gson()
        val newMap = hashMapOf<String?, ScreenShotVo.Device>()
        // An empty list returns before diffing and removes no devices; stopScreenShot(false) is
        // the path that drops them all.
        if (list.isEmpty()) return
        // Duplicate deviceIds in list collapse to the last entry.
        list.forEach { newMap[it.deviceId] = it }
        val oldDevices = mutableListOf<ScreenShotVo.Device>()
        val newDevices = mutableListOf<ScreenShotVo.Device>()
        // Worked example: currDevices {A, B} and list [B, C] give oldDevices [A] and newDevices
        // [C].
        currDevices.forEach {
            if (!newMap.containsKey(it.key)) {
                oldDevices.add(it.value)
            }
        }
        newMap.forEach {
            if (!currDevices.containsKey(it.key)) {
                newDevices.add(it.value)
            }
        }
        BLog.d(" --->. startScreenShotCompat ::: oldDevices >>> $oldDevices")
        BLog.d(" --->. startScreenShotCompat ::: newDevices >>> $newDevices")
        // Removed devices leave currDevices right after removeDevices, so in the example it
        // becomes {B}.
        if (oldDevices.isNotEmpty()) {
            val array = JSONArray(gson.toJson(oldDevices))
            BLog.e(" --->. startScreenShotCompat ::: $flag removeDevices >>> $oldDevices")
            TelriBexClient.removeDevices(array)
            oldDevices.forEach { device -> currDevices.remove(device.deviceId) }
        }
        if (newDevices.isNotEmpty()) {
            val array = JSONArray(gson.toJson(newDevices))
            BLog.i(" --->. startScreenShotCompat ::: $flag addDevices >>> $newDevices")
            TelriBexClient.addDevices(array)
            // When anything was added, currDevices is rebuilt from the whole list, giving {B, C}
            // in the example; with removals only, it keeps what survived the step above.
            currDevices.clear()
            list.forEach { device -> currDevices[device.deviceId!!] = device }
        }
    }

    /** 停止控制ISV */
    override fun stopControlCP() {
        BLog.d(" --->. stopControlCP ::: ")
        // Retries are cancelled first, so no further onRetry reaches the caller once stop is
        // requested.
        cancelRetry()
        TelriBexClient.stop()
        isTerminated = true // the session ended (the SDK reports no onTerminated for a stop): the next start connects
    }

    /** 暂停-停止截图 */
    override fun stopScreenShot(isForPause: Boolean) {
        // A pause keeps currDevices so startScreenShotCompat can resume with the same set; a full
        // stop tells the SDK to remove every tracked device and empties the map.
        if (isForPause) {
            isPauseScreenShot = true
            TelriBexClient.doScreenShot(0)
        } else {
            val gson = Gson()
            val followJson = JSONArray(gson.toJson(currDevices.values))
            BLog.e(" --->. stopScreenShot ::: stopDevices:${currDevices.values} ")
            TelriBexClient.removeDevices(followJson)
            currDevices.clear()
        }
    }

    /** 更新截图状态 */
    override fun updateScreenShot(phoneDetail: PhoneDetail) {
        // screenshotType 0 needs an ISV screenshot supplier and 1 needs an ISV supplier for the
        // phone's vencType; any other screenshotType passes both checks and updates.
        if (AppCore.screenshotType == 0 && !CPSupplier.isIsvShot(phoneDetail.phoneSupplier)) {
            return
        }
        if (AppCore.screenshotType == 1 &&
            !CPSupplier.isIsv(
                phoneDetail.phoneSupplier,
                phoneDetail.vencType
            )
        ) {
            return
        }
        BLog.d(" --->. updateScreenShot ::: phoneId = ${phoneDetail.phoneId}")
        TelriBexClient.updateScreenShot(phoneDetail.phoneId)
    }

    /**
     * 回调
     */
    private val callback: TelriBexClient.Callback = object : TelriBexClient.Callback {
        override fun onAcquireCtrl(info: String?) {
            BLog.d(" --->. onAcquireCtrl ::: info >>> $info")
        }

        override fun onExitConfirm() {
            BLog.d(" --->. onExitConfirm ::: ")
        }

        override fun onExtMessageReceived(act: Activity?, message: String?) {
            BLog.d(" --->. onExtMessageReceived ::: message >>> $message")
            // Null messages are not forwarded, and the Activity argument is not used.
            message?.let { cpCallback?.onExtMessageReceived(it) }
        }

        override fun onFailure(errCode: Int, errMsg: String?) {
            BLog.e(" --->. onFailure ::: code >>> $errCode ... message >>> $errMsg")
            // The session and any retry loop end before the callbacks run, so a startControlCP
            // made from inside them connects again.
            isTerminated = true
            cancelRetry()
            // Mapped codes get their specific callback first; every code, mapped or not, then
            // reaches onFailure below.
            when (errCode) {
                // 云手机被抢
                4000 -> cpCallback?.onBeStopShare()
                // 暂停超时
                ISVError.CODE_PAUSE_TIMEOUT,
                5021017 -> cpCallback?.onBackground()
                // 设备断开
                ISVError.CODE_LOADING_TIMEOUT,
                5021019 -> cpCallback?.onFrameDisconnected()
                // token过期
                5021002 -> cpCallback?.onTokenError()
                // 重复用户登录
                5021009 -> cpCallback?.onDuplicateUser()
                // 连接断开
                5021100,
                5021103 -> cpCallback?.onDisconnected()
            }
            cpCallback?.onFailure(errCode, errMsg)
        }

        override fun onOrientationChange(orientation: Int) {
            BLog.d(" --->. onOrientationChange ::: orientation >>> $orientation")
            // Other orientation values are only logged.
            if (orientation == 0 || orientation == 1) cpCallback?.onOrientationChange(orientation)
        }

        override fun onProfileReceived(profile: String?) {
            profile?.let { cpCallback?.onProfileReceived(it) }
        }

        override fun onRetry(errCode: Int) {
            BLog.d(" --->. errCode >>> $errCode")
            // Only this code arms retrying: isRetry is what the network observer in
            // toListenNetChange checks before starting callbackRetry. Other codes are only logged.
            if (errCode == 5021103) {
                isRetry = true
                cpCallback?.onRetry(errCode)
            }
        }

        override fun onScreenshotAuthFailed(devId: String?) {
            BLog.d(" --->. onScreenshotAuthFailed ::: devId >>> $devId")
        }

        override fun onScreenshotUpdate(phoneId: String?, path: String?) {
            BLog.d(" --->. onScreenshotUpdate ::: phoneId >>> $phoneId")
            // path is not forwarded; only the phone id is, and nothing is sent when it is null.
            phoneId?.let { screenShotCallback?.onScreenshotUpdate(it) }
        }

        override fun onSlotsInfo(json: String?) {
            BLog.d(" --->. onSlotsInfo ::: slotsInfo >>> $json")
        }

        override fun onStopSharing(phoneId: String?, type: String?) {
            BLog.d(" --->. onStopSharing ::: p0 >>> $phoneId... p1 >>> $type")
        }

        override fun onSuccess() {
            isTerminated = false
            // cancelRetry also clears isRetry, so a later network recovery no longer starts
            // callbackRetry.
            cancelRetry()
            BLog.d(" --->. onSuccess ::: ")
            cpCallback?.onSuccess()
        }

        override fun onTerminated() {
            BLog.d(" --->. onTerminated ::: ")
            isTerminated = true
            cancelRetry()
            cpCallback?.onTerminated()
        }

        override fun onUserExit() {
            BLog.d(" --->. onUserExit ::: ")
        }

        override fun onUserIdle() {
            BLog.d(" --->. onUserIdle ::: ")
            cpCallback?.onUserIdle()
        }
    }


    /** 基础回调 */
    private var cpCallback: CPCallback? = null
    /** 截图回调 */
    private var screenShotCallback: ScreenShotCallback? = null
    /** ISV参数等级 */
    private var profileLevel: Int = 0
    /** 界面 */
    private var activity: Activity? = null
    private var weakReference: WeakReference<Context>? = null
    /** 当前云手机 id */
    private var currPhoneId = ""
    /** 用户token服务 */
    private val userTokenService: UserTokenService by lazy {
        // Resolved through the router on first use, which is the first getBundle call with a
        // non-empty address, since getUserId and getToken both read it.
        BoxRouter.navigation("/network_module/service/token") as UserTokenService
    }
    /** 是否暂停截图了 */
    private var isPauseScreenShot = false
    /** 配置的参数缓存 */
    private var profileJson = ""
    /** 是否已终止连接 */
    private var isTerminated = true
    /** 当前保持的设备列表  deviceIds: [{"deviceId":"XXXXXX-XXXXXX-XXXXXX"},...] */
    private val currDevices = ConcurrentHashMap<String, ScreenShotVo.Device>()

    /**
     * 开始连接
     * @param it Activity
     * @param resId Int
     * @param bundle Bundle
     */
    private fun doConnect(activity: Activity, @IdRes resId: Int, bundle: Bundle?) {
        // A null bundle, as getBundle returns for an empty address, makes this a no-op: nothing
        // starts and no callback fires.
        bundle?.let { bd ->
            try {
                val fragmentManager = activity.fragmentManager
                // A missing fragment, or one of another type, at resId makes this cast throw; the
                // catch below logs it and no connection is started.
                val playerFragment = fragmentManager.findFragmentById(resId) as PlayerFragment
                TelriBexClient.bindFragment(playerFragment)
                TelriBexClient.start(playerFragment, bd)
                val transaction: FragmentTransaction? =
                    fragmentManager?.beginTransaction()
                transaction?.attach(playerFragment)?.commit()
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.d(" --->. ${e.printStackTrace()}")
            }
        }
    }

    /**
     * 获取屏幕的尺寸
     * @param playType Int
     * @param isFullScreen Boolean
     * @return Size
     */
    private fun getTargetSize(playType: Int, isFullScreen: Boolean): Size {
        // Worked example: a 1080x2400 real size gives a ratio of 0.45. playType 2 picks 1080 and
        // 1920, and full screen turns 1080 / 0.45 into 2400, giving Size(1080, 2400), or
        // Size(1080, 1920) when not full screen.
        val realSize = RatioUtil.getRealSize()
        val screenRatio = 1f * realSize.x / realSize.y
        // playType 2, 3 and 4 share the larger pair; any other value, including 1, uses 720 and
        // 1280.
        val shortEdge = if (playType == 2 || playType == 3 || playType == 4) 1080 else 720
        val longEdge = if (playType == 2 || playType == 3 || playType == 4) 1920 else 1280
        val fullEdge = if (isFullScreen) (shortEdge / screenRatio).toInt() else longEdge
        return Size(shortEdge, fullEdge)
    }

    private fun getToken(authPhone: Int = 0, authType: Int = 0): String {
        // Example: with authPhone 1 and authType 0, the encoded text is the user token followed by
        // ?authPhone=1&authType=0, and the result is that encoding behind a token_ prefix.
        val token = userTokenService.getToken() + "?authPhone=$authPhone" + "&authType=$authType"
        return "token_".plus(SecurityUtil.base64Encode(token.toByteArray()))
    }

    private fun getUserId() = userTokenService.getUserId().toString()

    /**
     * 获取参数
     * @param address String
     * @param port Int
     * @param isExternalEncode Boolean
     * @param portMapStr String
     * @param playType Int
     * @param isFullScreen Boolean
     * @return Bundle?
     */
    override fun getBundle(
        address: String?,
        port: Int,
        isExternalEncode: Boolean,
        portMapStr: String,
        playType: Int,
        isFullScreen: Boolean,
        authPhone: Int,
        authType: Int
    ): Bundle? {
        // A null or empty address yields null, and doConnect does nothing with a null bundle.
        if (address.isNullOrEmpty()) return null
        return Bundle().apply {
            putBoolean("free_aspect", true)
            //设置画面截取大小
            if (isFullScreen) {
                // Full screen captures at the device's real size; otherwise the capture is fixed
                // at 720x1280 whatever playType is.
                RatioUtil.getRealSize().let {
                    putInt("screen_width", it.x)
                    putInt("screen_height", it.y)
                }
            } else {
                putInt("screen_width", 720)
                putInt("screen_height", 1280)
            }
            //设置是否启用hevc
            if (playType > 0) {
                // useHEVC is written only for a positive playType, from whether HevcDecodeDetector
                // supports the getTargetSize result; for 0 or below the key is absent.
                val size = getTargetSize(playType, isFullScreen)
                putBoolean(
                    "useHEVC",
                    HevcDecodeDetector.checkIsSupportWithSize(size.width, size.height)
                )
            }
            //设置是否启用h265外编, 默认硬编
            if (isExternalEncode) putInt("vencType", 1)
            putString("address", address)
            putInt("aport", port)
            //设置userId
            putString("userId", getUserId())
            putString("token", getToken(authPhone, authType))
            //设置是否显示菜单
            putBoolean("show_menu", false)
            //设置方向
            putInt("orientation", 1)
            //设置端口映射参数: portmaps [{"in_port":5555,"out_port":6555},{"in_port":5559,"out_port":6559},{"in_port":27183,"out_port":7183},{"in_port":5900,"out_port":6900},{"in_port":5901,"out_port":6901}]
            if (!portMapStr.isNullOrEmpty()) putString("portmaps", portMapStr)
            //设置码流规格
            if (profileJson.isEmpty()) {
                putString("profileJson", getProfileJson())
            } else {
                putString("profileJson", profileJson)
            }
            BLog.d("authPhone=${authPhone} authType=$authType")
            // The log prints a copy with the token removed, so the returned bundle still carries
            // it.
            BLog.d("bundle > ${Bundle(this).apply { remove("token") }}")
        }
    }

    private fun getProfileJson(): String {
        // Builds one JSON object with 4G, WIFI and WIRED sections, each holding 264 and 265 arrays
        // of underscore-joined strings. All three sections hold the same entries, so a change
        // meant for every network type must be repeated in each, keeping the commas between
        // entries.
        return "{" +
                "\"4G\":{" +
                "\"264\":[" +
                "\"700_720_480_25\"," +
                "\"850_720_480_25\"," +
                "\"1000_720_480_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1280_720_25\"," +
                "\"2000_1280_720_25\"," +
                "\"2500_1920_1080_30\"," +
                "\"2750_1920_1080_30\"," +
                "\"3000_1920_1080_30\"" +
                "]," +
                "\"265\":[" +
                "\"450_720_480_25\"," +
                "\"600_720_480_25\"," +
                "\"750_720_480_25\"," +
                "\"1000_1280_720_25\"," +
                "\"1250_1280_720_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1920_1080_30\"," +
                "\"2000_1920_1080_30\"," +
                "\"2250_1920_1080_30\"" +
                "]" +
                "}," +
                "\"WIFI\":{" +
                "\"264\":[" +
                "\"700_720_480_25\"," +
                "\"850_720_480_25\"," +
                "\"1000_720_480_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1280_720_25\"," +
                "\"2000_1280_720_25\"," +
                "\"2500_1920_1080_30\"," +
                "\"2750_1920_1080_30\"," +
                "\"3000_1920_1080_30\"" +
                "]," +
                "\"265\":[" +
                "\"450_720_480_25\"," +
                "\"600_720_480_25\"," +
                "\"750_720_480_25\"," +
                "\"1000_1280_720_25\"," +
                "\"1250_1280_720_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1920_1080_30\"," +
                "\"2000_1920_1080_30\"," +
                "\"2250_1920_1080_30\"" +
                "]" +
                "}," +
                "\"WIRED\":{" +
                "\"264\":[" +
                "\"700_720_480_25\"," +
                "\"850_720_480_25\"," +
                "\"1000_720_480_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1280_720_25\"," +
                "\"2000_1280_720_25\"," +
                "\"2500_1920_1080_30\"," +
                "\"2750_1920_1080_30\"," +
                "\"3000_1920_1080_30\"" +
                "]," +
                "\"265\":[" +
                "\"450_720_480_25\"," +
                "\"600_720_480_25\"," +
                "\"750_720_480_25\"," +
                "\"1000_1280_720_25\"," +
                "\"1250_1280_720_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1920_1080_30\"," +
                "\"2000_1920_1080_30\"" +
                ",\"2250_1920_1080_30\"" +
                "]" +
                "}" +
                "}"
    }

    /** 延时连接 */
    private var cacheConnect: CacheConnect? = null

    /**
     * 尝试连接
     */
    private fun tryConnect() {
        try {
            weakReference?.get()?.let {
                BLog.d("尝试连接")
                doConnect(it as Activity, cacheConnect?.resId!!, cacheConnect?.bundle)
                weakReference = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    data class CacheConnect(var resId: Int, var bundle: Bundle?)

    /** 是否重试中 */
    private var isRetry = false
    /** 重试作业 */
    private var retryJob: Job? = null

    /** 重试：最多10次，每次间隔约2秒 */
    private fun callbackRetry() {
        // The lock covers only cancelling the old job and launching the new one; the loop runs in
        // the launched coroutine.
        synchronized(this) {
            cancelRetry()
            // Worked timing: onRetry(5021103) fires at about 200 ms, then after each 2000 ms wait
            // plus 200 ms, so near 2.4 s, 4.6 s and so on, at most 10 times, ending near 22 s.
            scopeIo { job ->
                retryJob = job
                isRetry = true
                var count = 0
                delay(200)
                while (true) {
                    // Each pass forwards onRetry only while isRetry is set; onSuccess, onFailure,
                    // onTerminated and stopControlCP clear it through cancelRetry.
                    if (isRetry) {
                        scope { cpCallback?.onRetry(5021103) }
                    }
                    count++
                    delay(2000)
                    if (count >= 10 || !isRetry) return@scopeIo
                    delay(200)
                }
            }
        }
    }

    private fun cancelRetry() {
        // With isRetry cleared, the network observer starts no new loop until onRetry with 5021103
        // sets the flag again.
        isRetry = false
        retryJob?.cancel()
    }

    /** 已注册网络监听的生命周期 */
    private var netObserverOwner: WeakReference<Any>? = null

    /** 监听网络变化 */
    private fun toListenNetChange() {
        // activity is null before startControlCP, and a non-BaseActivity registers nothing, so in
        // those cases network recovery cannot start retries.
        activity.let {
            if (it is BaseActivity<*>) {
                it.mBinding.lifecycleOwner?.let { life ->
                    if (netObserverOwner?.get() === life) return@let
                    netObserverOwner = WeakReference(life)
                    BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
                        .ACCESSIBILITY_EVENT().observe(life) { status ->
                            BLog.d("--->. ACCESSIBILITY_EVENT : ${status.isAccessible}")
                            // A recovery restarts the loop only while a retry is pending;
                            // callbackRetry cancels any running loop first, so repeated events
                            // restart the loop rather than stack loops.
                            if (status.isAccessible && isRetry) {
                                BLog.d("--->. callbackRetry")
                                callbackRetry()
                            }
                        }
                }
            }
        }
    }

}
