package com.zx.voip

import android.view.SurfaceView

/**
 * A cloud phone's RTC video link. An engine (AgoraRtcEngine) joins the phone's channel and reports
 * its events to [rtcEventCallback]; screens use the facade below (setRtcCallback, joinChannel,
 * startPreview, release), which turns those events into [RtcCallback] calls.
 */
abstract class BoxRtcEngine {

    var rtcEventCallback: RtcEventCallback? = null

    private var rtcCallback: RtcCallback? = null

    abstract fun initEngine(phoneId: String)

    abstract fun joinRtcChannel(autoSubscribeVideo: Boolean)

    abstract fun leaveRtcChannel()

    abstract fun setupRemoteVideo(surfaceView: SurfaceView, uid: Int)

    /**
     * The first remote frame means the phone's screen is up; each remote audio delay is reported
     * as the link delay.
     */
    fun setRtcCallback(callback: RtcCallback?) {
        rtcCallback = callback
        rtcEventCallback = object : RtcEventCallback {
            override fun onFirstRemoteVideoFrame(width: Int, height: Int, elapsed: Int) {
                rtcCallback?.onConnected(width, height, elapsed)
            }

            override fun onRemoteVideoStopped() {
            }

            override fun onRemoteAudioDelay(delay: Int) {
                rtcCallback?.onDelay(delay)
                rtcCallback?.onDelayText(delay)
            }

            override fun onUserJoined(uid: Int) {
            }
        }
    }

    /** Creates the engine for the phone's channel if needed and joins it. */
    fun joinChannel(phoneId: String) {
        initEngine(phoneId)
        joinRtcChannel(true)
    }

    /** The remote video starts with the join; nothing more to start here. */
    open fun startPreview() {
    }

    fun release() {
        leaveRtcChannel()
        rtcEventCallback = null
        rtcCallback = null
    }
}

/** Events an engine reports from its SDK. */
interface RtcEventCallback {
    fun onFirstRemoteVideoFrame(width: Int, height: Int, elapsed: Int)
    fun onRemoteVideoStopped()
    fun onRemoteAudioDelay(delay: Int)
    fun onUserJoined(uid: Int)
}

/** What a screen learns about its RTC link. */
interface RtcCallback {
    fun onDelayText(delay: Int)
    fun onDelay(delay: Int)
    fun onConnected(width: Int, height: Int, elapsed: Int)
    fun onConnectTimeout()
}

/** Creates an engine by class; null when it can't be created. */
object RtcEngineFactory {
    fun <T : BoxRtcEngine> create(clazz: Class<T>): T? = try {
        clazz.getDeclaredConstructor().newInstance()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
