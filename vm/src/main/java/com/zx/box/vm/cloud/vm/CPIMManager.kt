/*
 * Keeps one process-wide Agora-backed IM client that sends comma-separated text commands to remote
 * phones and turns incoming client events into listener callbacks and bus posts. The usual order
 * is: init builds the client and attaches the inner listener, then joinChannel, the send methods
 * and setRemoteView all go through that same client, and release deinitializes it. Incoming text
 * is split on commas and its first field is read as a command id. Full-screen state per phone is
 * read from VMMMKVUtil, which CPIMViewModel also writes.
 */
package com.zx.box.vm.cloud.vm

import android.os.Environment
import android.view.View
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.im.AgoraIMClient
import com.zx.im.BaseBoxIMClient
import com.zx.net.init.service.AutoUploadLogService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zx.box.bus.api.BoxBus
import com.zx.box.vm.cloud.util.AspectRatioHelper
import com.zx.box.log.BLog
import com.zx.im.BoxIMClientFactory
import com.zx.im.BoxIMListener
import com.zx.box.common.util.TimeUtils
import com.zx.box.router.BoxRouter
import java.io.File

class CPIMManager {
    companion object {
        /**
         * Returns the same instance on every call; the holder object is initialized on first
         * access, so the manager is built lazily.
         */
        fun getInstance() = SingletonHolder.manager
    }

    /**
     * Single slot: each setter replaces the previous listener, and events arriving while it is
     * null are dropped.
     */
    private var screenShotListener: OnScreenShotListener? = null
    private var surfaceViewActionListener: OnSurfaceViewActionListener? = null

    /**
     * 每20秒最多重传一次
     */
    private var lastUploadLogTime = 0L

    /**
     * 上传日志服务
     */
    private val mUploadLogService: AutoUploadLogService by lazy {
        BoxRouter.navigation(
            "/mine_module/service/upload_log"
        ) as AutoUploadLogService
    }

    /**
     * 自定义IM处理类
     */
    private val boxImClient: BaseBoxIMClient by lazy {
        // Built once on first access; every join, send, touch and release call below uses this one
        // instance.
        BoxIMClientFactory.createBoxIMClient(AgoraIMClient::class.java)
    }

    /**
     * One listener for the manager's lifetime, attached to the client only by init.
     */
    private val imEventListener = ImEventListener()

    /**
     * rtm连接服务器
     */
    fun connect() {
        // Initializes without a result callback and without attaching imEventListener, which init
        // does.
        boxImClient.initClient()
    }

    /**
     * 初始化rtm客户端
     */
    fun init(initResult: ((success: Boolean) -> Unit) = {}) {
        // initResult defaults to a no-op; the listener is assigned after initClient returns.
        boxImClient.initClient(initResult)
        boxImClient.boxImListener = imEventListener
    }

    /**
     * 加入频道逻辑
     */
    fun joinChannel(channelId: String) {
        boxImClient.joinIMChannel(channelId)
    }

    /**
     * rtm释放相关预案
     */
    fun release() {
        // The lazy client object is kept, so a later init reinitializes the same instance.
        boxImClient.deInitClient()
    }

    /**
     * rtm字符串指令1
     */
    fun disconnectPhone(phoneId: String) {
        boxImClient.sendCustomMessage("1", phoneId)
    }


    /**
     * 重置分辨率
     */
    fun resetRemoteDisplaySize(phoneId: String) {
        // Runs on the IO scope and resends only for phones stored as full screen, using the
        // current aspect-ratio size and the default displayMode 0.
        scopeIo {
            VMMMKVUtil.instance.apply {
                if (isFullScreen(phoneId))
                    sendDisplaySize(AspectRatioHelper.instance.getSizeString(), phoneId)
            }
        }
    }

