/*
 * Drives one cloud-phone streaming session for the ICPEngine interface on top of TelriBexManager
 * and DeviceControl. startControlCP stores the activity, resource id and phone id.
 * getPushStreamToken then fetches a push-stream token from CpEngineRepository,
 * toApplyMarketingDevice exchanges it for a DeviceControl, and connectCP configures the video and
 * starts the game. Each result runs inside scope in a small handler that updates isTerminated and
 * reports to the registered CPCallback. Video size, bitrate and frame rate come from a profile
 * list parsed from JSON and chosen by the playType saved in getBundle.
 */
package com.zx.engine.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yd.yunapp.gameboxlib.TelriBexManager
import com.yd.yunapp.gameboxlib.DeviceControl
import com.yd.yunapp.gameboxlib.DeviceStateListener
import com.yd.yunapp.gameboxlib.GamePadKey
import com.yd.yunapp.gameboxlib.impl.model.GameQualityInfo
import com.yd.yunapp.gameboxlib.utils.LogHelper
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.util.RatioUtil
import com.zx.box.log.BLog
import com.zx.box.agora.TokenVo
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.net.CpEngineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Job

class BDCPImpl : ICPEngine {

    companion object {
        /**
         * Shared by every instance through the companion. It is set when a -1002 start result
         * triggers the single automatic token refresh, and cleared on a successful start or on the
         * second -1002, so each failure sequence retries at most once.
         */
        var isRetrying = false
        /**
         * Set by MPlayListener when the phone reports idle. MPlayListener is a nested class with
         * no outer reference, so it reaches this flag only through the companion. Cleared on the
         * next successful start.
         */
        var isNoOpsTimeOut = false
    }

    /**
     * Encode-type codes for the SDK; connectCP forces ENCODE_TYPE_H265 on every device it starts.
     */
    private val ENCODE_TYPE_H264 = 2;
    private val ENCODE_TYPE_H265 = 10;
    private val TAG: String = "BDCPImpl"
    private val cpEngineRepository by lazy { CpEngineRepository() }
    private var activity: Activity? = null
    private var resId: Int? = null
    private var isFullScreen = false

    private var isScreenShot = false//是否正在截图
    /**
     * True means no live stream, and it starts true. startControlCP requests a token only while it
     * is true and otherwise just invokes onUnReady. It turns false on start codes 1001 or 1002 and
     * returns to true on every error path and through resetTerminated.
     */
    private var isTerminated: Boolean = true
    /**
     * Also the filter for sendCustomMessage, which drops messages addressed to any other phone id.
     */
    private var phoneId: String? = null//云机ID
    private var mDeviceControl: DeviceControl? = null
    private var mCPCallback: CPCallback? = null
    private var mScreenShotCallback: ScreenShotCallback? = null
    /**
     * Saved so that resumeControlCP can pass the same handler when it reconnects.
     */
    private var onUnReady: (() -> Unit) = {}
    /**
     * Idle timeout in seconds. It is read only when connectCP hands it to setNoOpsTimeout, so a
     * change applies from the next connection.
     */
    private var idleSecond = 120

    /**
     * Empty means getProfileJson falls back to its built-in list.
     */
    private var profileJson = ""
    private val ServerType = 2


    /**
     * 使用当前窗口边界和高度的最接近的16的倍数
     */
    private fun alignH(h: Float): Float {
        // Rounds h up to a multiple of 16 and returns it unchanged when it already is one. For
        // example, 480 stays 480, while 853.33 gives 853 / 16 = 53 and returns 53 * 16 + 16 = 864.
        val i = h.toInt() / 16
        if (h % 16 == 0f) return h
        return (i * 16 + 16).toFloat()
    }

