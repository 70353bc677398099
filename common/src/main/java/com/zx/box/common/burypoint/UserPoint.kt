package com.zx.box.common.burypoint

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.zx.box.base.utils.TimeConfig

/**
 * 用户行为记录: 对某个游戏的操作 (type, e.g. 1 看详情, 4 发帖, 5 评论)
 */
@Keep
@Entity
class UserPoint {

    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id: Long = 0 //自增id

    var gameId: Long = 0 //游戏id

    var type: Int = 0 //行为类型

    var clickTime: Long = 0 //行为时间

    constructor()

    @Ignore
    constructor(gameId: Long, type: Int) {
        this.gameId = gameId
        this.type = type
        clickTime = TimeConfig.getLocalTime()
    }
}
