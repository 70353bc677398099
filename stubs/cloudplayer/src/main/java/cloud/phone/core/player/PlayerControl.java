package cloud.phone.core.player;

/**
 * Stand-in for PlayerControl of the vendor's cloud-phone core (commands to the cloud phone over
 * the vendor's server). Keeps the last command, aspect and touch points.
 */
public final class PlayerControl {
    public static volatile String lastCommand;
    public static volatile int aspect;
    public static volatile int[] touchPoints;

    public static void sendCommand(String command) {
        lastCommand = command;
    }

    public static void setAspect(int value, Object callback) {
        aspect = value;
    }

    public static void setTouchPoints(int... points) {
        touchPoints = points;
    }
}
