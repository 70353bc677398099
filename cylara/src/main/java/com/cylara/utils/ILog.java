package com.cylara.utils;

/**
 * Where LogUtils writes: logcat by default (LogUtils.init), or a logger given to setLogger.
 */
public interface ILog {
    void debug(String tag, String content);

    void info(String tag, String content);

    void warn(String tag, String content);

    void error(String tag, String content);
}
