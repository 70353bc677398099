package sdk.client.core.util;

/**
 * Stand-in for SystemControl of the vendor's client core, which asks the vendor's server to reboot
 * the cloud phone. Counts the requests instead.
 */
public final class SystemControl {
    public static volatile int reboots;

    public static void reboot() {
        reboots++;
    }
}
