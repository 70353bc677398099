/*
 * Holds feature switches and runtime settings for the SDK. Switches come from a static Properties
 * table that loadFlags fills, so every instance sees the same values, and getFlag reads them with
 * a default. Each instance holds its own microphone settings, runtime device state and performance
 * settings. applyPerfConfig writes bundle values into the instance returned by
 * SdkManager.getFeatureFlags, not into any other instance.
 */
package tech.zenvenix.tech;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;

import java.util.Properties;

public final class FeatureFlags {
    /**
     * Static, so loadFlags affects all instances. Entries are added or replaced here, never
     * removed.
     */
    private static final Properties flags = new Properties();

    private final MicConfig micPerf = new MicConfig();
    private final RuntimeState runtime = new RuntimeState();
    private final PerfSettings perfSettings = new PerfSettings();

    /**
     * Off unless a Boolean true has been loaded; the two switches below default to on.
     */
    public static boolean isSensorOrientationEnabled() {
        return getFlag("enableSensorOrientation", false);
    }

    public static boolean isSensorEnabled() {
        return getFlag("enableSensor", true);
    }

    public static boolean isLocationFlagEnabled() {
        return getFlag("enableLocation", true);
    }

    /**
     * The key must hold a Boolean when set. A stored Integer, Long or String under the same key
     * yields the default value.
     */
    private static boolean getFlag(String key, boolean defaultVal) {
        Object value = flags.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultVal;
    }

    public boolean isReady() {
        return runtime.ready;
    }

    public RuntimeState getRuntime() {
        return runtime;
    }

    public MicConfig getMicPerf() {
        return micPerf;
    }

    public static class MicConfig {
        /**
         * Stays -1 until applyPerfConfig copies enableMicrophonePerf from a bundle, and is set to
         * -1 again when that key is absent.
         */
        public int priority = -1;
        public int bufferSize;
        public int sampleRate;
        public int channelCount;
    }

    public static class RuntimeState {
        public final Point previewSize = new Point();
        public final Point screenSize = new Point();
        public int cameraPerf = -1;
        public boolean ready;
        public boolean cameraOpen;
        public boolean locationEnabled;
        public int orientation;
        public int rotation;
        public int frameCount;
        public boolean micActive;
    }

    public static class PerfSettings {
        /**
         * Computed once when the object is created, from the API level of the running device.
         */
        public boolean preLollipop = Build.VERSION.SDK_INT < 21;
        public boolean preMarshmallow = Build.VERSION.SDK_INT < 23;
        public int ctrlPerf = -1;
        public int audioPerf = -1;
        public int videoPerf = -1;
        public long lastUpdateTime = 0L;
        public boolean enabled;
    }
    
    public boolean isLocationEnabled() {
        return runtime.locationEnabled;
    }

    // Only boolean, integer, long and string values are kept.
    public static void loadFlags(Bundle bundle) {
        // A later load with the same key replaces the earlier value, and keys absent from the
        // bundle keep what they had.
        for (String key : bundle.keySet()) {
            Object val = bundle.get(key);
            if (val instanceof Boolean || val instanceof Integer || val instanceof Long || val instanceof String) {
                flags.put(key, val);
            }
        }
    }

    public static void applyPerfConfig(Bundle bundle) {
        // A missing key, or one that does not hold an int, gives -1 through the default of
        // Bundle.getInt.
        int ctrl = bundle.getInt("enableCtrlPerf", -1);
        tech.zenvenix.tech.SdkManager.getFeatureFlags().getPerfSettings().ctrlPerf = ctrl;
        int audio = bundle.getInt("enableAudioPerf", -1);
        tech.zenvenix.tech.SdkManager.getFeatureFlags().getPerfSettings().audioPerf = audio;
        int video = bundle.getInt("enableVideoPerf", -1);
        tech.zenvenix.tech.SdkManager.getFeatureFlags().getPerfSettings().videoPerf = video;
        int cam = bundle.getInt("enableCameraPerf", -1);
        // The camera and microphone values go to the runtime and microphone groups, not to
        // PerfSettings.
        tech.zenvenix.tech.SdkManager.getFeatureFlags().getRuntime().cameraPerf = cam;
        int mic = bundle.getInt("enableMicrophonePerf", -1);
        tech.zenvenix.tech.SdkManager.getFeatureFlags().getMicPerf().priority = mic;
    }

    public PerfSettings getPerfSettings() {
        return perfSettings;
    }
}
