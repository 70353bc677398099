package com.zx.box.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Texts of times and countdowns. */
object TimeUtils {

    /** Milliseconds left as HH:mm:ss; negative counts as 0. */
    @JvmStatic
    fun getCountdownTimeText(millis: Long): String {
        val seconds = maxOf(millis, 0) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** Today's date as yyyy-MM-dd. */
    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
