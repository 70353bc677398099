package com.zx.box.common.widget.picker

import java.util.Calendar

/**
 * Today's date for the date picker, and the number of days in a month.
 */
object TimeManager {

    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** 1 to 12. */
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun getDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /** Days in the month (1 to 12) of the year, leap years counted. */
    fun getDaysByYearMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
