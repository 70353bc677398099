/*
 * Records one authorization between a using user and an authorizing user. Begin and end times are
 * Longs that the two helpers render as year/month/day hour:minute text.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import com.zx.box.common.ext.formatTime

/**
 * Every field has a default, so a missing value becomes an empty string or zero.
 */
@Keep
data class CpAuthRecord(
    val useUserId: String = "",
    val useUserName: String = "",
    val authBeginTime: Long = 0,
    val authEndTime: Long = 0,
    val authUserId: String = "",
    val authUserName: String = "",
    val authEltatorId: String = "",
    val state: Int = 0
) {
    fun authBeginTimeFormat(): String = authBeginTime.formatTime("yyyy/MM/dd HH:mm")
    fun authEndTimeFormat(): String = authEndTime.formatTime("yyyy/MM/dd HH:mm")
}
