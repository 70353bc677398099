package cloud.phone.core.player;

/**
 * Stand-in for ChannelConfig of the vendor's cloud-phone core: the channel a session registers as.
 */
public final class ChannelConfig {
    public static volatile String channel;

    public static void register(String name, Object options) {
        channel = name;
    }
}
