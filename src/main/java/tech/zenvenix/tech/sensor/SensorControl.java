/*
 * Registers sensors on request, spaces out their events for each type, and forwards JSON event
 * data through a LocationControl, all with one shared AcsInputEx listener. Requests arrive as JSON
 * objects that name a sensor type and an optional period. Registration stores that period in
 * nanoseconds, and shouldDispatch uses it to space out events. Registration changes are
 * synchronized on the class.
 */
package tech.zenvenix.tech.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.utils.LogUtil;

import org.json.JSONObject;

import tech.zenvenix.tech.FeatureFlags;
import tech.zenvenix.tech.SdkManager;

public final class SensorControl {
    // Dispatch interval per sensor type in nanoseconds; 0 when not registered.
    private static final int[] registeredSensors = new int[64];
    // Earliest timestamp at which the next event of each sensor type is dispatched.
    private static final long[] lastEventTimestamps = new long[64];
    private static final AcsInputEx sensorListener = new AcsInputEx();
    private static final LocationControl sensorDispatcher = new LocationControl();

    /**
     * A zero slot means unregistered, so a repeat request for a registered type is ignored even
     * with a new period. accuracy is passed as the sampling period in microseconds: the default
     * 0x30d40 = 200000 µs is stored as 200000000 ns.
     */
    private static synchronized void registerSensor(int sensorType, int accuracy) {
        if (!FeatureFlags.isSensorEnabled()) {
            return;
        }
        if (!isKnownSensorType(sensorType)) {
            LogUtil.warn("SensorControl", "[SensorControl.register] unsupported sensor=" + sensorType);
            return;
        }
        if (registeredSensors[sensorType] == 0) {
            final SensorManager sm = SdkManager.getSensorManager();
            final Sensor s = sm.getDefaultSensor(sensorType);
            if (s != null) {
                LogUtil.info("SensorControl", "[SensorControl.register] sensor=" + sensorType + "," + accuracy);
                registeredSensors[sensorType] = 1000 * accuracy;
                sm.registerListener(sensorListener, s, accuracy);
            } else {
                LogUtil.warn("SensorControl", "getDefaultSensor(" + sensorType + ") = " + s);
            }
        }
    }

    private static synchronized void unregisterAllSensors() {
        if (!FeatureFlags.isSensorEnabled()) {
            return;
        }
        SdkManager.getSensorManager().unregisterListener(sensorListener);
        // lastEventTimestamps is not cleared, so a type that is registered again still waits for
        // its old deadline.
        for (int i = 0; i < registeredSensors.length; i++) {
            registeredSensors[i] = 0;
        }
        LogUtil.info("SensorControl", "SensorControl.unregisterAll()");
    }

    public static void stopSensors() {
        unregisterAllSensors();
        sensorDispatcher.stop(sensorListener);
    }

    private static synchronized void unregisterSensor(int sensorType) {
        if (!isKnownSensorType(sensorType)) {
            LogUtil.warn("SensorControl", "[SensorControl.unregister] unsupported sensor=" + sensorType);
            return;
        }
        if (registeredSensors[sensorType] > 0) {
            final SensorManager sm = SdkManager.getSensorManager();
            final Sensor s = sm.getDefaultSensor(sensorType);
            if (s != null) {
                sm.unregisterListener(sensorListener, s);
                LogUtil.info("SensorControl", "[SensorControl.unregister] sensor=" + sensorType);
            }
            // The slot is cleared even when the type has no default sensor.
            registeredSensors[sensorType] = 0;
        }
    }

    public static void applyInputState(boolean enable) {
        if (FeatureFlags.isSensorEnabled()) {
            sensorListener.setEnabled(enable);
        }
    }

    public static void startSensors() {
        if (FeatureFlags.isLocationFlagEnabled()) {
            sensorDispatcher.start(sensorListener);
        }
    }

    private static boolean isKnownSensorType(int sensorType) {
        // Types 0 to 63 fit the tables. Any other type is refused by register and unregister and
        // is never held back by shouldDispatch.
        return sensorType >= 0 && sensorType < registeredSensors.length;
    }

    public static boolean shouldDispatch(SensorEvent e) {
        final int type = e.sensor.getType();
        if (!isKnownSensorType(type)) {
            return true;
        }
        // With a 200000000 ns period, an event at 1000000000 passes and moves the deadline to
        // 1200000000, so an event at 1100000000 is dropped. Unregistered types have a period of 0,
        // so any later timestamp passes.
        if (e.timestamp > lastEventTimestamps[type]) {
            lastEventTimestamps[type] = e.timestamp + registeredSensors[type];
            return true;
        }
        return false;
    }

    public static void registerFromEvent(JSONObject destObj) {
        try {
            final int sensorType = destObj.getInt("sensorType");
            // getInt throws JSONException when sensorType is missing; sneakyThrow rethrows it
            // without wrapping.
            final int accuracy = destObj.optInt("accuracy", (int) 0x30d40);
            registerSensor(sensorType, accuracy);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void dispatchEvent(Handler playerHandler, JSONObject sensorData) {
        if (FeatureFlags.isLocationFlagEnabled()) {
            // With no handler the data is dispatched at once, even if LocationControl is not
            // ready. Otherwise it goes to the handler as message 1006, 2000 ms later.
            if (playerHandler == null || LocationControl.isReady()) {
                sensorDispatcher.dispatch(sensorData, sensorListener);
            } else {
                final Message msg = Message.obtain(null, 1006, sensorData);
                playerHandler.sendMessageDelayed(msg, 2000);
            }
        }
    }

    public static void unregisterFromEvent(JSONObject destObj) {
        try {
            final int sensorType = destObj.getInt("sensorType");
            // A type of 0 or below clears every sensor, so type 0 cannot be removed by itself.
            if (sensorType > 0) {
                unregisterSensor(sensorType);
            } else {
                unregisterAllSensors();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
