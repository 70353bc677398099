/*
 * Declares what a subclass must provide: initialise and release through Boolean result callbacks,
 * join or leave a channel, and peer-addressed calls such as key and custom messages.
 * connectionState starts disconnected and holds one of the IMConnectState codes.
 */
package com.zx.im

import android.view.View

abstract class BaseBoxIMClient{

    object IMConnectState{
        const val CONNECTION_STATE_DISCONNECTED = 1
        const val CONNECTION_STATE_CONNECTING = 2
        const val CONNECTION_STATE_CONNECTED = 3
        const val CONNECTION_STATE_RECONNECTING = 4
        const val CONNECTION_STATE_ABORTED = 5
    }
    var connectionState = IMConnectState.CONNECTION_STATE_DISCONNECTED
    var boxImListener:BoxIMListener? = null
    /**
     * True only for CONNECTION_STATE_CONNECTED; connecting and reconnecting both read as false.
     */
    val isConnected: Boolean
        get() = connectionState == IMConnectState.CONNECTION_STATE_CONNECTED
    abstract fun initClient(initResult: (Boolean) -> Unit = {})
    abstract fun deInitClient(result: (Boolean) -> Unit = {})

    /**
     * send control signal
     */
    abstract fun sendKeyBordMessage(key: Int, peerId: String)
    abstract fun sendCustomMessage(message: String, peerId: String)

    abstract fun joinIMChannel(channelId: String)
    abstract fun leaveIMChannel()
    abstract fun setTouchView(view: View, peerId: String)
    abstract fun updateRemoteDisplayMetrics(peerId: String)
    abstract fun requestLoadRemoteScreenInfo(peerId: String)
}
