/*
 * Wraps an RtcEngine behind BoxRtcEngine to watch a remote phone's stream. initEngine stores the
 * phoneId and builds the engine once, wiring in the event handler. joinRtcChannel then fetches a
 * token for that phoneId and joins, setupRemoteVideo attaches a surface to a remote uid, and
 * leaveRtcChannel leaves. The handler passes first-frame, video-stopped, audio-delay and
 * user-joined events on to rtcEventCallback and renews the token before it expires. Until
 * initEngine has run, every engine call is skipped, because rtcEngine is still null.
 */
package com.zx.voip

import android.os.Environment
import android.view.SurfaceView

import com.zx.box.agora.AgoraTokenViewModel
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.CacheManager

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.voip.BoxRtcEngine

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas

import java.io.File

class AgoraRtcEngine : BoxRtcEngine() {

    /**
     * Set only by initEngine; every use goes through a safe call, so nothing happens while it is
     * null.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * The last phone passed to initEngine; joins and token renewals both read it, and it serves as
     * the channel name.
     */
    private var phoneId: String? = null
    private val agoraTokenViewModel by lazy { AgoraTokenViewModel() }

    private var eventHandler: IRtcEngineEventHandler =
        object : IRtcEngineEventHandler() {
            /**
             * 第一帧视频
             */
            override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
                // Only the frame size and elapsed time are passed on; the uid is dropped.
                rtcEventCallback?.onFirstRemoteVideoFrame(width, height, elapsed)
            }

            override fun onRemoteVideoStateChanged(
                uid: Int,
                state: Int,
                reason: Int,
                elapsed: Int
            ) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
                // Only state 0 reaches the callback; every other state change is ignored.
                if (state == 0) {
                    rtcEventCallback?.onRemoteVideoStopped()
                }
            }


            /**
             * 成功加入频道
             */
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
            }

            /**
             * 成功离开频道
             */
            override fun onLeaveChannel(stats: RtcStats?) {
                super.onLeaveChannel(stats)
            }

            /**
             * 统计信息 拿到delay
             */
            override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
                super.onRemoteAudioStats(stats)
                // Null stats report nothing; otherwise the network transport delay is passed on as
                // the remote audio delay.
                stats?.let {
                    rtcEventCallback?.onRemoteAudioDelay(it.networkTransportDelay)
                }
            }

            /**
             * 对方进入频道
             */
            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                rtcEventCallback?.onUserJoined(uid)
            }

            /*
             * 即将到期的token
             * */
            override fun onTokenPrivilegeWillExpire(token: String?) {
                super.onTokenPrivilegeWillExpire(token)
                // Requests a new token for the phoneId stored at the time of the event and hands
                // it to renewToken; with no stored phoneId nothing is requested.
                phoneId?.let { phoneId ->
                    agoraTokenViewModel.getRtcToken(
                        userId,
                        phoneId
                    ) { token ->
                        rtcEngine?.renewToken(token)
                    }
                }
            }

        }

    override fun initEngine(phoneId: String) {
        this.phoneId = phoneId
        // A repeated initEngine only updates phoneId, so the engine, handler and settings from the
        // first call stay in place.
        if (rtcEngine == null) {
            val config = RtcEngineConfig()
            config.mContext = AppCore.context()
            config.mAppId = ResourceUtils.getString(R.string.private_app_id)
            config.mChannelProfile = 3
            config.mEventHandler = eventHandler
            // The channel profile is set both in the config and again on the created engine, with
            // the same value.
            rtcEngine = RtcEngine.create(config).apply {
                // 频道场景
                setChannelProfile(3)
                // 开启视频
                enableVideo()
                // 日志目录
                setLogFile(
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator
                            + AppCore.context().packageName + "/log/" + "agora-rtc.log"
                )
                enableDualStreamMode(false)
                // Each engine parameter is sent as its own one-key JSON string.
                setParameters("{\"engine.video.enable_hw_encoder\":\"true\"}")
                setParameters("{\"engine.video.enable_hw_decoder\":\"true\"}")
                setParameters("{\"che.video.rate_control_mode\":\"1\"}")
                setParameters("{\"che.video.vpr.enable\":false}")
            }
        }
    }

    override fun joinRtcChannel(autoSubscribeVideo: Boolean) {
        val options =  ChannelMediaOptions()
        // The local side publishes neither audio nor camera and subscribes to remote audio and
        // video.
        options.publishAudioTrack = false
        options.publishCameraTrack = false
        options.clientRoleType = 1
        options.autoSubscribeVideo = true
        options.autoSubscribeAudio = true
        options.channelProfile = 3

        // The join waits for the token request and is skipped without a stored phoneId or a cached
        // user id; the channel name is the phoneId the token was requested for, and a token that
        // arrives after initEngine has moved to another phone is dropped.
        phoneId?.let { phoneId ->
            agoraTokenViewModel.getRtcToken(
                userId,
                phoneId,
                autoSubscribeVideo
            ) { token ->
                if (phoneId != this.phoneId) return@getRtcToken
                //加入频道
                userId?.let {  uid ->
                    rtcEngine?.joinChannel(token, phoneId, uid, options)
                }
            }
        }
    }

    override fun leaveRtcChannel(){
        rtcEngine?.leaveChannel()
    }

    override fun setupRemoteVideo(surfaceView: SurfaceView, uid: Int) {
        // Each call builds a new canvas that binds this surface to the given remote uid.
        rtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, 2, uid))
    }

    /**
     * Read from the user-info cache on every access; it is null when no user is cached, and a null
     * value stops the join.
     */
    private val userId: Int?
        get() = CacheManager.getUserInfoCache().getUserInfo()?.id?.toInt()

}
