/*
 * Defines the Room row for a stored game, holding its catalog details, download source, local file
 * path and download progress. Each column is named after its property.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_game")
data class TGame(
    @PrimaryKey
    val id: Long = 0,
    @ColumnInfo("name")
    val name: String? = "",
    @ColumnInfo("icon")
    val icon: String? = "",
    @ColumnInfo("packageName")
    val packageName: String? = "",
    @ColumnInfo("tags")
    val tags: String? = "",
    @ColumnInfo("channel")
    val channel: String? = "",
    @ColumnInfo("versionName")
    val versionName: String? = "",
    @ColumnInfo("versionCode")
    val versionCode: Int = 0,
    @ColumnInfo("downloadUrl")
    val downloadUrl: String? = "",
    @ColumnInfo("localPath")
    val localPath: String? = "",
    @ColumnInfo("sha1")
    val sha1: String? = "",
    @ColumnInfo("contentLength")
    val contentLength: Long? = 0,
    @ColumnInfo("breakPoint")
    val breakPoint: Long = 0,
    @ColumnInfo("progress")
    val progress: Int = 0,
    @ColumnInfo("videoPriority")
    val videoPriority: Int = 0,
    @ColumnInfo("type")
    val type: Int = 0,
    @ColumnInfo("timestamp")
    var timestamp: Long = 0,
    @ColumnInfo("isMatch")
    val isMatch: Int = 0,
    @ColumnInfo("state")
    val state: Int = 0,
    @ColumnInfo("forumId")
    val forumId: Long = 0
)
