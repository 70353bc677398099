package com.cylara.utils;

import android.util.Log;

public final class LogUtils {
    public static void info(final String tag, final String content) {
        // Messages below level are dropped. This relies on the Log constants increasing with
        // severity. The default, DEBUG, lets info, warn and error through.
        if (level <= Log.INFO) {
            logger.info(tag, content);
        }
    }

    public static void warn(final String tag, final String content) {
        if (level <= Log.WARN) {
            logger.warn(tag, content);
        }
    }

    public static void error(final String tag, final String content) {
        if (level <= Log.ERROR) {
            logger.error(tag, content);
        }
    }

    public static void info(final String tag, final String format, final Object... args) {
        if (level <= Log.INFO) {
            // Formatting costs nothing when info is disabled.
            logger.info(tag, String.format(format, args));
        }
    }

    public static void debug(final String tag, final String content) {
        if (level <= Log.DEBUG) {
            logger.debug(tag, content);
        }
    }

    public static void debug(final String tag, final String format, final Object... args) {
        if (level <= Log.DEBUG) {
            logger.debug(tag, String.format(format, args));
        }
    }

    /** Short and older names of the calls above, as the SDK's classes use them. */
    public static void d(final String tag, final String content) {
        debug(tag, content);
    }

    public static void w(final String tag, final String content) {
        warn(tag, content);
    }

    public static void log(final String tag, final String content) {
        debug(tag, content);
    }

    public static void log(final String tag, final String format, final Object... args) {
        debug(tag, format, args);
    }

    public static void logf(final String tag, final String format, final Object... args) {
        debug(tag, format, args);
    }

    /** Installs the logcat logger unless setLogger() already gave one. */
    public static void init() {
        if (logger == null) {
            logger = new ILog() {
                public void debug(String tag, String content) { Log.d(tag, content); }
                public void info(String tag, String content) { Log.i(tag, content); }
                public void warn(String tag, String content) { Log.w(tag, content); }
                public void error(String tag, String content) { Log.e(tag, content); }
            };
        }
    }

    public static ILog getLogger() {
        return logger;
    }

    public static void setLogger(ILog logger) {
        LogUtils.logger = logger;
    }

    public static void setLevel(final int l) {
        level = l;
    }

    private static volatile int level = Log.DEBUG;
    /**
     * setLogger() must be called before the first enabled log call.
     */
    private static ILog logger = null;
}
