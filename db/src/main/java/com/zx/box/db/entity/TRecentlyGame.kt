package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 最近玩过的游戏
 */
@Entity(tableName = "t_recently_game")
class TRecentlyGame {
    /**
     * The game's id as text; one row per game.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    @ColumnInfo(name = "userId")
    var userId: Long = 0

    @ColumnInfo(name = "gameId")
    var gameId: Long = 0

    @ColumnInfo(name = "routerPath")
    var routerPath: String = ""

    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0

    @ColumnInfo(name = "icon")
    var icon: String = ""

    @ColumnInfo(name = "gameName")
    var gameName: String = ""

    @ColumnInfo(name = "packageName")
    var packageName: String = ""

    @ColumnInfo(name = "screenOrientation")
    var screenOrientation: Int = 1

    /**
     * 启动类型，默认 1
     */
    @ColumnInfo(name = "launchType")
    var launchType: Int = 1

    @ColumnInfo(name = "appIdLink")
    var appIdLink: String? = null
}
