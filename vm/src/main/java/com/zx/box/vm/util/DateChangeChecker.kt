package com.zx.box.vm.util

import android.os.Handler
import android.os.Looper
import com.zx.box.common.util.TimeUtils

/**
 * Watches for the date to change (midnight) while a screen is shown: between startChecking and
 * stopChecking it checks the date every minute and runs the callback once per new day.
 */
object DateChangeChecker {

    private const val INTERVAL_MILLIS = 60_000L

    private val handler = Handler(Looper.getMainLooper())
    private var date = ""
    private var onDateChanged: (() -> Unit)? = null

    private val check = object : Runnable {
        override fun run() {
            val today = TimeUtils.getTodayDate()
            if (today != date) {
                date = today
                onDateChanged?.invoke()
            }
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun startChecking(onDateChanged: () -> Unit) {
        stopChecking()
        this.onDateChanged = onDateChanged
        date = TimeUtils.getTodayDate()
        handler.postDelayed(check, INTERVAL_MILLIS)
    }

    fun stopChecking() {
        handler.removeCallbacks(check)
        onDateChanged = null
    }
}
