package com.eltator.gamesdk.statistics.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class Util {

    private static long lastClickTime;

    /** true when the last call that passed was less than interval ms ago */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        long delta = time - lastClickTime;
        if (0 < delta && delta < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** 设备标识: ANDROID_ID, else the build fingerprint */
    public static String getDeviceParams(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id != null ? id : Build.FINGERPRINT;
    }
}
