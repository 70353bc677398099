/*
 * Connects the app's IM client abstraction to Agora RTM. It creates one RtmClient on first use and
 * logs in with a token fetched for an MD5 hash of the cached user id. agoraIMListener forwards
 * incoming messages, connection changes, media downloads and peer display info to boxImListener.
 * Outgoing actions such as status requests, raw text, key presses and touches are encoded by
 * AgoraMessageCreator and sent to a peer by sendRtmMessage. connectionState keeps initClient from
 * starting a second login, and deInitClient releases the channel and client only after logout
 * succeeds.
 */
package com.zx.im

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.zx.box.agora.AgoraTokenViewModel
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.CacheManager
import com.zx.im.agora.AgoraMessageCreator
import com.zx.net.init.util.MD5Util

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.log.BLog
import com.zx.im.agora.client.ScreenDisplayInfo
import com.zx.im.agora.client.EventListener
import com.zx.im.agora.AgoraRtmListener

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmRequestId
import io.agora.rtm.SendMessageOptions

class AgoraIMClient : BaseBoxIMClient() {

    /**
     * Held in a Lazy, so the view model is only built the first time a token is requested, either
     * at login or when a token expires.
     */
    private val tokenViewModelLazy: Lazy<AgoraTokenViewModel> = lazy { AgoraTokenViewModel() }

    private val agoraTokenViewModel: AgoraTokenViewModel
        get() = tokenViewModelLazy.value

    /**
     * Null until initClient first runs, and null again after a successful deInitClient. Every use
     * goes through ?., so calls made while it is null do nothing.
     */
    private var rtmClient: RtmClient? = null

    /**
     * Set by joinIMChannel. leaveIMChannel leaves it but keeps the reference, so it stays until
     * the next join or deInitClient.
     */
    private var channel: RtmChannel? = null

    /**
     * A single options instance shared by every sendMessageToPeer call.
     */
    private val sendOptions = SendMessageOptions()

    override fun deInitClient(result: (Boolean) -> Unit) {
        rtmClient?.logout(object : ResultCallback<Void> {
            override fun onSuccess(v: Void?) {
                BLog.info("rtm 登出成功")
                // Release runs on the IO scope only after logout succeeds. On failure the channel
                // and client are kept and result gets false.
                scopeIo {
                    channel?.release()
                    channel = null
                    rtmClient?.release()
                    rtmClient = null
                    result(true)
                }
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                result(false)
                BLog.error("rtm 登出失败${errorInfo?.errorCode}-${errorInfo?.errorDescription}")
            }
        })
    }

    private val agoraIMListener = object : AgoraRtmListener {
        override fun onMessage(toByteArray: ByteArray, peerId: String?) {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            boxImListener?.onMessage(String(toByteArray), peerId)
        }

        override fun onStatusChanged(status: Int) {
            // Keeps connectionState in step with the SDK, so initClient's connecting check
            // reflects the real link state.
            connectionState = status
            boxImListener?.onConnectionStateChanged(status)
        }

        override fun onDownloadMedia(sourceId: String?, name: String?, destId: String?, requestId: RtmRequestId) {
            // The media is saved under destId. DownloadImageCallback reports that path to the
            // listener when the download succeeds.
            rtmClient?.downloadMediaToFile(
                sourceId, name, requestId,
                DownloadImageCallback(destId, this@AgoraIMClient)
            )
        }

        override fun onDisplayInfo(displayInfo: ScreenDisplayInfo) {

            // The phone's display info goes to the shared event encoder before listeners are told.
            AgoraMessageCreator.eventEncoder.setRemoteScreenInfo(displayInfo)
            boxImListener?.onPeerEvent(displayInfo.orientation, displayInfo.peerId)
        }

        override fun onRtmTokenExpired() {

            // Fetches a fresh token for the same hashed id and passes it to renewToken.
            // RenewTokenCallback ignores whether the renewal worked.
            agoraTokenViewModel.getRtmToken(localUserId) {
                rtmClient?.renewToken(it, RenewTokenCallback())
            }
        }
    }

    /**
     * The client is created once and then reused. A token is fetched once per login: calls while
     * a login is under way (connecting) return; a failed one lets the next call log in again.
     * Login reports back through initResult.
     */
    override fun initClient(initResult: (Boolean) -> Unit) {
        // When already connected, success is reported without fetching a new token.
        if (isConnected) {
            initResult(true)
            return
        }
        // Returns without calling initResult, so a caller arriving mid-login gets no answer from
        // this call.
        if (connectionState == IMConnectState.CONNECTION_STATE_CONNECTING) return
        if (rtmClient == null) {
            rtmClient = RtmClient.createInstance(
                AppCore.context(),
                ResourceUtils.getString(R.string.private_app_id), agoraIMListener
            )
        }

        // Set before the asynchronous token request, so a second call made while the token is
        // pending stops at the connecting check above.
        connectionState = IMConnectState.CONNECTION_STATE_CONNECTING
        // If the token call runs its first lambda, the state falls back to disconnected and
        // initResult is not called. The second lambda logs in with the token it receives.
        agoraTokenViewModel.getRtmToken(localUserId, { connectionState = IMConnectState.CONNECTION_STATE_DISCONNECTED }) {
            // On login failure the state is reset, so the next initClient tries again. On success
            // the state is left for onStatusChanged to update.
            rtmClient?.login(it, localUserId, LoginCallback2 { ok -> if (!ok) connectionState = IMConnectState.CONNECTION_STATE_DISCONNECTED; initResult(ok) })
        }
    }

