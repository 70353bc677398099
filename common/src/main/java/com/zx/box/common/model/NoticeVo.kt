package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class NoticeVo {
    var createTime = 0L
    var updateTime = 0L
    var content = ""
    /**
     * Uses updateTime and falls back to createTime only while updateTime is still 0.
     */
    val time
        get() = if (updateTime == 0L) {
            createTime
        } else {
            updateTime
        }
}
