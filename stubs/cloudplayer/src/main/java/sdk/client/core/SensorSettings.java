package sdk.client.core;

/**
 * Stand-in for SensorSettings of the vendor's client core: device sensors are not forwarded here.
 */
public final class SensorSettings {
    public static boolean isSensorEnabled() {
        return false;
    }

    public static boolean isSensorOrientationEnabled() {
        return false;
    }
}
