package com.zx.im.agora

import com.zx.box.common.util.LocalPathUtil
import com.zx.im.agora.client.ProtoHandle
import com.zx.im.agora.client.ScreenDisplayInfo
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMessage
import io.agora.rtm.RtmRequestId
import java.io.File

/**
 * What AgoraIMClient hears from RTM, already decoded: the RTM client and channel callbacks are
 * turned into peer bytes, connection state, media to download, the phone's screen info and token
 * expiry. A peer message is a DownlinkMessage: its custom data is the peer's bytes, its screen info
 * answer becomes onDisplayInfo; bytes that are no DownlinkMessage are passed on as they are.
 */
interface AgoraRtmListener : RtmClientListener, RtmChannelListener {

    fun onMessage(toByteArray: ByteArray, peerId: String?)

    fun onStatusChanged(status: Int)

    fun onDownloadMedia(sourceId: String?, name: String?, destId: String?, requestId: RtmRequestId)

    fun onDisplayInfo(displayInfo: ScreenDisplayInfo)

    fun onRtmTokenExpired()

    override fun onConnectionStateChanged(state: Int, reason: Int) = onStatusChanged(state)

    override fun onMessageReceived(message: RtmMessage, peerId: String) = dispatch(message.rawMessage, peerId)

    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) =
        dispatch(message.rawMessage, fromMember.userId)

    override fun onImageMessageReceivedFromPeer(message: RtmImageMessage, peerId: String) {
        val dest = "${LocalPathUtil.getCpScreenShotDir()}${File(message.fileName ?: "").name}"
        onDownloadMedia(message.mediaId, dest, dest, RtmRequestId())
    }

    override fun onTokenExpired() = onRtmTokenExpired()

    private fun dispatch(bytes: ByteArray, peerId: String?) {
        val parser = ProtoHandle.newParser()
        if (bytes.isEmpty() || !parser.parse(bytes)) {
            onMessage(bytes, peerId)
            return
        }
        parser.screenInfoRsp?.let {
            onDisplayInfo(ScreenDisplayInfo(it.width, it.height, it.orientation).apply { this.peerId = peerId ?: "" })
        }
        parser.customData?.let { onMessage(it.data.toByteArray(), peerId) }
    }
}
