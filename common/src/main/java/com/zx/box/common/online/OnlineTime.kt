/*
 * Room entity storing one accumulated online-duration counter per row, one row per day, activity
 * type, device and optional user. Room builds rows through the empty constructor, and
 * OnlineTimeUtils creates them through the @Ignore constructors and then adds to onlineTime.
 */
package com.zx.box.common.online

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
@Keep
class OnlineTime {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * 在线时长
     */
    var onlineTime: Long = 0
    var state = 0

    /**
     * 在线类型 1 APP在前台，2 虚拟机运行中，3 在论坛，4 虚拟机运行、APP在前台、在论坛三者有其一，5 亮屏且APP在前台，6 云控启动
     */
    var type = 3

    /**
     * 设备id
     */
    var deviceId: String = ""
    /**
     * 日期，按天的时间戳
     */
    var date: Long = 0

    /**
     * Nullable, so rows recorded without a logged-in user keep NULL; the column was added by
     * MIGRATION_3_4.
     */
    var userId: Long? = null

    constructor()

    @Ignore
    constructor(type: Int, date: Long, deviceId: String) {
        this.type = type
        this.date = date
        this.deviceId = deviceId
    }

    @Ignore
    constructor(userId:Long?, type: Int, date: Long, deviceId: String) {
        this.userId = userId
        this.type = type
        this.date = date
        this.deviceId = deviceId
    }

}
