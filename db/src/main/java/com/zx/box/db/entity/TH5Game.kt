/*
 * Room entity for t_h5_game: one row per string id, holding a user's H5 game name, icon, page URL,
 * router path and screen orientation.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_h5_game")
class TH5Game {
    /**
     * 用户 id
     */
    @ColumnInfo(name = "userId")
    var userId: Long = 0

    /**
     * Primary key; H5GameDao.insert replaces any row that has the same value.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    /**
     * The list queries in H5GameDao sort by this column.
     */
    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0

    @ColumnInfo(name = "gameId")
    var gameId: Long = 0

    /**
     * 路由页面路径
     */
    @ColumnInfo(name = "routerPath")
    var routerPath: String = ""

    @ColumnInfo(name = "icon")
    var icon: String = ""

    /**
     * 游戏名称
     */
    @ColumnInfo(name = "gameName")
    var gameName: String = ""

    /**
     * H5 游戏页面的 Url
     */
    @ColumnInfo(name = "h5Url")
    var h5Url: String = ""

    /**
     * 屏幕方向
     */
    @ColumnInfo(name = "screenOrientation")
    var screenOrientation: Int = 1
}
