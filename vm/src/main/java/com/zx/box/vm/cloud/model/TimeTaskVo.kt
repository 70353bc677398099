package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Timed tasks of the game centre (/getTimeTaskList).
 */
@Keep
data class TimeTaskVo(val list: List<TimeTask>? = ArrayList()) {
    @Keep
    data class TimeTask(
        val id: Long = 0,
        val name: String? = "",
        val status: Int = 0
    )
}
