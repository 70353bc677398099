/*
 * Holds reported content and its author's profile; contentList is skipped by Gson when Gson is
 * built to honour @Expose.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose

class ReportContentInfoVo {
    var frameIcon: String? = null
    var userId: Long = 0

    var nickName: String = ""

    var icon: String = ""

    var levelIcon: String = ""

    var content: String = ""
    var time : Long = 0L

    var guildName: String = ""

    /**
     * 回复消息
     */
    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null
}