    /**
     * 启动游戏
     */
    private fun connectCP(
        activity: Activity,
        gameAppId: Int,
        deviceControl: DeviceControl?,
    ) {

        // The device is stored first because setCloudScreenAspect and the listener registrations
        // below all act on mDeviceControl.
        this.mDeviceControl = deviceControl
        // Both timeout arguments take idleSecond, which is 120 unless setInputIdle changed it.
        mDeviceControl?.setNoOpsTimeout(idleSecond.toLong(), idleSecond.toLong())

        // Full screen uses the real display size. Otherwise a fixed 720 x 1280 portrait frame is
        // requested, and setCloudScreenAspect turns either size into a video level by playType.
        if (isFullScreen) {
            val realSize = RatioUtil.getRealSize()
            setCloudScreenAspect(realSize.x, realSize.y, true)
        } else {
            setCloudScreenAspect(720, 1280, true)
        }
        mDeviceControl?.setForceUseEncodeType(ENCODE_TYPE_H265)
        // State codes are only logged. Error codes mark the session terminated and report
        // onFailure.
        mDeviceControl?.registerDeviceStateListener(object : DeviceStateListener {
            override fun onStateCodeCallback(code: Int) { //状态回调
                BLog.d("状态回调[$phoneId] onStateCodeCallback > code:$code")
                scope {
                    connectCpStateCode(code, activity, gameAppId)
                }
            }

            override fun onErrorCodeCallback(code: Int) {
                BLog.d("状态回调[$phoneId] onErrorCodeCallback > code:$code")
                scope {
                    connectCpErrorCode(code)
                }
            }

        })

        BLog.d("启流[$phoneId]:start game")
        // The start result decides the session state: -1002 goes to the one-time token retry, 1011
        // to onDuplicateUser, 1001 and 1002 to success, and any other code to onFailure with the
        // SDK message.
        mDeviceControl?.startGame(activity, gameAppId) { msg, code ->
            if (msg.isNullOrEmpty().not()) {
                BLog.d("apiResult=$msg")
            }
            BLog.d(" --->. msg: $msg, code: $code")
            BLog.d("启流回调[$phoneId] msg: $msg, code: $code")
            when (code) {
                -1002 -> {
                    scope {
                        connectCpCodeMinus1002()
                    }
                }

                1011 -> {
                    scope {
                        connectCpCode1011()
                    }
                }

                1001, 1002 -> {
                    // Clearing isRetrying here lets a later -1002 earn its own retry instead of
                    // failing at once.
                    isTerminated = false
                    isNoOpsTimeOut = false
                    isRetrying = false
                    // Both listeners capture mCPCallback and mScreenShotCallback as they are at
                    // this moment, so callbacks registered after a successful start do not reach
                    // them.
                    mDeviceControl?.setPlayListener(
                        MPlayListener(
                            mCPCallback,
                            mScreenShotCallback
                        )
                    )
                    mDeviceControl?.registerDataTransferListener(MDataTransferListener(mCPCallback))
                    scope {
                        connectCpReady()
                    }
                }

                else -> { //启流异常
                    BLog.e("不正常状态[$phoneId] > code: $code")
                    isTerminated = true
                    // Removes the play listener so that no further play events reach callbacks
                    // from the failed start.
                    mDeviceControl?.setPlayListener(null)
                    scope {
                        connectCpAbnormal(this@BDCPImpl, code, msg)
                    }
                }
            }
        }
    }

    /**
     * 使用推流token申请设备，成功后启动游戏
     */
    private fun toApplyMarketingDevice(
        activity: Activity,
        resId: Int,
        token: String,
        onUnReady: () -> Unit
    ) {
        BLog.d("申请设备[$phoneId]")
        // Code 1000 with a DeviceControl that is not released starts the game. A released device
        // reports onTerminated, a result that is not a DeviceControl reports an invalid device,
        // and any other code reports onFailure with that code.
        TelriBexManager.getInstance(activity).applyMarketingDeviceWithToken(token) { device, code ->
            BLog.d("申请设备回调[$phoneId]: code:$code")
            if (code == 1000) {
                if (device is DeviceControl) {
                    if (device.isReleased) {
                        scope {
                            applyDeviceReleased(this@BDCPImpl, code)
                        }
                        return@applyMarketingDeviceWithToken
                    }
                    scope {
                        connectCP(activity, resId, device)
                    }
                    return@applyMarketingDeviceWithToken
                }
                scope {
                    applyDeviceInvalid(this@BDCPImpl, code)
                }
            } else {
                scope {
                    applyDeviceFailure(this@BDCPImpl, code)
                }
            }
        }
    }

