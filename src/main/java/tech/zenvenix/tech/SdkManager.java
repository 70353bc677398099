/*
 * Static entry point that prepares the SDK and hands out shared Android services. initialize
 * readies the bundle directory, loads or initializes the bundle, starts the native layer, and then
 * applies configuration and reporting in a fixed order. ServiceHolder creates the system services
 * and the single FeatureFlags instance together on first use, from the context that ContextHolder
 * holds. Preferences and permission calls use that same context.
 */
package tech.zenvenix.tech;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.JniNative;
import com.cylara.acsdk.widget.PermissionHelper;
import com.cylara.acsdk.widget.PermissionListener;
import com.cylara.utils.BSLog;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.LogUtil;

import java.io.File;

import tech.zenvenix.tech.core.BundleManager;
import tech.galvonor.tech.stech.DeviceReporter;

public final class SdkManager {
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Gives back the same array object on every call.
     */
    public static String[] getLocationPermissions() {
        return locationPermissions;
    }

    public static void setBundleVersion(String version) {
        SharedPreferences prefs = getSharedPreferences();
        // commit writes synchronously and returns only after the value has been saved.
        prefs.edit().putString("bundleVersion", version).commit();
    }

    public static String getBundleVersion() {
        SharedPreferences prefs = getSharedPreferences();
        // Gives "0.0" when no version has been stored yet.
        return prefs.getString("bundleVersion", "0.0");
    }

    public static SharedPreferences getSharedPreferences() {
        Context ctx = ContextHolder.getContext();
        // Mode 0 is Context.MODE_PRIVATE, and the file is named after the package. ContextHolder
        // must already hold a context.
        return ctx.getSharedPreferences(ctx.getPackageName(), 0);
    }

    public static SensorManager getSensorManager() {
        return ServiceHolder.getSensorManager();
    }

    public static FeatureFlags getFeatureFlags() {
        return ServiceHolder.getFeatureFlags();
    }

    public static LocationManager getLocationManager() {
        return ServiceHolder.getLocationManager();
    }

    public static ConnectivityManager getConnectivityManager() {
        return ServiceHolder.getConnectivityManager();
    }

    public static void initNativeLibs(Context appContext, File uiConfig) {
        BSLog.init();
        JniNative.loadLibraries(appContext, uiConfig);
        BSLog.setLevel(4);
    }

    public static TelephonyManager getTelephonyManager() {
        return ServiceHolder.getTelephonyManager();
    }

    public static boolean hasPermissions(String... perms) {
        return PermissionHelper.hasPermissions(ContextHolder.getContext(), perms);
    }

    public static void requestPermissions(PermissionListener listener, String... perms) {
        PermissionHelper.requestPermissions(ContextHolder.getContext(), listener, perms);
    }

    public static void initialize(Context appContext, File bundlePath, boolean isDebug) {
        // A null path falls back to the app's files directory, and whichever path is used is
        // created when it does not exist.
        if (bundlePath == null) {
            bundlePath = appContext.getFilesDir();
        }
        if (!bundlePath.exists()) {
            bundlePath.mkdirs();
        }
        if (isDebug) {
            BundleManager.init(bundlePath, true);
        } else {
            BundleManager.load(bundlePath);
        }
        // The bundle must be ready before nativeInit, which gets the same directory as an absolute
        // path along with the cache directory.
        JniNative.prepare();
        JniNative.nativeInit(bundlePath.getAbsolutePath(), appContext.getCacheDir().getAbsolutePath());
        // Settings and AcsConfigEx are set up only after the native layer is initialized. The
        // device report and the version log come last.
        tech.zenvenix.config.Settings.apply(false, 0, 0);
        AcsConfigEx.init(0);
        DeviceReporter.report();
        LogUtil.info("AppMain", JniNative.getKeyStore() + ", " + JniNative.getVersion());
    }

    /**
     * The static block runs on the first call to any getter here, so ContextHolder must hold a
     * context by then. After that the fields do not change.
     */
    public static class ServiceHolder {
        private static final LocationManager locationManager;
        private static final ConnectivityManager connectivityManager;
        private static final SensorManager sensorManager;
        private static final TelephonyManager telephonyManager;
        private static final FeatureFlags featureFlags;

        static {
            Context ctx = ContextHolder.getContext();
            locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
            ctx.getPackageManager();
            WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            AudioManager audioManager = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Telephony is looked up through the application context, while location, connectivity
            // and sensor services come from the held context directly.
            telephonyManager = (TelephonyManager) ctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // The one FeatureFlags instance, returned by SdkManager.getFeatureFlags and written by
            // FeatureFlags.applyPerfConfig.
            featureFlags = new FeatureFlags();
        }

        public static TelephonyManager getTelephonyManager() {
            return telephonyManager;
        }

        public static FeatureFlags getFeatureFlags() {
            return featureFlags;
        }

        public static ConnectivityManager getConnectivityManager() {
            return connectivityManager;
        }

        public static LocationManager getLocationManager() {
            return locationManager;
        }

        public static SensorManager getSensorManager() {
            return sensorManager;
        }
    }
}
