/*
 * Singleton that listens to the platform's sensors and forwards readings to the native
 * SensorChanged method, indexing every per-sensor array by an AndroidSensor ordinal.
 * initializeSensorManager must run first: it stores the settings and callback, obtains the
 * SensorManager, allocates the sensor and delay arrays and starts a handler thread. EnableSensors
 * and DisableSensors register and unregister one sensor each, while enableAcc and enableGyr flip
 * the user's permission and re-register if the sensor was active. Readings reaching
 * onSensorChanged go to that handler, either as message 1 carrying one value or as posted
 * runnables; message 2 saves settings after the step counter's 30 second delay.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.galtator.core.VMOSContext;
import com.galtator.core.VMOSSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensorManagerUtil implements SensorEventListener, Handler.Callback {
    public final static String TAG = "SensorManagerUtil";

    /**
     * Created eagerly at class load; getInstance returns this same object, though the default
     * constructor stays public.
     */
    public static SensorManagerUtil INSTANCE = new SensorManagerUtil();

    /**
     * Set by initializeSensorManager or lazily by isSensorSupportInRealPhone; while null,
     * EnableSensors, DisableSensors and CheckSensorsSupport do nothing or return false.
     */
    public SensorManager sensorManager;
    /**
     * Delay codes chosen by SetDelay, indexed by AndroidSensor ordinal in 32 slots; a slot never
     * set stays 0.
     */
    public int[] delayCodes;
    /**
     * Microsecond delays exactly as passed to SetDelay, with the same indexing.
     */
    public int[] delayMicros;
    /**
     * Default sensor cached per ordinal by EnableSensors, enableAcc or enableGyr, so that
     * DisableSensors unregisters the same object.
     */
    public Sensor[] sensors;

    /**
     * Static, so shared across instances, with one slot for each of the 12 entries before
     * MAX_SENSORS. sensorActive records that EnableSensors found the sensor and sensorAllowed the
     * user's toggle; the static block fills both because boxed Boolean slots start null and would
     * throw when unboxed.
     */
    public static Boolean[] sensorActive = new Boolean[AndroidSensor.MAX_SENSORS.ordinal()];
    public static Boolean[] sensorAllowed = new Boolean[AndroidSensor.MAX_SENSORS.ordinal()];
    static {
        for(int i=0; i < AndroidSensor.MAX_SENSORS.ordinal(); ++i) {
            sensorActive[i] = false;
            sensorAllowed[i] = true;
        }
    }
    public Handler handler;
    public VMOSSettings settings;
    public VMOSContext callback;

    /**
     * Ordinals are the sensor ids handed to native code and the indices of every per-sensor array,
     * so reordering entries changes both; MAX_SENSORS gives the count and marks an unmapped type.
     */
    public enum AndroidSensor {
        ANDROID_SENSOR_ACCELERATION,    //加速传感器
        ANDROID_SENSOR_MAGNETIC_FIELD,  //地磁传感器
        ANDROID_SENSOR_ORIENTATION,     //方向传感器
        ANDROID_SENSOR_TEMPERATURE,     //温度传感器
        ANDROID_SENSOR_PROXIMITY,       //距离传感器
        ANDROID_SENSOR_LIGHT,           //光线传感器
        ANDROID_SENSOR_PRESSURE,        //压力传感器
        ANDROID_SENSOR_HUMIDITY,        //湿度传感器
        ANDROID_SENSOR_GRAVITY,         //重力传感器
        ANDROID_SENSOR_STEP_COUNTER,    //计步器传感器
        ANDROID_SENSOR_STEP_DETECTOR,   //步行侦测器传感器
        ANDROID_SENSOR_GYROSCOPE,       //陀螺仪传感器
        MAX_SENSORS;

        AndroidSensor() {
        }
    }

    /**
     * Source-retention lint marker restricting an int to the four SensorManager delay constants;
     * it has no effect at run time.
     */
    @IntDef({SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI,
            SensorManager.SENSOR_DELAY_GAME, SensorManager.SENSOR_DELAY_FASTEST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensorMode {
        int MODE_ONE = 1;

        int MODE_TWO = 2;
    }

    /**
     * Implemented in native code; sensor is an AndroidSensor ordinal, and single-value readings
     * arrive with y and z set to 0.
     */
    public native void SensorChanged(int sensor, float x, float y, float z);

    /**
     * Maps a platform Sensor.TYPE_* value to its AndroidSensor ordinal; any other type returns 12,
     * the MAX_SENSORS ordinal, which is one past the last slot of sensorActive and sensorAllowed.
     */
    private int mapSensorType(int sensorType) {
        int sensor_type = AndroidSensor.MAX_SENSORS.ordinal();

        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                sensor_type = AndroidSensor.ANDROID_SENSOR_ACCELERATION.ordinal();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                sensor_type = AndroidSensor.ANDROID_SENSOR_MAGNETIC_FIELD.ordinal();
                break;
            case Sensor.TYPE_ORIENTATION:
                sensor_type = AndroidSensor.ANDROID_SENSOR_ORIENTATION.ordinal();
                break;
            case Sensor.TYPE_TEMPERATURE:
                sensor_type = AndroidSensor.ANDROID_SENSOR_TEMPERATURE.ordinal();
                break;
            case Sensor.TYPE_PROXIMITY:
                sensor_type = AndroidSensor.ANDROID_SENSOR_PROXIMITY.ordinal();
                break;
            case Sensor.TYPE_LIGHT:
                sensor_type = AndroidSensor.ANDROID_SENSOR_LIGHT.ordinal();
                break;
            case Sensor.TYPE_PRESSURE:
                sensor_type = AndroidSensor.ANDROID_SENSOR_PRESSURE.ordinal();
                break;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                sensor_type = AndroidSensor.ANDROID_SENSOR_HUMIDITY.ordinal();
                break;
            case Sensor.TYPE_GRAVITY:
                sensor_type = AndroidSensor.ANDROID_SENSOR_GRAVITY.ordinal();
                break;
            case Sensor.TYPE_STEP_COUNTER:
                sensor_type = AndroidSensor.ANDROID_SENSOR_STEP_COUNTER.ordinal();
                break;
            case Sensor.TYPE_STEP_DETECTOR:
                sensor_type = AndroidSensor.ANDROID_SENSOR_STEP_DETECTOR.ordinal();
                break;
            case Sensor.TYPE_GYROSCOPE:
                sensor_type = AndroidSensor.ANDROID_SENSOR_GYROSCOPE.ordinal();
                break;
        }

        return sensor_type;
    }

    /**
     * Inverse of mapSensorType, from ordinal to Sensor.TYPE_*. The argument must lie in 0 to 12;
     * MAX_SENSORS gives 0, and anything outside that range throws from values()[...].
     */
    private int toSensorType(int androidSensorType) {
        int  sensor_type = 0;

        switch (AndroidSensor.values()[androidSensorType]) {
            case ANDROID_SENSOR_ACCELERATION:
                sensor_type = Sensor.TYPE_ACCELEROMETER;
                break;
            case ANDROID_SENSOR_MAGNETIC_FIELD:
                sensor_type = Sensor.TYPE_MAGNETIC_FIELD;
                break;
            case ANDROID_SENSOR_ORIENTATION:
                sensor_type = Sensor.TYPE_ORIENTATION;
                break;
            case ANDROID_SENSOR_TEMPERATURE:
                sensor_type = Sensor.TYPE_TEMPERATURE;
                break;
            case ANDROID_SENSOR_PROXIMITY:
                sensor_type = Sensor.TYPE_PROXIMITY;
                break;
            case ANDROID_SENSOR_LIGHT:
                sensor_type = Sensor.TYPE_LIGHT;
                break;
            case ANDROID_SENSOR_PRESSURE:
                sensor_type = Sensor.TYPE_PRESSURE;
                break;
            case ANDROID_SENSOR_HUMIDITY:
                sensor_type = Sensor.TYPE_RELATIVE_HUMIDITY;
                break;
            case ANDROID_SENSOR_GRAVITY:
                sensor_type = Sensor.TYPE_GRAVITY;
                break;
            case ANDROID_SENSOR_STEP_COUNTER:
                sensor_type = Sensor.TYPE_STEP_COUNTER;
                break;
            case ANDROID_SENSOR_STEP_DETECTOR:
                sensor_type = Sensor.TYPE_STEP_DETECTOR;
                break;
            case ANDROID_SENSOR_GYROSCOPE:
                sensor_type = Sensor.TYPE_GYROSCOPE;
                break;
        }
        return sensor_type;
    }

    // Whether the user settings allow the given sensor to be used
    private boolean isSensorEnabled(int androidSensorType) {
        // Needs settings to be set. Both step sensors read one setting, so the step-counter toggle
        // also governs the step detector; MAX_SENSORS reaches default and reports false.
        switch (AndroidSensor.values()[androidSensorType]) {
            case ANDROID_SENSOR_ACCELERATION:
                return settings.isEnableAcceleration();
            case ANDROID_SENSOR_MAGNETIC_FIELD:
                return settings.isEnableMagnetic();
            case ANDROID_SENSOR_ORIENTATION:
                return settings.isEnableOrientation();
            case ANDROID_SENSOR_TEMPERATURE:
                return settings.isEnableTemperature();
            case ANDROID_SENSOR_PROXIMITY:
                return settings.isEnableProximity();
            case ANDROID_SENSOR_LIGHT:
                return settings.isEnableLight();
            case ANDROID_SENSOR_PRESSURE:
                return settings.isEnablePressure();
            case ANDROID_SENSOR_HUMIDITY:
                return settings.isEnableHumidity();
            case ANDROID_SENSOR_GRAVITY:
                return settings.isEnableGravity();
            case ANDROID_SENSOR_STEP_COUNTER:
            case ANDROID_SENSOR_STEP_DETECTOR:
                return settings.isEnableStepCounter();
            case ANDROID_SENSOR_GYROSCOPE:
                return settings.isEnableGyroscope();
            default:
                return false;
        }
    }


    public static SensorManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * False until initializeSensorManager has set settings; true only when the user setting allows
     * the sensor and the device reports a default sensor of the mapped type.
     */
    public boolean CheckSensorsSupport(int sensorType) {
        if(settings == null)
            return false;

        if ((!isSensorEnabled(sensorType)) || (sensorManager == null)
                || (sensorManager.getDefaultSensor(toSensorType(sensorType)) == null)) {
            return false;
        }
        return true;
    }

    public void DisableSensors(int androidSensorType) {
        // Relies on the Sensor that EnableSensors cached for this ordinal; with none cached the
        // call returns and sensorActive keeps its value.
        if (sensorManager == null || sensors[androidSensorType] == null) {
            return;
        }
        sensorManager.unregisterListener(this, sensors[androidSensorType]);
        sensorActive[androidSensorType] = false;
    }

    public void EnableSensors(int androidSensorType) {
        // Marks the sensor active whenever the device has it, but registers the listener only if
        // sensorAllowed permits, so enableAcc or enableGyr can register an active sensor later.
        if (sensorManager == null) {
            return;
        }

        int sensorType = toSensorType(androidSensorType);

        sensors[androidSensorType] = sensorManager.getDefaultSensor(sensorType);

        if (sensors[androidSensorType] != null) {
            if(sensorAllowed[androidSensorType]) {
                // The accelerometer always uses SENSOR_DELAY_NORMAL, so SetDelay values stored for
                // it are not used here.
                if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                    sensorManager.registerListener(this, sensors[androidSensorType], SensorManager.SENSOR_DELAY_NORMAL);
                } else {
                    // This four-argument overload takes a sampling period and a maximum report
                    // latency in microseconds, and receives the stored delay code and the stored
                    // microsecond delay respectively; both are 0 until SetDelay runs for this
                    // ordinal.
                    sensorManager.registerListener(this, sensors[androidSensorType], delayCodes[androidSensorType],
                            delayMicros[androidSensorType]);
                }
            }
            sensorActive[androidSensorType] = true;
        }
    }

    public void SetDelay(int androidSensorType, int delay) {
        // Maps a microsecond delay to a code: 1000 gives 0, 20000 gives 1, 66667 gives 2, and
        // 200000 or any other value keeps 3; the raw delay is stored as well, so SetDelay(x,
        // 50000) stores code 3 and 50000.
        int i = 3;
        switch (delay) {
            case 1000:
                i = 0;
                break;
            case 20000:
                i = 1;
                break;
            case 66667:
                i = 2;
                break;
            case 200000:
                break;
        }
        // New values take effect only at the next registration, in EnableSensors or enableGyr.
        delayCodes[androidSensorType] = i;
        delayMicros[androidSensorType] = delay;
    }

    public void enableAcc(boolean newValue) {
        // Persists the toggle in settings, then updates sensorAllowed; settings and sensorManager
        // must already be initialized.
        settings.setEnableAcceleration(newValue);
        Log.d("java-pub_sen",settings.isEnableAcceleration() + "  enableAcc "+ newValue);

        int sensorType = mapSensorType(Sensor.TYPE_ACCELEROMETER);
        if (newValue) {
            sensorAllowed[sensorType] = true;
            // Re-registers only a sensor that EnableSensors had marked active, reusing the cached
            // Sensor at the normal rate.
            if(sensorActive[sensorType]) {
                sensorManager.registerListener(this, sensors[sensorType], SensorManager.SENSOR_DELAY_NORMAL);
            }
        } else {
            sensorAllowed[sensorType] = false;
            // Fetches the default accelerometer again before unregistering, and leaves
            // sensorActive untouched so that turning the toggle back on resumes delivery.
            sensors[sensorType] = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensorManager != null && sensors[sensorType] != null) {
                sensorManager.unregisterListener(this, sensors[sensorType]);
            }
        }
    }

    public void enableGyr(boolean newValue) {
        // Same flow as enableAcc for the gyroscope, except that re-registration uses the delays
        // stored by SetDelay.
        settings.setEnableGyroscope(newValue);
        Log.d("java-pub_sen",settings.isEnableGyroscope() + "  enableGyr "+ newValue);

        int sensorType = mapSensorType(Sensor.TYPE_GYROSCOPE);

        if (newValue) {
            sensorAllowed[sensorType] = true;
            if(sensorActive[sensorType]) {
                sensorManager.registerListener(this, sensors[sensorType], delayCodes[sensorType],  delayMicros[sensorType]);
            }
        } else {
            sensorAllowed[sensorType] = false;
            sensors[sensorType] = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (sensorManager != null && sensors[sensorType] != null) {
                sensorManager.unregisterListener(this, sensors[sensorType]);
            }
        }

    }

    public void initializeSensorManager(Context context, VMOSContext callback) {
        // callback must be non-null, since settings are read from it at once.
        this.callback = callback;
        settings = this.callback.getSettings();

        Object objSvc = context.getSystemService(Context.SENSOR_SERVICE);
        // When the service is unavailable the method stops here, leaving the arrays and the
        // handler null.
        if (objSvc == null) {
            return;
        }

        if(objSvc instanceof SensorManager) {
            sensorManager = (SensorManager) objSvc;
        }
        // 32 slots, more than the 12 AndroidSensor entries in use.
        sensors = new Sensor[32];
        delayCodes = new int[32];
        delayMicros = new int[32];
        // Handler messages and posted runnables run on this dedicated thread, with this object
        // acting as the Handler.Callback for messages.
        HandlerThread ht = new HandlerThread("sensorEventHandler");
        ht.start();
        handler = new Handler(ht.getLooper(), this);
    }

    public boolean  isSensorSupportInRealPhone(Context context, int androidSensorType) {
        // Obtains the manager if needed and checks only that the hardware exists, ignoring user
        // settings, unlike CheckSensorsSupport.
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        return (sensorManager.getDefaultSensor(toSensorType(androidSensorType)) != null);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only repackages each reading; forwarding to native code happens later on the handler
        // thread.
        int type = event.sensor.getType();
        int sensorId = mapSensorType(type);
        float v0 = 0.0F;
        float v1 = 0.0F;
        float v2 = 0.0F;
        boolean needStepCounter = false;

        switch (type) {
            case Sensor.TYPE_STEP_COUNTER:
                // No break, so the step counter shares the single-value path and additionally runs
                // the step arithmetic below.
                needStepCounter = true;
            case Sensor.TYPE_LIGHT:
            case Sensor.TYPE_PRESSURE:
            case Sensor.TYPE_STEP_DETECTOR:
                v0 = event.values[0];
                if (needStepCounter) {
                    // The stored phone baseline is reset to the current reading when it is 0 or
                    // larger than the reading, so the delta below never goes negative.
                    if((settings.getTotalStepCountInRealPhone() == 0)  ||
                            (settings.getTotalStepCountInRealPhone() > v0))
                        settings.setTotalStepCountInRealPhone(v0);

                    // On the first reading the scaled total starts at the raw count and is saved
                    // at once; the delta is then 0, so the reported count equals the raw reading.
                    if(settings.getTotalStepCount() == 0.0f) {
                        settings.setTotalStepCount(v0);
                        callback.saveSettings();
                    }
                    // Example: baseline 1000, reading 1010, scale 2 and total 500 give (1010 -
                    // 1000) * 2 + 500 = 520, after which the baseline becomes 1010.
                    float newStepCount = (v0 -settings.getTotalStepCountInRealPhone()) * settings.getStepScaleNum() +
                            settings.getTotalStepCount();

                    settings.setTotalStepCountInRealPhone(v0);
                    settings.setTotalStepCount(newStepCount);
                    // Each reading queues a save 30 s later; when the first one fires,
                    // handleMessage drops the rest still queued, so a burst of steps leads to a
                    // single save.
                    handler.sendMessageDelayed(handler.obtainMessage(2), 30 * 1000);
                    v0 = newStepCount;
                }
                // The float is boxed into msg.obj and unboxed in handleMessage; light, pressure
                // and step detector readings pass through unchanged.
                handler.sendMessage(handler.obtainMessage(1, sensorId, 0, v0));
                break;

            case Sensor.TYPE_TEMPERATURE:
                v0 = event.values[0];
                handler.post(new SensorTemperatureRunnable(this, sensorId, v0));
                break;

            case Sensor.TYPE_PROXIMITY:
                v0 = event.values[0];
                handler.post(new SensorProximityRunnable(this, sensorId, v0));
                break;

            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_MAGNETIC_FIELD:
            case Sensor.TYPE_ORIENTATION:
            case Sensor.TYPE_GYROSCOPE:
            case Sensor.TYPE_GRAVITY:
                v0 = event.values[0];
                v1 = event.values[1];
                v2 = event.values[2];
                // Vector sensors send their first three values in a runnable posted to the same
                // handler thread.
                handler.post(new SensorVectorRunnable(this, sensorId, v0, v1, v2));
                break;

            case Sensor.TYPE_RELATIVE_HUMIDITY:
                // Humidity readings are dropped here even though the sensor can be enabled.
                break;
        }


    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * Handler
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returning true below tells Handler that the message was consumed.
        int msgId = msg.what;

        if(1 == msgId) {
            // Message 1 forwards a single value for the AndroidSensor ordinal carried in arg1.
            SensorChanged(msg.arg1, (Float)msg.obj, 0, 0);
        } else if(2 == msgId) {
            // Message 2 cancels the other pending saves, then saves once if a callback is set.
            handler.removeMessages(2);
            if(callback != null)
                callback.saveSettings();
        }

        return true;
    }

}
