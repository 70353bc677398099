package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_patch")
data class TPatch(
    @PrimaryKey
    @ColumnInfo(name = "patchId")
    var patchId: String = "",
    @ColumnInfo(name = "appVersion")
    var appVersion: Int? = 0,//补丁对应的应用版本号
    @ColumnInfo(name = "sha1")
    var sha1: String? = "",
    @ColumnInfo(name = "url")
    var url: String? = "",
    @ColumnInfo(name = "enable")
    var enable: Boolean? = false,
    @ColumnInfo(name = "localPath")
    var localPath: String? = ""
)
