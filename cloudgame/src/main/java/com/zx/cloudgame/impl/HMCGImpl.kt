/*
 * Adapts the Haima cloud-game SDK to the ICGEngine contract. init registers the access key and
 * channel with HmcpManager and records the outcome in sdkLoaded through its callbacks. initGame
 * then takes the HmcpVideoView from the game config, and most later playback, queue, lifecycle and
 * resolution calls are forwarded to that view. Until initGame has stored a view, those forwarded
 * calls do nothing and getResolutionList yields an empty list. registerCallback starts a timer
 * that polls the view for delay info, and onDestroy cancels that timer along with destroying the
 * view.
 */
package com.zx.cloudgame.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.haima.hmcp.HmcpManager
import com.haima.hmcp.beans.ResolutionInfo
import com.haima.hmcp.beans.UserInfo
import com.haima.hmcp.enums.MessageType
import com.haima.hmcp.listeners.OnInitCallBackListener
import com.haima.hmcp.utils.CryptoUtils
import com.haima.hmcp.widgets.HmcpVideoView
import com.zx.cloudgame.iInterface.CGCallback
import com.zx.cloudgame.iInterface.ICGEngine
import com.zx.cloudgame.model.GameConfig
import com.zx.cloudgame.model.HMGameConfig
import com.zx.cloudgame.model.VideoConfig
import java.util.Timer
import java.util.TimerTask

internal class HMCGImpl : ICGEngine {

    private val tag = "HMCGImpl"
    private var videoView: HmcpVideoView? = null
    /**
     * Set only from the SDK init callbacks: true after success and false after failure. It stays
     * false until one of them runs.
     */
    private var sdkLoaded: Boolean = false
    private var timer: Timer? = null
    private var accessKeyId = "YOUR_ACCESS_KEY_ID"
    private var channelId = "YOUR_CHANNEL_ID"
    /**
     * Period in milliseconds between stats reports, which gives one report every 5 seconds.
     */
    private val reportInterval = 5000L

    override fun entryQueue() {
        videoView?.entryQueue()
    }

    override fun exitQueue() {
        videoView?.exitQueue()
    }

    override fun getResolutionList(): List<ResolutionInfo> {
        return videoView?.getResolutionList() ?: emptyList()
    }

    override fun audioPauseOrResume(isResume: Boolean) {

    }

    override fun getClientToken(): String {
        return ""
    }

    override fun init(context: Application) {
        HmcpManager.getInstance().init(Bundle().apply {
            putString(HmcpManager.ACCESS_KEY_ID, accessKeyId)
            putString(HmcpManager.CHANNEL_ID, channelId)
        }, context, object : OnInitCallBackListener {
            override fun success() {
                Log.e(tag, "--------init success--------")
                sdkLoaded = true
            }

            override fun fail(msg: String) {
                Log.e(tag, "--------init fail--------$msg")
                sdkLoaded = false
            }
        })
    }

    override fun initGame(activity: Activity, config: GameConfig) {
        // Only a Haima config carrying an HmcpVideoView is accepted. For any other config the
        // method returns without touching videoView or starting play.
        if (config is HMGameConfig && config.view is HmcpVideoView) {
            videoView = config.view as HmcpVideoView
            var info = UserInfo().apply {
                userId = config.userId
                userToken = config.userToken
            }
            // The user identity is attached to the view before play is called with the bundle
            // below.
            videoView?.setUserInfo(info)

            val bundleData = Bundle()
            bundleData.apply {
                putString(HmcpManager.ACCESS_KEY_ID, config.accessKeyId)
                putString(HmcpManager.GAME_BID, config.accessKeyId)
                putString(HmcpManager.CHANNEL_ID, config.channelId)

                // The SDK's CryptoUtils derives the cToken from the package name, user id, user
                // token, access key id, channel id and access key, so changing any of those fields
                // gives a different token.
                var cToken = CryptoUtils.generateCToken(
                    config.packageName, config.userId, config.userToken,
                    config.accessKeyId, config.channelId, config.accessKey
                )

                putSerializable("orientation", config.orientation)
                // playTime is multiplied by 1000 before it is stored, so 60 becomes 60000L.
                putLong("playTime", (config.playTime * 1000).toLong())
                putString("appName", config.packageName)
                putString("appChannel", config.channelId)
                putString("cToken", cToken)
                putInt("internetSpeed", config.videoConfig.bitrate)
                putBoolean("isShowTime", true)
                putInt("viewResolutionWidth", config.videoConfig.width)
                putInt("viewResolutionHeight", config.videoConfig.height)
                putInt("streamType", config.streamType)

            }
            videoView?.play(bundleData)
        }
    }

    override fun isSDKLoadSuccess(): Boolean {
        return sdkLoaded
    }

    override fun onDestroy() {
        videoView?.onDestroy()
        // Stops the stats timer started by registerCallback; it does nothing if none was started.
        timer?.cancel()
    }

    override fun onPause() {
        videoView?.onPause()
    }

    override fun onRestart(time: Int) {
        videoView?.onRestart(-1)
    }

    override fun onResume() {
        videoView?.onResume()
    }

    override fun onStart() {
        videoView?.onStart()
    }

    override fun onStop() {
        videoView?.onStop()
    }

    override fun onSwitchResolution(resolutionId: String) {
        videoView?.onSwitchResolution(resolutionId)
    }

    override fun pause() {
        videoView?.pauseGame()
    }

    override fun reconnection() {
        videoView?.reconnection()
    }

    override fun registerCallback(callback: CGCallback) {
        timer = Timer()
        // The first report runs at once (delay 0) and then every reportInterval ms on the Timer's
        // own background thread, so onPlayInfo is not called on the main thread. Ticks where the
        // view or its delay info is null are skipped.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                var info = videoView?.getReportDelayInfo()
                if (info != null) {
                    callback.onPlayInfo(info)
                }
            }
        }, 0, reportInterval)
    }

    override fun releaseGame() {
        videoView?.release()
    }

    override fun resume(time: Int) {
        videoView?.restartGame(-1)
    }

    override fun sendMsgToCG(type: Int, data: String, binderService: String): Int {
        videoView?.sendMessage(data, MessageType.PAY_TYPE) { encrypt: Boolean, msg: String ->
        }
        return 0
    }

    override fun setStreamConfig(config: VideoConfig) {

    }

    override fun startGame(token: String) {
        videoView?.play()
    }

    override fun startPlay() {
        videoView?.startPlay()
    }

    override fun stopGame() {
        // Makes the same view call as onStop.
        videoView?.onStop()
    }

}
