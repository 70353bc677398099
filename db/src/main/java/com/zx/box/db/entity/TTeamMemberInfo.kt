package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 团队成员
 */
@Entity(tableName = "t_team_member_info")
data class TTeamMemberInfo(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0,
    @ColumnInfo(name = "userId")
    var userId: Long = 0,
    @ColumnInfo(name = "title")
    var title: String? = "",
    @ColumnInfo(name = "userNickName")
    var userNickName: String = "",
    @ColumnInfo(name = "userIcon")
    var userIcon: String = "",
    @ColumnInfo(name = "sex")
    var sex: Int = 0,
    @ColumnInfo(name = "teamId")
    var teamId: Long = 0
)
