package com.galtator.exsocket.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "EXVMOS";
    private static final boolean DEBUG = true;

    /**
     * msg is a format string for String.format. A literal '%' must be written as "%%" or
     * formatting can throw.
     */
    public static void i(String msg, Object... args) {
        if (DEBUG) {
            Log.i(TAG, String.format(msg, args));
        }
    }

    /**
     * Writes at error level under the fixed TAG, the same as e.
     */
    public static void w(String msg, Object... args) {
        if (DEBUG) {
            Log.e(TAG, String.format(msg, args));
        }
    }

    public static void d(String tag, String msg, Object... args) {
        if (DEBUG) {
            Log.d(tag, String.format(msg, args));
        }
    }

    public static void e(String tag, String msg, Object... args) {
        if (DEBUG) {
            Log.e(tag, String.format(msg, args));
        }
    }
}
