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
