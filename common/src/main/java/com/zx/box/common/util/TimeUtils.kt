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

    /** Milliseconds left as "N天HH:mm:ss", or HH:mm:ss under a day; negative counts as 0. */
    @JvmStatic
    fun getCountdownDayText(millis: Long): String {
        val days = maxOf(millis, 0) / DAY_MILLIS
        val rest = getCountdownTimeText(maxOf(millis, 0) % DAY_MILLIS)
        return if (days > 0) "${days}天$rest" else rest
    }

    /** The day of a "yyyy-MM-dd[ HH:mm:ss]" time: 今天, 昨天, or the date itself; null gives "". */
    @JvmStatic
    fun getDayText(time: String?): String {
        val day = time?.take(10) ?: return ""
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return when (day) {
            format.format(Date()) -> "今天"
            format.format(Date(System.currentTimeMillis() - DAY_MILLIS)) -> "昨天"
            else -> day
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" time without its seconds, as a claim time is shown; null gives "". */
    @JvmStatic
    fun getDayText2(time: String?): String = time?.take(16) ?: ""

    /** A timestamp in milliseconds as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun timeStamp2Date(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    /** Whether a timestamp in milliseconds falls on today's local date; null is not today. */
    @JvmStatic
    fun isToday(millis: Long?): Boolean {
        millis ?: return false
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return format.format(Date(millis)) == format.format(Date())
    }

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
}
