/*
 * Holds one online-time entry with a user id, type, date and duration. The three-argument
 * constructor leaves userId null. The empty constructor keeps the defaults: type 3, empty date and
 * zero time.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class CommunityOnlineTimes {
    /**
     *      用户id
     */
    var userId: Long? = null

    /**
     *  类型
     */
    var type: Int = 3

    /**
     *      日期
     */
    var date: String = ""

    /**
     *      在线时长
     */
    var onlineTime: Int = 0

    constructor(userId: Long?, type: Int, date: String, onlineTime: Int) {
        this.userId = userId
        this.type = type
        this.date = date
        this.onlineTime = onlineTime
    }

    constructor(type: Int, date: String, onlineTime: Int) {
        this.type = type
        this.date = date
        this.onlineTime = onlineTime
    }

    constructor()
}
