/*
 * Estimates server time as the last serverBaseTime plus the elapsedRealtime passed since it was
 * set, and uses the device clock while it is zero.
 */
package com.zx.box.base.utils

import android.os.SystemClock

object TimeConfig {
    private var localBaseTime: Long = 0L

    var serverBaseTime: Long = 0L
        set(value) {
            field = value
            localBaseTime = SystemClock.elapsedRealtime()
        }

    fun getLocalTime(): Long {
        if (serverBaseTime == 0L) {
            return System.currentTimeMillis()
        }

        val passTime = SystemClock.elapsedRealtime() - localBaseTime

        return serverBaseTime + passTime
    }
}
