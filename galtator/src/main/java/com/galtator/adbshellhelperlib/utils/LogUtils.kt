package com.galtator.adbshellhelperlib.utils

import android.util.Log

private const val TAG = "AdbShellHelper"

/**
 * Debug log line of the adb shell helper.
 */
fun printlnLog(msg: String) {
    Log.d(TAG, msg)
}
