package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's client listener: connection state, peer messages, token expiry. */
public interface RtmClientListener {
    /** state 1 disconnected, 2 connecting, 3 connected, 4 reconnecting, 5 aborted. */
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId);

    void onTokenExpired();
}
