/*
 * Holds one authorization grant's details, with defaults so any field left unset reads as empty or
 * zero.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import com.zx.box.common.ext.formatTime

@Keep
data class CpAuthInfo(
    val authBeginTime: String = "",//授权开始时间
    val authEndTime: Long = 0,//授权结束时间
    val authUserName: String = "",//授权用户昵称
    val eltatorId: String = "",//授权用户唯一id
    val authIcon: String = ""//授权用户头像
) {
    /**
     * Only the Long end time goes through formatTime; the begin time is kept as a String.
     */
    fun authEndTimeFormat(): String = authEndTime.formatTime("yyyy/MM/dd HH:mm")
}
