// Stands in for Bugly's CrashReport (com.tencent.bugly.crashreport). Maven Central serves Bugly
// (com.tencent.bugly:crashreport), but it uploads to its vendor's servers from the moment it is set
// up and needs a native library; this stand-in writes what it would report to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Crash reporting: reports go to the log with the user data set so far. */
public final class CrashReport {

    private static final String TAG = "CrashReport";
    private static final Map<String, String> USER_DATA = new LinkedHashMap<>();
    private static volatile boolean started;

    private CrashReport() {
    }

    /** Reporting options. */
    public static class UserStrategy {
        public UserStrategy(Context context) {
        }
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    /** Starts reporting. */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        started = true;
        Log.i(TAG, "crash reporting started for " + appId);
    }

    /** Starts reporting again after it was stopped. */
    public static void startCrashReport() {
        started = true;
    }

    /** Adds a key-value pair that goes with every report. */
    public static void putUserData(Context context, String key, String value) {
        synchronized (USER_DATA) {
            USER_DATA.put(key, value);
        }
    }

    /** Reports an exception the app caught, once reporting has started. */
    public static void postCatchedException(Throwable throwable) {
        if (!started) {
            return;
        }
        String userData;
        synchronized (USER_DATA) {
            userData = USER_DATA.toString();
        }
        Log.w(TAG, "caught exception " + userData, throwable);
    }
}
