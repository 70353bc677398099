/*
 * Turns connection, streaming and message events from the engine's CPCallback into state on a
 * CPControlViewModel2, mostly by setting or posting its LiveData fields. A successful connect
 * resets the connection flags and then pushes client config, clipboard, locale, the symbol key and
 * the profile level to the device through cpControlClient. The failure, disconnect and frame-drop
 * handlers clear progress flags, stop the user-idle tracking that onSuccess started, and raise
 * dialogs or disconnect states. Text messages from the device and periodic stats are parsed with
 * the view model's gson and posted back as guide bounds, reboot or help requests, bus events,
 * latency and video stats.
 */
package com.zx.box.vm.cloud.vm

import android.util.Log

import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.reflect.TypeToken
import com.yuruiyin.richeditor.utils.ClipboardUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.log.printAppLog
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.BDCPProfile
import com.zx.box.vm.cloud.model.CustomMsg
import com.zx.box.vm.cloud.model.ViewBounds
import com.zx.box.vm.util.SymbolKeyUtil
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.engine.iInterface.CPCallback

internal class CPControlClientCallback(private val viewModel: CPControlViewModel2) : CPCallback {
    override fun onSuccess() {
        viewModel.specificYys = ""
        viewModel.isSpecifiIp = false
        viewModel.isSpecific = false
        // The connecting, disconnect, frame-drop, background and loading flags are all reset
        // before connectSuccess and isConnectSuccess are set, so observers of those two already
        // see the cleared values.
        viewModel.isConnecting.value = false
        viewModel.disconnected.value = false
        viewModel.isFrameDisconnected.value = false
        viewModel.isBackground = false
        viewModel.isLoading.value = false
        OnlineTimeUtils.isOnCloudControl = true
        viewModel.connectSuccess.value = true
        viewModel.isConnectSuccess.value = true
        viewModel.setClientConfig()
        viewModel.copyClip2CP()
        viewModel.sendLocale()
        // Later clipboard changes are pushed to the cloud device too, not only the copy made on
        // connect. The view model's one listener is taken off first, so a reconnect keeps one.
        viewModel.removeClipChangedListener()
        ClipboardUtil.getInstance(AppCore.appContext)
            .addCallback(viewModel.clipChangedListener)
        // The same symbolKey goes out twice: once as a "107,"-prefixed custom message addressed to
        // phoneId, and once to the package com.zx.cp.
        val symbolKey = SymbolKeyUtil.symbolKey

        viewModel.cpControlClient()?.sendCustomMessage(
            viewModel.phoneId, "107,$symbolKey"
        )

        viewModel.cpControlClient()?.sendCustomMessageByPckName(
            "com.zx.cp", symbolKey
        )
        viewModel.cpControlClient()?.setInputIdle(viewModel.idleSecond)
        viewModel.isScreenShot.postValue(true)
        viewModel.cpControlClient()?.setProfileLevel(viewModel.profileLevel(), false)
        // User-idle tracking starts only here; onFailure, onDisconnected and onFrameDisconnected
        // stop it.
        viewModel.startUserIdle()
    }

    override fun onRetry(errCode: Int) {
        scope {
            // While a frame drop is being handled, onFrameDisconnected already shows its own
            // loading text, so the retry prompt is skipped. The errCode is not consulted.
            if (viewModel.isFrameDisconnected.value != true) {
                viewModel.isConnecting.value = true
                viewModel.guideViewInfoLiveData.value = mutableListOf()
                // The user is asked through the timeout dialog, which offers trying again.
                viewModel.showTimeOutDialog.value = true
            }
        }
    }

    override fun onFailure(code: Int?, msg: String?) {
        scope {
            printAppLog {
                "State Monitor-----onFailure called, code = $code, message = $msg"
            }
            // The log upload happens only when CloudListViewModel.isAutoUploadLog is set, and it
            // receives the failure code.
            if (CloudListViewModel.isAutoUploadLog) {
                viewModel.uploadIsvLog(code)
            }
            viewModel.isConnecting.value = false
            viewModel.connectError.value = true
            viewModel.stopUserIdle()
            val phoneId = viewModel.phoneId
            val isoIp = viewModel.address
            val isoPort = viewModel.port
            // Reports LOG0302 under LOG03 with the phone id, the code, the message and the address
            // and port in use. The code and message may be null.
            reportBuryPoint(
                "LOG03",
                "LOG0302",
                params = mapOf("phoneId" to phoneId, "code" to code, "msg" to msg, "isoIp" to isoIp, "isoPort" to isoPort)
            )
        }
    }

