package sdk.addon.input.sensor;

import android.hardware.SensorEvent;

/**
 * Stand-in for SensorFilter of the vendor's sensor add-on, which rate-limits sensor events; here
 * every event passes.
 */
public final class SensorFilter {
    public static boolean accept(SensorEvent event) {
        return true;
    }
}
