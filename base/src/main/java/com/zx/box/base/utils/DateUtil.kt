/*
 * Formats timestamps and dates with SimpleDateFormat and compares dates by calendar day or year in
 * the device's default time zone. Most methods catch exceptions and return an empty string or
 * false instead of throwing.
 */
package com.zx.box.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    @JvmStatic
    fun getDateFormatString(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // An invalid pattern makes SimpleDateFormat throw, so the result is then an empty string.
        return try {
            val simpleDateFormat = java.text.SimpleDateFormat(format)
            simpleDateFormat.format(Date(time))
        } catch (ex: Exception) {
            ""
        }
    }

    private fun isSameDate(date1: Date, date2: Date): Boolean {
        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            // Dates match only when year, month and day of month all agree, so 23:59 and 00:01 the
            // next day do not match.
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH] && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getDateFormatStringMMDD(date: Date): String {
        return try {
            val cal1 = Calendar.getInstance()
            cal1.time = date
            // Calendar.MONTH counts from zero, so March gives 2 here before adding one, and then
            // prints as 03.
            val month = cal1.get(Calendar.MONTH) + 1
            val day = cal1.get(Calendar.DAY_OF_MONTH)
            val monthStr = String.format("%02d", month)
            val dayStr = String.format("%02d", day)
            "$monthStr-$dayStr"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Truncates the time to midnight of its day in the default time zone, so 14:30:15.500 becomes
     * 00:00:00.000 of the same day.
     */
    fun getDay(time: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Applies the same midnight truncation as getDay to the current time.
     */
    fun getToday(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    fun isSameYear(date1: Date, date2: Date): Boolean {
        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getDateFormatString(date: Date, format: String): String {
        return try {
            val simpleDateFormat = java.text.SimpleDateFormat(format)
            simpleDateFormat.format(date)
        } catch (ex: Exception) {
            ""
        }
    }

    fun isToday(date: Date): Boolean {
        return try {
            isSameDate(date, Date(System.currentTimeMillis()))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isYesterday(date: Date): Boolean {
        return try {
            // Compares with the instant exactly 24 hours (86,400,000 ms) before now, read from the
            // device clock.
            isSameDate(
                date,
                Date(System.currentTimeMillis() - 1000L * 60 * 60 * 24)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
