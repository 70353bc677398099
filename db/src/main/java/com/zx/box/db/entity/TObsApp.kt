package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zx.box.base.utils.UUIDUtil

/**
 * An app uploaded to OBS, keyed by the sha1 of its package; obsAppId is generated for each new
 * instance, like the bucket's id.
 */
@Keep
@Entity(tableName = "t_obs_app")
data class TObsApp(
    @PrimaryKey
    @ColumnInfo(name = "sha1")
    var sha1: String = "",//安装包sha1
    @ColumnInfo(name = "obsAppId")
    var obsAppId: String = UUIDUtil.generateId(),//OSS上传的App唯一标识
    @ColumnInfo(name = "appName")
    var appName: String? = "",
    @ColumnInfo(name = "packageName")
    var packageName: String? = "",
    @ColumnInfo(name = "originPath")
    var originPath: String? = "",//安装包本地路径
    @ColumnInfo(name = "icon")
    var icon: String? = "",
    @ColumnInfo(name = "md5")
    var md5: String = "",
)