    override fun onTerminated() {
        // Status 7 is reported straight away, outside scope, before the UI flags change.
        viewModel.reportConnectStatus(viewModel.phoneId, 7)
        scope {
            viewModel.guideViewInfoLiveData.value = mutableListOf()
            viewModel.disconnected.value = true
        }
    }

    override fun onDuplicateUser() {
        viewModel.isKickOff.value = true
    }

    override fun onDisconnected() {
        scope {
            printAppLog { "State Monitor-----onDisconnected called" }
            // Only a session that had connected and is not already in frame-drop recovery is
            // marked disconnected. A drop during connecting or during frame recovery leaves the
            // flags as they are.
            if (viewModel.isConnectSuccess.value == true && viewModel.isFrameDisconnected.value != true) {
                viewModel.isConnecting.value = false
                viewModel.disconnected.value = true
                viewModel.stopUserIdle()
            }
        }
    }

    override fun onCloseTip() {
        viewModel.isLoading.value = false
    }

    override fun onBeStopShare() {
        viewModel.isStopAuth.value = true
    }

    /**
     * Messages are comma-separated and start with a decimal command code. For "203,{...}" the code
     * is 0xCB, and the data is everything after the first comma, so JSON that contains commas
     * stays whole. A non-numeric code or bad JSON ends in the catch, and the message is dropped.
     */
    override fun onExtMessageReceived(message: String) {
        BLog.d("message:$message")
        if (message.isNullOrEmpty()) return
        val split = message.split(",")
        if (split.isNullOrEmpty()) return
        try {
            when (split[0].toInt()) {
                0xCB -> { // 203
                    val data = message.substring(message.indexOf(",") + 1, message.length)
                    Log.d(viewModel.TAG, "data:$data")
                    val customMsg = viewModel.gson.fromJson(data, CustomMsg::class.java)
                    // In msgType 100 the content is a JSON array of ViewBounds, which is posted as
                    // the guide list. Type 101 requests a reboot, 103 sets the help jump, 104
                    // posts SWITCH_CLOUD_DEVICE on the bus, and any other type is ignored.
                    when (customMsg.msgType) {
                        100 -> {
                            val type = object : TypeToken<List<ViewBounds?>?>() {}.type
                            val list: MutableList<ViewBounds> =
                                viewModel.gson.fromJson(customMsg.content, type)
                            viewModel.guideViewInfoLiveData.postValue(list)
                            BLog.d("接收来自云机控件参数:$list")
                        }

                        101 -> {
                            viewModel.rebootVmLiveData.postValue(true)
                        }

                        103 -> {
                            viewModel.isJumpHelp.value = true
                        }

                        104 -> {
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .SWITCH_CLOUD_DEVICE()
                                .post(true)
                        }
                    }

                }

                // Command 202 uses no payload and only posts 0 to VM_CLOUD_CHOOSE_APP_CMD_EVENT.
                0xCA -> { // 202
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .VM_CLOUD_CHOOSE_APP_CMD_EVENT()
                        .post(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackground() {
        // The background flag is set here and cleared again by onSuccess.
        viewModel.isBackground = true
    }

    override fun onNetError() {
        // Unlike onRetry, this shows the timeout dialog without checking for a frame drop, and it
        // also leaves the RTC channel.
        viewModel.showTimeOutDialog.value = true
        viewModel.isLoading.value = false
        viewModel.leaveRtcChannel()
    }


    override fun onTokenError() {
        ToastUtil.toastWithShortTime(null, R.string.vm_token_error)
        printAppLog { "Token Error from SDK callback when onTokenError" }
        // The Exception is only built to capture the current call stack for the log; it is never
        // thrown.
        printAppLog {
            "Token Error Crash Stack: ${Exception().stackTraceToString()}"
        }
        viewModel.tokenValid.value = false
    }

    override fun onFrameDisconnected(isShowErrorDialogDirectly: Boolean) {
        scope {
            viewModel.isLoading.value = true
            viewModel.stopUserIdle()
            // In both branches loading is shown and idle tracking stops. The direct case goes to
            // the timeout dialog and leaves RTC. Otherwise isConnectSuccess goes false and
            // isFrameDisconnected true, so onRetry and onDisconnected do nothing until onSuccess
            // clears them, and the loading text depends on whether the network is currently
            // connected.
            if (isShowErrorDialogDirectly) {
                viewModel.showTimeOutDialog.value = true
                viewModel.leaveRtcChannel()
            } else {
                viewModel.isConnectSuccess.value = false
                viewModel.isFrameDisconnected.value = true
                if (ConnectivityManager.get(AppCore.appContext)
                        .isConnected
                ) {
                    viewModel.loadingText.value = ResourceUtils.getString(R.string.vm_retrying)
                } else {
                    viewModel.loadingText.value = ResourceUtils.getString(R.string.vm_network_disconnect)
                }
            }
        }
    }

    override fun onOrientationChange(orientation: Int) {
        BLog.d(" --->. onOrientationChange: $orientation")
        viewModel.orientation.value = orientation
        // Full screen is recomputed from mConfig and is false when mConfig is null.
        viewModel.isFullScreen.value = viewModel.mConfig?.isFullScreen() ?: false
    }

    override fun onUserIdle() {

    }

    override fun onPingUpdate(ping: Int, videoBitrate: Int) {
        // Negative pings become 10, not 0, and values above 460 are capped. For example -1 gives
        // 10, 500 gives 460 and 120 stays 120.
        var toSetRtt = when {
            ping < 0 -> 10
            ping > 460 -> 460  //maximum 460ms delay
            else -> ping
        }

        viewModel.videoRtt.postValue(toSetRtt)
        viewModel.videoRttText.postValue("${toSetRtt}ms")
    }

    override fun onPlayInfo(info: String?) {
        try {
            // Bad input, including null, ends in the catch and leaves videoStats unchanged.
            val profile = viewModel.gson.fromJson(info, BDCPProfile::class.java)
            viewModel.videoStats.postValue(profile.info())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProfileReceived(profile: String?) {
        // The log line fires only when more than 8000 ms have passed since the previous profile.
        // With profiles arriving every second, it logs on the first one and then stays quiet while
        // they keep coming.
        if (System.currentTimeMillis() - viewModel.rttRefreshTime > 8000) {
            printAppLog { "State Monitor-----onProfileReceived called" }
        }
        viewModel.rttRefreshTime = System.currentTimeMillis()
        val profileClass =
            viewModel.gson.fromJson(profile, CPControlViewModel2.Profile::class.java)
        // Suppliers 1, 6 and 7, plus supplier 2 when vencType is VENC_TYPE_ENABLE, report rtt as
        // text and get the latency handling below. Supplier 3 and all others use other fields of
        // the same Profile.
        if (viewModel.supplier.value == 1 || viewModel.supplier.value == 6 || (viewModel.supplier.value == 2 && viewModel.vencType == CPControlViewModel2.VENC_TYPE_ENABLE) || viewModel.supplier.value == 7) {
            viewModel.videoStats.postValue(
                "（速启）IP:${viewModel.address} " + "帧率：" + profileClass.fps + " fps 码率：" + profileClass.br + " 时延：" + profileClass.rtt + " 分辨率：" + profileClass.resolution
            )

            try {
                // An rtt such as "35 ms" becomes "35" and then 35, and it is clamped as in
                // onPingUpdate before the poor-network check. Non-numeric text ends in the catch,
                // and no latency is posted.
                var toSetRtt = profileClass.rtt.replace("ms", "")
                toSetRtt = toSetRtt.replace(" ", "")
                val toSetInt = when {
                    toSetRtt.toInt() < 0 -> 10
                    toSetRtt.toInt() > 460 -> 460  //maximum 460ms delay
                    else -> toSetRtt.toInt()
                }
                viewModel.videoRtt.postValue(toSetInt)
                viewModel.videoRttText.postValue("${toSetInt}ms")
                viewModel.tryShowPoorNetworkTips(toSetInt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (viewModel.supplier.value == 3) { // 海马
            viewModel.videoStats.postValue(
                "（海马）" + "帧率：" + profileClass.fps + " fps 码率：" + (profileClass.br.toLong() / 1024) * 8 + "kb/s" + " 时延：" + profileClass.rtt + "ms"
            )
        } else {
            viewModel.videoStats.postValue(
                "（百度）" + "帧率：" + profileClass.videoFps + " fps 码率：" + (profileClass.downRate / 1024) * 8 + "kb/s" + " 时延：" + profileClass.delayTime + "ms"
            )

            // Only this final branch passes the profile to collectCPNetInfo.
            viewModel.collectCPNetInfo(profileClass)
        }

    }

    override fun onScreenSizeChanged() {
        viewModel.isFullScreen.value = viewModel.mConfig?.isFullScreen() ?: false
    }

}
