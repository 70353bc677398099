/*
 * Defines the Room row for an app inside a mirror system, keyed by the string appId.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property state is stored in the progressState column, so queries must use that column name. Rows
 * left at the default empty appId share one key, and romId defaults to 1 when not set.
 */
@Entity(tableName = "t_mirror_app")
data class TMirrorApp(
    @ColumnInfo("appId") @PrimaryKey
    var appId: String = "", //APP id
    @ColumnInfo("romId")
    var romId: Int? = 1, //所属镜像系统id
    @ColumnInfo("name")
    val name: String? = "",
    @ColumnInfo("originName")
    val originName: String? = "",
    @ColumnInfo("packageName")
    val packageName: String? = "",
    @ColumnInfo("apkPath")
    val apkPath: String? = "",
    @ColumnInfo("timestamp")
    var timestamp: Long? = 0,
    @ColumnInfo("icon")
    val icon: String? = "",
    @ColumnInfo("progressState")
    val state: Int? = 0, //进度状态
    @ColumnInfo("buildState")
    val buildState: Int? = 0, //构建状态
    @ColumnInfo("sn")
    var sn: Int? = 0,
    @ColumnInfo("orientation")
    val orientation: Int? = 0
)
