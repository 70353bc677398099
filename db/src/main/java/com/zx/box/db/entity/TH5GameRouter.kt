/*
 * Room entity for t_h5_game_router: one row per string id, linking a user's game to a router path.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_h5_game_router")
class TH5GameRouter {
    /**
     * 用户 id
     */
    @ColumnInfo(name = "userId")
    var userId: Long = 0


    @ColumnInfo(name = "gameId")
    var gameId:Long = 0

    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0

    /**
     * Primary key; H5GameRouterDao.insert keeps the existing row when this value is already
     * stored.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""


    /**
     * 路由页面路径
     */
    @ColumnInfo(name = "routerPath")
    var routerPath: String = ""


}