    /**
     * 拷贝rtm日志并上传
     */
    private suspend fun autoUploadLog() {
        withContext(Dispatchers.IO) {
            if (System.currentTimeMillis() - lastUploadLogTime > 20 * 1000) {
                /**
                 * 控制日志重传频率
                 */
                lastUploadLogTime = System.currentTimeMillis()
                try {
                    val path = Environment.getExternalStorageDirectory().toString() +
                        File.separator + "rtm/rtm.log"
                    val logFile = File(path)
                    val reportFile = Environment.getExternalStorageDirectory()
                        .toString() + "/zx/box/log/boxlog-rtm" +
                        TimeUtils.timeStamp2Date(System.currentTimeMillis()) +
                        ".log"

                    val targetFile = File(reportFile)
                    logFile.copyTo(targetFile)
                    mUploadLogService.uploadLog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 发送字符串指令
     */
    fun sendMessage(msg: String, peerId: String) {
        boxImClient.sendCustomMessage(msg, peerId)
    }

    /**
     * rtm发送命令
     */
    fun sendCommand(type: Int, peerId: String) {
        // Goes through the client's keyboard message path rather than the comma-separated string
        // format.
        boxImClient.sendKeyBordMessage(type, peerId)
    }

    /**
     * rtmCommand 105
     */
    internal fun sendControlCode105(peedId: String) {
        // The trailing comma leaves an empty second field after the id.
        sendMessage("105,", peedId)
    }

    /**
     * rtmCommand 106
     */
    internal fun sendChannelInfo(peedId: String) {
        // For a channel value of "abc" the peer receives "106,0,abc".
        boxImClient.sendCustomMessage("106,0,${BuildConfigHelper.channel}", peedId)
    }

    /**
     * rtmCommand 104
     */
    internal fun sendDisplaySize(sizeStr: String, peedId: String, displayMode: Int = 0) {
        // sizeStr already holds a comma, so "720,1280" with mode 1 becomes "104,720,1280,1".
        boxImClient.sendCustomMessage("104,${sizeStr},$displayMode", peedId)
    }


    /**
     * 设置截屏监听
     */
    fun setOnCPScreenShotListener(listener: OnScreenShotListener) {
        this.screenShotListener = listener
    }

    fun setOnSurfaceViewActionChangedListener(listener: OnSurfaceViewActionListener) {
        this.surfaceViewActionListener = listener
    }


    interface OnScreenShotListener {
        fun onPeerConnected(remoteUid: String)
    }

    private inner class ImEventListener : BoxIMListener {
        override fun onMessage(message: String?, peerId: String?) {
            // Null messages are ignored; peerId is not used.
            message?.let {
                handleCloudCommand(it)
            }
        }

        override fun onConnectionStateChanged(state: Int) {
            BLog.debug("rtm onConnectionStateChanged=$state")
            // Forwards the raw state integer unchanged to bus subscribers.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .COMMON_IM_CONNECTION_STATE_CHANGED().post(state)
        }

        override fun onPeerConnected(peerId: String) {
            screenShotListener?.onPeerConnected(peerId)
        }

        override fun onPeerEvent(event: Int, peerId: String) {
            surfaceViewActionListener?.onPeerEvent(event, peerId)
        }

        override fun onSurfaceViewChanged() {
            surfaceViewActionListener?.onSurfaceViewChanged()
        }

        /**
         * 处理rtm指令
         */
        private fun handleCloudCommand(peerMessage: String) {
            // Empty text is skipped. A non-numeric first field makes toInt throw, and the catch
            // below only prints it; for "401,x" the id is 401, a 0 is posted and the remaining
            // fields are unused.
            if (peerMessage.isNotEmpty()) {
                val messages = peerMessage.split(",");
                try {
                    val cmdId = messages[0].toInt()
                    when (cmdId) {
                        401 -> {
                            BoxBus.get()
                                .of(BoxBusCommonEventISubject::class.java)
                                .VM_CLOUD_CHOOSE_APP_CMD_EVENT().post(0)
                        }
                        else -> {
                            BLog.warn("unknown cmd...")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    interface OnSurfaceViewActionListener {
        fun onPeerEvent(event: Int, peerId: String)
        fun onSurfaceViewChanged()
    }

    fun setRemoteView(view: View, peedId: String) {
        // Touch input on this view is routed by the client to the given peer.
        boxImClient.setTouchView(view, peedId)
    }


    /**
     * 单例声明
     */
    private object SingletonHolder {
        val manager = CPIMManager()
    }

}
