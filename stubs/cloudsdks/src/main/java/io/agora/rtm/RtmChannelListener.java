package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's channel listener: messages sent to the channel. */
public interface RtmChannelListener {
    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);
}
