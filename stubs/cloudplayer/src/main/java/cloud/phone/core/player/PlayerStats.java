package cloud.phone.core.player;

/**
 * Stand-in for PlayerStats of the vendor's cloud-phone core: per-session stream statistics.
 */
public final class PlayerStats {
    private static final PlayerStats INSTANCE = new PlayerStats();
    public volatile int resets;

    public static PlayerStats getInstance() {
        return INSTANCE;
    }

    public void reset() {
        resets++;
    }
}
