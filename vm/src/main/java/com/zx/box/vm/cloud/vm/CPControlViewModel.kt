/*
 * Runs one remote-control session for a cloud phone by joining an RTC video channel and a command
 * channel (msgManager) for the same phoneId, then exposing progress to the UI through LiveData
 * fields. startConnection sets up the session and starts a 3-second connect timer. The RTC
 * callback's onConnected marks the session connected and starts a 2-minute inactivity poll. Either
 * timer can end the session: a connect timeout may send a restart command, and inactivity calls
 * disconnect, which cancels both timers and releases both channels. recordOperate is what keeps
 * the inactivity poll alive.
 */
package com.zx.box.vm.cloud.vm

import android.os.Build
import android.view.SurfaceView
import androidx.lifecycle.MutableLiveData
import com.zx.box.agora.AgoraTokenViewModel
import com.zx.box.agora.model.CphConnectTimeOutVo
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ext.launchResult2
import com.zx.voip.AgoraRtcEngine
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.TimeUtils
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.cache.BitmapCacheHelper
import com.zx.voip.RtcCallback
import com.zx.voip.RtcEngineFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CPControlViewModel : AgoraTokenViewModel() {
    companion object {
        /**
         * Kept in the companion object, so the flag is shared by every instance in the process
         * instead of belonging to one session.
         */
        private var enabled = true
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun isEnabled() = enabled
    }

    val cloudVmRepository by lazy {
        CloudVmRepository()
    }
    val delayTextLive = MutableLiveData("")
    val connectTimeoutLive = MutableLiveData(false)
    val delayLive = MutableLiveData(0)
    val autoDisconnectLive = MutableLiveData(false)
    val waitingLive = MutableLiveData(true)
    /**
     * Starts true and is set true again in startConnection; only onConnected posts false, and
     * countConnectionTime reads it after its delay to decide whether the connection timed out.
     */
    val connectedLive = MutableLiveData(true)
    val peerStatusLive = MutableLiveData(0)
    val peerReadyLive = MutableLiveData(false)
    /** 是否连接成功 */
    val connectSuccessLive = MutableLiveData(false)

    /** 单次连接最大超时时间 */
    private val connectTimeout = 3000L

    /** 短时间无操作超时时间 */
    val noOperateTimeout = 1000 * 60 * 2L

    /** 每次连接开始的时间戳 */
    var connectStartTime = 0L

    /** 无操作计时协程 */
    private var connectTimeoutJob: Job? = null

    /** 连接超时协程 */
    private var noOperateJob: Job? = null

    /** 最后一次操作的时间戳 */
    @Volatile
    private var lastOperateTime = 0L

    /** RTC视频宽度 */
    private var width = 0

    /** RTC视频高度 */
    private var height = 0

    /** 云手机ID */
    private var phoneId = ""

    /** RTC回调 */
    private val rtcCallback = object : RtcCallback {
        // RTC callbacks may arrive off the main thread, so every update here uses postValue rather
        // than setValue.
        override fun onDelayText(delay: Int) {
            delayTextLive.postValue(
                ResourceUtils.getString(
                    R.string.vm_cloud_control_panel_delay,
                    delay
                )
            )
        }

        override fun onDelay(delay: Int) {
            delayLive.postValue(delay)
        }

        override fun onConnected(width: Int, height: Int, elapsed: Int) {
            BLog.info("连接耗时：${System.currentTimeMillis() - connectStartTime}" + " elapsed=$elapsed")
            setWidth(width)
            setHeight(height)
            OnlineTimeUtils.isOnCloudControl = true
            reportConnectStatus(phoneId, 0)
            connectedLive.postValue(false)
            connectSuccessLive.postValue(true)
            // The inactivity poll starts only once a connection exists, so an unconnected session
            // cannot be auto-disconnected for inactivity.
            countNoOperateTime()
        }

        override fun onConnectTimeout() {
            connectTimeoutLive.postValue(true)
        }
    }

    /** 声网RTC引擎 */
    val rtcEngine by lazy {
        RtcEngineFactory.create(AgoraRtcEngine::class.java)
    }

    /** SurfaceView消息通信管理 */
    val msgManager by lazy { CPIMManager.getInstance() }

    /**
     * 根据记录的超时次数判断是否需要重启云手机
     */
    fun isConnectTimeoutExceeded(): Boolean {
        // Tracks connect timeouts per phone for the current day. Trace: with no record, or one not
        // dated today, it writes 1 and returns false. A record from today with count 1 is reset to
        // 0 and returns true. A count of 0 becomes 1 and returns false.
        val connectTimeout: CphConnectTimeOutVo? = VMMMKVUtil.get(phoneId)
        //什么数据都没有,第一次超时
        if (!TimeUtils.isToday(connectTimeout?.time) || connectTimeout == null) {
            VMMMKVUtil.put(phoneId, 1)
            return false
        }
        val value = connectTimeout.count
        BLog.info("$phoneId 超时次数：$value")
        if (value >= 1) {
            VMMMKVUtil.put(phoneId, 0)
            return true
        }
        VMMMKVUtil.put(phoneId, value + 1)
        return false
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Both timer jobs are cancelled before the channels are released, so neither timer can act
        // on a session that has already been torn down.
        OnlineTimeUtils.isOnCloudControl = false
        connectTimeoutJob?.cancel()
        noOperateJob?.cancel()
        msgManager.release()
        rtcEngine?.release()
    }

    fun connect(onTimeOut: () -> Unit) {
        BuryPointUtils.reportBuryPoint(this, "C09", "C0916")
        // setValue is used here, so connect must be called on the main thread. It reconnects with
        // the phoneId stored by the last startConnection, which is "" if startConnection was never
        // called.
        autoDisconnectLive.value = false
        waitingLive.value = true
        startConnection(phoneId, onTimeOut)
    }

    fun recordOperate() {
        // Volatile because the inactivity loop reads this on an IO coroutine while UI events write
        // it.
        lastOperateTime = System.currentTimeMillis()
    }

    fun reportConnectStatus(phoneId: String, status: Int) {
        launchResult2({
            cloudVmRepository.reportConnectStatus(phoneId, status)
        })
    }

    /**
     * 截图并保存到缓存
     */
    fun saveRtcBitmap(phoneId: String?, view: SurfaceView, success: () -> Unit = {}) {
        // Capture only runs on API 24 and up. On older devices success is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BitmapUtil.surfaceViewToBitmap(view) { bitmap ->
                success()
                scopeIo {
                    BitmapCacheHelper.save(phoneId, bitmap)
                    bitmap.recycle()
                }
            }
        }
    }

    /**
     * 发送按键指令
     * @param keyCode 当前keycode
     */
    fun sendKey(keyCode: Int) {
        msgManager.sendCommand(keyCode, phoneId)
    }

    /**
     * 绑定远程视频
     * @param surfaceView 视频渲染 View
     */
    fun bindRemoteVideo(surfaceView: SurfaceView, peerUID: Int) {
        rtcEngine?.setupRemoteVideo(surfaceView, peerUID)
    }

    /**
     * 将 SurfaceView 绑定到消息通信管理
     */
    fun bindSurfaceView(surfaceView: SurfaceView) {
        msgManager.setRemoteView(surfaceView, phoneId)
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun startConnection(phoneId: String, onTimeOut: () -> Unit) {
        // phoneId is stored first because the callbacks, timers and restart logic all read the
        // field rather than the parameter.
        this.connectStartTime = System.currentTimeMillis()
        this.phoneId = phoneId
        connectedLive.postValue(true)
        // The callback is registered before joinChannel so that connection events caused by the
        // join have a listener to reach.
        rtcEngine?.setRtcCallback(rtcCallback)
        rtcEngine?.joinChannel(phoneId)
        msgManager.joinChannel(phoneId)
        msgManager.sendChannelInfo(phoneId)
        msgManager.resetRemoteDisplaySize(phoneId)
        msgManager.disconnectPhone(phoneId)
        // The connect timer starts after both channels have been asked to join, so the 3000 ms
        // covers the whole join.
        countConnectionTime(onTimeOut)
        rtcEngine?.startPreview()
        msgManager.setOnSurfaceViewActionChangedListener(object : CPIMManager.OnSurfaceViewActionListener {
            override fun onSurfaceViewChanged() {
                // Uses setValue, so the listener must be invoked on the main thread. A view change
                // also counts as user activity.
                peerReadyLive.value = true
                recordOperate()
            }

            override fun onPeerEvent(eventType: Int, peerId: String) {
                // Events for other peers are dropped, so only the phone in this session changes
                // peerStatusLive.
                if (peerId == phoneId) {
                    peerStatusLive.postValue(eventType)
                }
            }
        })
    }

    /**
     * 重启云手机
     */
    private fun restartTelriBex() {
        if (isConnectTimeoutExceeded()) {
            BLog.debug("$phoneId 发送重启云手机服务指令")
            msgManager.sendControlCode105(phoneId)
        }
    }

    /**
     * 连接超时计时
     */
    fun countConnectionTime(onTimeOut: () -> Unit) {
        scopeIo {
            noOperateJob = it
            // If onConnected has not posted false within 3000 ms, this counts as a timeout and
            // reports status 1. A success reports 0.
            delay(connectTimeout)
            if (connectedLive.value == true) {
                BLog.info("连接超时")
                restartTelriBex()
                scope {
                    onTimeOut()
                }
                reportConnectStatus(phoneId, 1)
            }
        }
    }

    /**
     * 无操作超时计时
     */
    fun countNoOperateTime() {
        BLog.info("启动计时")
        scopeIo {
            connectTimeoutJob = it
            lastOperateTime = System.currentTimeMillis()
            //轮询超时
            while (System.currentTimeMillis() - lastOperateTime < noOperateTimeout) {
                delay(1000)
            }
            BuryPointUtils.reportBuryPoint(this, "C09", "C0921")
            BLog.info("超过${noOperateTimeout / 1000}秒无操作，自动断开连接")
            // connectTimeoutLive is cleared so the UI shows the auto-disconnect state rather than
            // a connect timeout.
            connectTimeoutLive.postValue(false)
            autoDisconnectLive.postValue(true)
            disconnect()
        }
    }
}
