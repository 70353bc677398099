package com.zx.box.log

import android.util.Log

/**
 * The app's logger, written to logcat through android.util.Log under one tag. Debug, info and
 * verbose lines are written only while debug is on (setIsDebug); warnings and errors always.
 *
 * The second set of names (debug, info, log, verbose, warn, error, logError, setDebugMode) is the
 * one that callers of AppLogger use.
 */
object BLog {

    private const val TAG = "BLog"

    @Volatile
    private var isDebug = true

    @JvmStatic
    fun setIsDebug(debug: Boolean) {
        isDebug = debug
    }

    @JvmStatic
    fun v(msg: String?) {
        if (isDebug) Log.v(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) {
        if (isDebug) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        if (isDebug) Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: String?) {
        Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun setDebugMode(debug: Boolean) = setIsDebug(debug)

    @JvmStatic
    fun verbose(msg: String?) = v(msg)

    @JvmStatic
    fun debug(msg: String?) = d(msg)

    @JvmStatic
    fun log(msg: String?) = d(msg)

    @JvmStatic
    fun info(msg: String?) = i(msg)

    @JvmStatic
    fun warn(msg: String?) = w(msg)

    @JvmStatic
    fun error(msg: String?) = e(msg)

    @JvmStatic
    fun logError(msg: String?) = e(msg)
}