    /**
     * Adapts DeviceControl play events to CPCallback and ScreenShotCallback. Most forwarded events
     * run their handler inside scope; several events are ignored.
     */
    class MPlayListener(
        private val mCPCallback: CPCallback?,
        private val mScreenShotCallback: ScreenShotCallback?
    ) :
        DeviceControl.PlayListener {

        val gson = Gson()
        override fun onScreenChange(orientation: Int) {
            scope {
                onScreenChangeBlock(orientation, this@MPlayListener)
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            scope {
                onVideoSizeChangedBlock(width, height, this@MPlayListener)
            }
        }

        override fun onNoOpsTimeout(type: Int, timeout: Long): Boolean {
            scope {
                onNoOpsTimeoutBlock(timeout, this@MPlayListener)
            }
            return true
        }

        override fun onOutputBright(bright: Float) {}

        override fun onControlVideo(videoQuality: Int, fps: Int) {}

        override fun onPingUpdate(ping: Int) {
            scope {
                mCPCallback?.onPingUpdate(ping)
            }
        }

        override fun onPingUpdate(ping: Int, videoBrt: Int) {
            scope {
                mCPCallback?.onPingUpdate(ping, videoBrt)
            }
        }

        override fun onCopyFromRemote(data: String?) {

        }

        override fun onTouchEventData(
            eventAction: Int,
            pointerCount: Int,
            x: IntArray?,
            y: IntArray?,
            force: FloatArray?,
            width: Int,
            height: Int
        ) {
        }

        override fun onCopyToRemoteRes(result: Int) {}

        override fun onScreenCapture(data: ByteArray?) {
            scope {
                mScreenShotCallback?.onScreenshotUpdate("")
            }
        }

        override fun onRequestPermission(permission: String?) {

        }

        override fun onDecodeVideoType(type: Int) {}

        /**
         * Unlike the other events, this forwards the text directly inside the SDK callback rather
         * than inside scope.
         */
        override fun onPlayInfo(playInfo: String?) {
            mCPCallback?.onProfileReceived(playInfo)
        }

        private fun onScreenChangeBlock(orientation: Int, listener: MPlayListener) {
            listener.mCPCallback?.onOrientationChange(orientation)
        }

        private fun onVideoSizeChangedBlock(width: Int, height: Int, listener: MPlayListener) {
            BLog.d("onVideoSizeChanged width=$width height=$height")
            listener.mCPCallback?.onScreenSizeChanged()
        }

        /** The phone saw no input for [timeout]: the session counts as idle. */
        private fun onNoOpsTimeoutBlock(timeout: Long, listener: MPlayListener) {
            BLog.d("无操作超时 timeout:$timeout")
            isNoOpsTimeOut = true
            listener.mCPCallback?.onUserIdle()
        }
    }

    /**
     * Only the map form of onReceiveData reaches the callback. The byte form, send failures, other
     * data and auto-login are only logged.
     */
    class MDataTransferListener(private val mCPCallback: CPCallback?) :
        DeviceControl.DataTransferListener {
        override fun onReceiveData(bytes: ByteArray) {
            Log.d("DataTransferListener", "onReceiveData(byte[] bytes)")
        }

        override fun onReceiveData(map: MutableMap<String, String>) {
            Log.d("DataTransferListener", "onReceiveData(Map<String, String> map)")
            scope {
                onReceiveDataBlock(map, this@MDataTransferListener)
            }
        }

        override fun onSendFailed(msg: String?) {
            Log.d("DataTransferListener", "i :$msg")
        }

        override fun onOtherData(map: MutableMap<String, String>) {
            Log.d("DataTransferListener", "onOtherData(Map<String, String> map)")
        }

        override fun onAutoLogin() {
            Log.d("DataTransferListener", "onAutoLogin")
        }

        /** Messages from the phone's launcher carry their text under "data", as sendCustomMessage sends it. */
        private fun onReceiveDataBlock(map: MutableMap<String, String>, listener: MDataTransferListener) {
            map["data"]?.let { listener.mCPCallback?.onExtMessageReceived(it) }
        }
    }

    /** State codes of the SDK only inform; failures arrive through onErrorCodeCallback. */
    private fun connectCpStateCode(code: Int, activity: Activity, gameAppId: Int) {
        BLog.d("connectCpStateCode[$phoneId] code:$code gameAppId:$gameAppId ${activity.localClassName}")
    }

    /**
     * Any error code after connecting ends the session, and isTerminated becomes true so that the
     * next startControlCP requests a new token.
     */
    private fun connectCpErrorCode(code: Int) {
        BLog.e("连接错误[$phoneId] code:$code")
        isTerminated = true
        mCPCallback?.onFailure(code, "device error $code")
    }

    /** The push-stream token was refused: fetch a new one once, then give up. */
    private fun connectCpCodeMinus1002() {
        // For example, a first -1002 with isRetrying false sets it to true, calls onRetry(-1002)
        // and calls resumeControlCP, which fetches a token and applies for the device again. If
        // that start also returns -1002, isRetrying is already true, so it is reset and
        // onTokenError ends the attempt.
        isTerminated = true
        if (isRetrying) {
            isRetrying = false
            mCPCallback?.onTokenError()
            return
        }
        isRetrying = true
        mCPCallback?.onRetry(-1002)
        resumeControlCP(isFullScreen)
    }

    /** Another user holds the phone's stream. */
    private fun connectCpCode1011() {
        isTerminated = true
        mCPCallback?.onDuplicateUser()
    }

    private fun connectCpReady() {
        BLog.d("启流成功[$phoneId]")
        mCPCallback?.onSuccess()
    }

    private fun connectCpAbnormal(impl: BDCPImpl, code: Int, msg: String?) {
        impl.mCPCallback?.onFailure(code, msg)
    }

    /**
     * A device that comes back already released counts as a terminated session rather than a
     * failure, so the caller gets onTerminated.
     */
    private fun applyDeviceReleased(impl: BDCPImpl, code: Int) {
        BLog.e("申请设备已释放[${impl.phoneId}] code:$code")
        impl.isTerminated = true
        impl.mCPCallback?.onTerminated()
    }

    private fun applyDeviceInvalid(impl: BDCPImpl, code: Int) {
        BLog.e("申请设备无效[${impl.phoneId}] code:$code")
        impl.mCPCallback?.onFailure(code, "invalid device")
    }

    private fun applyDeviceFailure(impl: BDCPImpl, code: Int) {
        BLog.e("申请设备失败[${impl.phoneId}] code:$code")
        impl.mCPCallback?.onFailure(code, "apply device failed")
    }

    /**
     * Builds the Throwable handler for getPushStreamToken, which reports the error as onFailure
     * with code -1 and the exception message.
     */
    private fun getPushStreamTokenError(phoneId: String, impl: BDCPImpl): (Throwable) -> Unit = { e ->
        BLog.e("获取推流token异常[$phoneId] ${e.message}")
        impl.scope { impl.mCPCallback?.onFailure(-1, e.message) }
    }

    /**
     * Builds the success handler. A null response or a null or empty token reports onTokenError;
     * otherwise the token is passed to result inside scope.
     */
    private fun getPushStreamTokenSuccess(impl: BDCPImpl, result: (String) -> Unit): (TokenVo?) -> Unit = { vo ->
        val token = vo?.token
        if (token.isNullOrEmpty()) {
            impl.scope { impl.mCPCallback?.onTokenError() }
        } else {
            impl.scope { result(token) }
        }
    }

    /**
     * Builds the failure handler, which forwards the server's code and message to onFailure
     * unchanged.
     */
    private fun getPushStreamTokenFailure(phoneId: String, impl: BDCPImpl): (Int?, String?) -> Unit = { code, msg ->
        BLog.e("获取推流token失败[$phoneId] code:$code msg:$msg")
        impl.scope { impl.mCPCallback?.onFailure(code, msg) }
    }

    override fun clickCPBack() {
        // Sets gamePadKey on the connected device. Before a device is connected, mDeviceControl is
        // null and the click has no effect; the same holds for Home and Menu.
        mDeviceControl?.gamePadKey = GamePadKey.GAMEPAD_BACK
    }

    override fun clickCPHome() {
        mDeviceControl?.gamePadKey = GamePadKey.GAMEPAD_HOME
    }

    override fun clickCPMenu() {
        mDeviceControl?.gamePadKey = GamePadKey.GAMEPAD_MENU
    }

    override fun init(context: Context) {
        TelriBexManager
            .getInstance(context)
            .init("YOUR_APP_ID", ServerType)
        LogHelper.init(context);
    }

    override fun pauseControlCP() {
    }

    override fun registerCallback(callback: CPCallback) {
        // Read each time a result arrives, except by the play and data listeners, which copy it
        // when a start succeeds.
        mCPCallback = callback
    }

    override fun registerScreenShotCallback(callback: ScreenShotCallback) {
        mScreenShotCallback = callback
    }

    override fun resetTerminated() {
        // Forces the next startControlCP to request a fresh token and device instead of calling
        // onUnReady.
        isTerminated = true
    }

    /**
     * 重新获取推流token并申请设备
     */
    override fun resumeControlCP(isFullScreen: Boolean) {
        // Works only after startControlCP has stored activity, resId and phoneId; otherwise
        // nothing happens. Unlike startControlCP, it does not check isTerminated, so it always
        // asks for a new token and device. connectCpCodeMinus1002 calls it for the retry.
        try {

            this.isFullScreen = isFullScreen
            if (this.activity != null && resId != null && phoneId != null) {
                getPushStreamToken(phoneId!!) {
                    BLog.d("获取推流token成功[$phoneId]")

                    toApplyMarketingDevice(activity!!, resId!!, it, onUnReady)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendCustomMessage(phoneId: String, msg: String) {
        // Messages for a phone other than the connected one are logged and dropped.
        if (this.phoneId != phoneId) {
            BLog.d("当前没有连接此云机，忽略发送自定义消息： $phoneId"); return
        }
        val hashMap = HashMap<String, String>()
        // The text goes under the key data, the same key that onReceiveDataBlock reads from
        // incoming maps.
        hashMap.put("data", msg)
        mDeviceControl?.sendMessageToDevice("com.zx.launcher", hashMap)
    }

    /**
     * @param packageName 云手机内部软件包名
     */
    override fun sendCustomMessageByPckName(packageName: String, msg: String) {
        if (phoneId != phoneId) {
            BLog.d("当前没有连接此云机，忽略发送自定义消息： $phoneId"); return
        }
        val hashMap = HashMap<String, String>()
        hashMap.put("data", msg)
        mDeviceControl?.sendMessageToDevice(packageName, hashMap)
    }

    override fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean) {
        // Example with 720 x 1280 at playType 0 and the built-in profiles: the frame is portrait,
        // so w = 1280 and h = 720, and scale = 0.5625. h is capped to minSize 480, height =
        // alignH(480 / 0.5625 = 853.33) = 864, and r = 864 / 480 = 1.8. The video level becomes
        // bitrate 0.75 * 1024 = 768, size 480 x 864, at 30 fps.
        val originWidth = x.toFloat()
        val originHeight = y.toFloat()
        val br = getBr(playType)
        val minSize = getMinSize(playType).toInt()
        var w: Float
        var h: Float
        // After this branch, h always holds the shorter side and w the longer, whatever the
        // orientation; a square input gives equal sides.
        if (x > y) {
            // w 大于 h 横屏
            w = originWidth
            h = originHeight

        } else {
            // w 小于 h 竖屏
            w = originHeight
            h = originWidth
        }
        val scale = h / w
        // Only the short side is capped. height is then recomputed from scale, so the aspect ratio
        // is kept apart from the rounding in alignH.
        if (h > minSize) {
            h = minSize.toFloat()
        }
        var height = alignH(h / scale)
        val r = height / h
        mDeviceControl?.setAutoControlVideoQuality(0)
        mDeviceControl?.videoLevel =
            GameQualityInfo((br * 1024).toInt(), h.toInt(), height.toInt()).apply {
                maxFrameRate = getFps(playType)
            }
        // screenRatio receives the long side divided by the short side of the encoded frame, 1.8
        // in the example above.
        mDeviceControl?.screenRatio = r
        BLog.d("x=$x y=$y y/x=${originHeight / originWidth} width=$h height=$height  r=$r")
    }

    /**
     * 设置idle超时时间(秒)
     */
    override fun setInputIdle(idleSecond: Int) {
        this.idleSecond = idleSecond
    }

    override fun setProfile(profileJson: String) {
        // Read only while the cached profile list is empty, so it must be set before the first
        // setCloudScreenAspect to take effect.
        this.profileJson = profileJson
    }

    override fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
    }

    /**
     * 开始控制云手机
     */
    override fun startControlCP(
        activity: Activity,
        resId: Int,
        bundle: Bundle?,
        phoneId: String,
        onUnReady: () -> Unit
    ) {
        BLog.d("进入云手机[$phoneId]")
        this.activity = activity
        this.resId = resId
        this.phoneId = phoneId
        this.onUnReady = onUnReady
        // A live session, with isTerminated false, is not reconnected; the caller is told through
        // onUnReady instead.
        if (isTerminated) {
            getPushStreamToken(phoneId) {
                BLog.d("获取推流token成功[$phoneId]")
                toApplyMarketingDevice(activity, resId, it, onUnReady)
            }
        } else {
            onUnReady.invoke()
        }
    }

    /**
     * 获取推流token
     */
    private fun getPushStreamToken(phoneId: String, forceKick: Boolean = false, result: (String) -> Unit) {
        // The request runs through launchResult4 with the Throwable handler from
        // getPushStreamTokenError. Its response goes to adapterUiFromResponseSingle2 together with
        // the success and failure handlers built above. forceKick defaults to false, and neither
        // caller in this class passes it.
        launchResult4({
            cpEngineRepository.getYCConnectToken(phoneId, forceKick)
        },getPushStreamTokenError(phoneId,this)
        ){
            it.adapterUiFromResponseSingle2(getPushStreamTokenSuccess(this,result),getPushStreamTokenFailure(phoneId,this))
        }
    }

    override fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long) {
        BLog.d(" --->. startScreenShot")
        // Replaces the whole device list. obj must be a List of ScreenShotVo.Device, or the cast
        // throws ClassCastException.
        mScreenshotDevices.clear()
        mScreenshotDevices.addAll(obj as List<ScreenShotVo.Device>)
        isScreenShot = true
        screenshot(configs, interval)
    }

    private fun screenshot(configs: ScreenShotConfig, interval: Long) {
    }

    override fun stopControlCP() {
        try {
            // isTerminated keeps its value here; startControlCP reconnects only after an error
            // path or resetTerminated sets it to true.
            mDeviceControl?.stopGame()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopScreenShot(isForPause: Boolean) {
    }

    override fun updateScreenShot(phoneDetail: PhoneDetail) {
        if (AppCore.screenshotType == 0 && CPSupplier.isBaiduDevice(phoneDetail.phoneSupplier).not()) return
        if (AppCore.screenshotType == 1 &&
            CPSupplier.isYcStream(phoneDetail.phoneSupplier, phoneDetail.vencType)
                .not()
        ) return
    }

    override fun startScreenShotCompat(list: List<ScreenShotVo.Device>, flag: Int) {

    }

    /**
     * CopyOnWriteArrayList lets readers iterate a snapshot while startScreenShot clears and
     * refills the list.
     */
    private val mScreenshotDevices: CopyOnWriteArrayList<ScreenShotVo.Device> = CopyOnWriteArrayList()

    private var screenshotJob: Job? = null

    @Keep
    data class Profile(
        val playType: Int,
        val br: Float,
        val minSize: Int,
        val fps: Int
    )

    private var playType = 0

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
        // Stored for setCloudScreenAspect and connectCP; the method itself returns no bundle.
        this.playType = playType
        this.isFullScreen = isFullScreen
        BLog.d("playType=$playType isFullScreen=$isFullScreen")
        return null
    }

    /**
     * Filled lazily by getProfiles and reused afterwards.
     */
    private var mProfileList = arrayListOf<Profile>()

    @Synchronized
    private fun getProfiles(): ArrayList<Profile> {
        // Parses the JSON only while the list is empty. A non-empty result is cached for the life
        // of the instance, while an empty array is parsed again on every call.
        if (mProfileList.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<Profile>>() {}.type
            mProfileList = Gson().fromJson(getProfileJson(), type)
        }
        return mProfileList
    }

    @Synchronized
    private fun getProfileJson(): String {
        // The built-in list has no fps keys, so Gson leaves fps at 0 and getFps falls back to 30.
        // playType 0 appears twice, and every lookup takes the first match.
        return if (profileJson.isEmpty()) {
            "[{\"playType\":0,\"br\":0.75,\"minSize\":480}," +
                    "{\"playType\":0, \"br\":0.75, \"minSize\":480}," +
                    "{\"playType\":1,\"br\":1.25,\"minSize\":640}," +
                    "{\"playType\":2,\"br\":2.25,\"minSize\":720}]"
        } else {
            profileJson
        }
    }

    private fun getBr(playType: Int): Float {
        // The first profile with a matching playType wins. With no match, the bitrate factor is
        // 0.75, which setCloudScreenAspect multiplies by 1024.
        getProfiles().forEach { profile ->
            if (playType == profile.playType) {
                return profile.br
            }
        }
        return 0.75f
    }

    /**
     * 获取帧率
     *
     * @param playType
     * @return
     */
    private fun getFps(playType: Int): Int {
        getProfiles().forEach { profile ->
            if (playType == profile.playType) {
                // A missing or non-positive fps becomes 30, as does an unknown playType.
                return if (profile.fps > 0) profile.fps else 30
            }
        }
        return 30
    }


    private fun getMinSize(playType: Int): Int {
        // An unknown playType uses 480 as the cap for the short side.
        getProfiles().forEach { profile ->
            if (playType == profile.playType) {
                return profile.minSize
            }
        }
        return 480
    }

    /**
     * 按云机ID查找本地截图路径
     */
    @Synchronized
    private fun getLocalPath(phoneId: String, devices: List<ScreenShotVo.Device>): String? {
        // Returns the path of the first device whose deviceId equals phoneId, or null when none
        // matches or the list is empty.
        devices.forEach {
            if (it.deviceId == phoneId) {
                return it.screenshotPath
            }
        }
        return null
    }

}