    class LoginCallback2(private val initResult: (Boolean) -> Unit) : ResultCallback<Void> {
        override fun onSuccess(v: Void?) {
            BLog.info("rtm 登录成功")
            initResult(true)
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            BLog.error("rtm 登录失败 ${errorInfo?.errorCode}-${errorInfo?.errorDescription}")
            initResult(false)
        }

    }

    /**
     * Both outcomes are ignored, so a failed renewal is neither logged nor retried.
     */
    private class RenewTokenCallback : ResultCallback<Void> {
        override fun onSuccess(v: Void?) {
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
        }
    }

    private class DownloadImageCallback(private val localPath: String?, private val client: AgoraIMClient) :
        ResultCallback<Void> {
        override fun onSuccess(v: Void?) {
            BLog.info("下载图片成功 $localPath")
            // The listener hears only about successful downloads with a non-null path. A failed
            // download is only logged.
            localPath?.also {
                client.boxImListener?.onImageDownloaded(it)
            }
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            BLog.info("下载图片失败 ${errorInfo?.errorCode} - ${errorInfo?.errorDescription}")

        }
    }

    /**
     * Recomputed on every access from the cached user info, so a change of user changes the id
     * used for the next token and login.
     */
    private val localUserId: String
        get() {
            val id = CacheManager.userInfoCache.getUserInfo()?.id.toString()
            return MD5Util.md5(id)
        }

    private class JoinChannelCallback(private val channelId: String) : ResultCallback<Void> {
        override fun onSuccess(v: Void?) {
            BLog.debug("加入rtm channel成功:$channelId")
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            BLog.error("加入rtm channel失败:$channelId")
        }

    }


    override fun joinIMChannel(channelId: String) {
        // The previous channel is released before a new one is created, so at most one channel is
        // held. Its events go to the same agoraIMListener.
        channel?.release()
        channel = rtmClient?.createChannel(channelId, agoraIMListener)
        channel?.join(JoinChannelCallback(channelId))

    }

    override fun leaveIMChannel() {
        // Only leaves the channel. The object is neither released nor cleared.
        channel?.leave(LeaveChannelCallback())
    }

    private class LeaveChannelCallback : ResultCallback<Void> {
        override fun onSuccess(v: Void?) {
            BLog.debug("离开rtm channel成功")
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            BLog.error("离开rtm channel失败 ${errorInfo?.errorCode}-${errorInfo?.errorDescription}")
        }

    }

    override fun requestLoadRemoteScreenInfo(peerId: String) {
        sendRtmMessage(AgoraMessageCreator.createStatusMessage(), peerId)
    }

    override fun sendCustomMessage(message: String, peerId: String) {
        // toByteArray encodes the text as UTF-8 before it is wrapped as a raw message.
        sendRtmMessage(AgoraMessageCreator.createRawMessage(message.toByteArray()), peerId)

    }

    override fun sendKeyBordMessage(keyCode: Int, peerId: String) {

        // Key down first; key up is sent once the down event was delivered
        sendRtmMessage(AgoraMessageCreator.createKeyMessage(KeyEvent(KeyEvent.ACTION_DOWN, keyCode)), peerId,
            object : ResultCallback<Void> {
                // The up event is sent only after the down event succeeds, so the peer never
                // receives an up without its down.
                override fun onSuccess(v: Void?) {
                    sendRtmMessage(
                        AgoraMessageCreator.createKeyMessage(
                            KeyEvent(KeyEvent.ACTION_UP, keyCode)
                        ),
                        peerId
                    )
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    BLog.info("error:$errorInfo")
                }
            })

    }

    override fun setTouchView(view: View, peerId: String) {
        // A new EventListener is created and attached to the view on each call. Nothing here
        // detaches the listener from an earlier call.
        EventListener().apply {
            updateEventView(view)
            setEventMessageListener(object : EventListener.IEventMessageListener {
                override fun onTouchEvent(event: MotionEvent): Boolean {
                    // The listener is notified before the touch is encoded and sent. Returning
                    // true consumes the event.
                    boxImListener?.onSurfaceViewChanged()
                    sendRtmMessage(AgoraMessageCreator.createTouchMessage(event), peerId)
                    return true
                }

                override fun onViewRectUpdate(rect: Rect) {
                    // Stores the view's rectangle in the shared event encoder, the same one that
                    // onDisplayInfo feeds with the phone's screen info.
                    AgoraMessageCreator.eventEncoder.updateRect(rect)
                }

                // Mouse and keyboard input is not forwarded by this client.
                override fun onMouseEvent(event: MotionEvent): Boolean = false

                override fun onKeyboardEvent(keycode: Int, event: KeyEvent): Boolean = false
            })
        }
        // Sends a screen message to the peer once the touch listener has been installed.
        updateRemoteDisplayMetrics(peerId)

    }

    /**
     * If rtmClient is null, no message is created and nothing is sent.
     */
    private fun sendRtmMessage(bs: ByteArray, peerId: String, callback: ResultCallback<*>? = null) {

        val message = rtmClient?.createMessage()?.apply {
            rawMessage = bs
        }
        rtmClient?.sendMessageToPeer(
            peerId, message, sendOptions,
            (callback ?: SendFailureCallback(peerId)) as ResultCallback<Void>
        )
    }

    override fun updateRemoteDisplayMetrics(peerId: String) {
        sendRtmMessage(AgoraMessageCreator.createScreenMessage(), peerId)
    }

    /**
     * Success is ignored. Failures are logged with the target peer id.
     */
    private class SendFailureCallback(val peerId: String) : ResultCallback<Void> {
        override fun onSuccess(v: Void?) {
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            BLog.error("发送rtm 消息失败[${errorInfo?.errorCode}-${errorInfo?.errorDescription}]:${peerId}")
        }

    }
}
