package com.zx.im

/**
 * What a BaseBoxIMClient reports to its user (CPIMManager): peer messages, connection state, the
 * peer's connect and display events, and local touches on the remote view.
 */
interface BoxIMListener {
    fun onMessage(message: String?, peerId: String?)
    fun onConnectionStateChanged(state: Int)
    fun onPeerConnected(peerId: String)
    fun onPeerEvent(event: Int, peerId: String)
    fun onSurfaceViewChanged()

    /** A media file sent by the peer was saved to [path]. */
    fun onImageDownloaded(path: String) {}
}
