package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's channel member. */
public class RtmChannelMember {
    private final String userId;
    private final String channelId;

    public RtmChannelMember(String userId, String channelId) {
        this.userId = userId;
        this.channelId = channelId;
    }

    public String getUserId() { return userId; }

    public String getChannelId() { return channelId; }
}
