package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's channel: joining and leaving always succeed. */
public class RtmChannel {
    private final String id;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(String id, RtmChannelListener listener) {
        this.id = id;
        this.listener = listener;
    }

    public String getId() { return id; }

    public boolean isJoined() { return joined; }

    public void join(ResultCallback<Void> callback) {
        joined = true;
        if (callback != null) callback.onSuccess(null);
    }

    public void leave(ResultCallback<Void> callback) {
        joined = false;
        if (callback != null) callback.onSuccess(null);
    }

    /** Frees the channel: it is left and takes no further part. */
    public void release() {
        joined = false;
    }

    /** Lets a test deliver a channel message from [userId]. */
    public void deliver(RtmMessage message, String userId) {
        listener.onMessageReceived(message, new RtmChannelMember(userId, id));
    }
}
