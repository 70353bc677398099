package com.zx.engine.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.haima.hmcp.beans.Message
import com.haima.hmcp.beans.UserInfo
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus
import com.haima.hmcp.enums.ErrorType
import com.haima.hmcp.enums.MessageType
import com.haima.hmcp.enums.NetWorkState
import com.haima.hmcp.listeners.HmcpPlayerListener
import com.haima.hmcp.widgets.HmcpVideoView
import com.zx.box.log.BLog
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import org.json.JSONObject

/**
 * The Haima cloud phone engine (supplier 3): the phone's picture plays in an HmcpVideoView put
 * into the control screen's container; the player's status and errors become CPCallback calls.
 * Keys and custom messages go to the phone as player messages. Haima gives no screenshots, so the
 * screenshot calls do nothing here.
 */
class HMCImpl : ICPEngine {

    private var context: Context? = null
    private var callback: CPCallback? = null
    private var videoView: HmcpVideoView? = null
    private var currPhoneId = ""
    private var isTerminated = true

    private val playerListener = object : HmcpPlayerListener {
        override fun HmcpPlayerStatusCallback(status: String) {
            // Status 1: the phone is ready to show, so playing starts.
            val code = try {
                JSONObject(status).optInt("status", -1)
            } catch (e: Exception) {
                -1
            }
            if (code == 1) videoView?.play()
        }

        override fun onSuccess() {
            isTerminated = false
            callback?.onSuccess()
        }

        override fun onError(errorType: ErrorType, msg: String) {
            isTerminated = true
            callback?.onFailure(-1, msg)
        }

        override fun onPlayerError(errCode: String, errMsg: String) {
            isTerminated = true
            callback?.onFailure(errCode.toIntOrNull() ?: -1, errMsg)
        }

        override fun onNetworkChanged(state: NetWorkState) {
        }

        override fun onMessage(message: Message) {
            callback?.onExtMessageReceived(message.toString())
        }

        override fun onCloudDeviceStatus(status: String) {}
        override fun onCloudPlayerKeyboardStatusChanged(status: CloudPlayerKeyboardStatus) {}
        override fun onExitQueue() {}
        override fun onInputDevice(device: Int, operationType: Int) {}
        override fun onInputMessage(msg: String) {}
        override fun onInterceptIntent(intent: String) {}
        override fun onPermissionNotGranted(permission: String) {}
        override fun onPlayStatus(status: Int, value: Long, data: String) {}
        override fun onSceneChanged(sceneMessage: String) {}
    }

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun registerCallback(callback: CPCallback) {
        this.callback = callback
    }

    override fun startControlCP(
        activity: Activity,
        @IdRes resId: Int,
        bundle: Bundle?,
        phoneId: String,
        onUnReady: () -> Unit
    ) {
        // A live session is not connected twice; the caller hears it is not ready.
        if (!isTerminated) {
            onUnReady()
            return
        }
        currPhoneId = phoneId
        val container = activity.findViewById<ViewGroup>(resId) ?: return
        // The player reports to the Context it was made with, so that Context carries the listener.
        val playerContext = object : ContextWrapper(activity), HmcpPlayerListener by playerListener {}
        val view = HmcpVideoView(playerContext).apply {
            setUserInfo(UserInfo().apply {
                userId = bundle?.getString(KEY_USER_ID)
                userToken = bundle?.getString(KEY_USER_TOKEN)
            })
        }
        videoView?.let {
            it.release()
            container.removeView(it)
        }
        videoView = view
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.play(bundle)
    }

    override fun stopControlCP() {
        videoView?.release()
        (videoView?.parent as? ViewGroup)?.removeView(videoView)
        videoView = null
        isTerminated = true
    }

    override fun onDestroy() {
        videoView?.onDestroy()
    }

    override fun onStop() {
        videoView?.onStop()
    }

    override fun onRestart() {
        videoView?.onRestart(0)
    }

    override fun onStart() {
        videoView?.onStart()
    }

    override fun onResume() {
        videoView?.onResume()
    }

    override fun onPause() {
        videoView?.onPause()
    }

    override fun pauseControlCP() {
        videoView?.pauseGame()
    }

    override fun resumeControlCP(isFullScreen: Boolean) {
        videoView?.restartGame(0)
    }

    override fun clickCPBack() = sendKey("back")

    override fun clickCPHome() = sendKey("home")

    override fun clickCPMenu() = sendKey("menu")

    private fun sendKey(key: String) {
        videoView?.sendMessage("{\"key\":\"$key\"}", MessageType.TEXT_TYPE, null)
    }

    /** The player scales the picture itself. */
    override fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean) {
    }

    /** Picks the player's resolution with the same index as the level, when there is one. */
    override fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
        val resolutions = videoView?.resolutionList ?: return
        resolutions.getOrNull(profileLevel)?.let { videoView?.onSwitchResolution(it.id) }
    }

    override fun setProfile(profileJson: String) {
    }

    override fun getBundle(config: HMCPhoneConfig): Bundle = Bundle().apply {
        putString(KEY_PHONE_ID, config.phoneId)
        putInt(KEY_PLAY_TYPE, config.playType)
        putInt(KEY_WIDTH, config.videoConfig.width)
        putInt(KEY_HEIGHT, config.videoConfig.height)
        putString(KEY_USER_ID, config.userId)
        putString(KEY_USER_TOKEN, config.userToken)
    }

    override fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long) {}

    override fun stopScreenShot(isForPause: Boolean) {}

    override fun updateScreenShot(phoneDetail: PhoneDetail) {}

    override fun startScreenShotCompat(list: List<ScreenShotVo.Device>, flag: Int) {}

    override fun registerScreenShotCallback(callback: ScreenShotCallback) {}

    /** Only messages for the phone being shown are sent. */
    override fun sendCustomMessage(phoneId: String, msg: String) {
        if (phoneId != currPhoneId) return
        videoView?.sendMessage(msg, MessageType.TEXT_TYPE) { success, result ->
            if (!success) BLog.d("hmc sendCustomMessage failed: $result")
        }
    }

    override fun sendCustomMessageByPckName(packageName: String, msg: String) {
        videoView?.sendMessage("{\"packageName\":\"$packageName\",\"msg\":$msg}", MessageType.TEXT_TYPE, null)
    }

    override fun resetTerminated() {
        isTerminated = true
    }

    /** The player has no idle timer of its own; CPControlViewModel2 watches idleness. */
    override fun setInputIdle(idleSecond: Int) {
    }

    companion object {
        const val KEY_PHONE_ID = "phoneId"
        const val KEY_PLAY_TYPE = "playType"
        const val KEY_WIDTH = "width"
        const val KEY_HEIGHT = "height"
        const val KEY_USER_ID = "userId"
        const val KEY_USER_TOKEN = "userToken"
    }
}
