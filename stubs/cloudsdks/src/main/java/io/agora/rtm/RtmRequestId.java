package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's request id of a media transfer. */
public class RtmRequestId {
    private static long next = 1;
    private final long id;

    public RtmRequestId() {
        synchronized (RtmRequestId.class) {
            id = next++;
        }
    }

    public long getId() { return id; }
}
