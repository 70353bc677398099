package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.zx.box.base.utils.UUIDUtil

/**
 * Keyed by bucketId, obsAppId and userId, not taskId, so each app has one task per bucket and
 * user; taskId is generated but carries no uniqueness constraint.
 */
@Keep
@Entity(tableName = "t_obs_upload_task", primaryKeys = ["bucketId", "obsAppId", "userId"])
data class TObsUploadTask(
    @ColumnInfo(name = "taskId")
    var taskId: String = UUIDUtil.generateId(),//自动生成
    @ColumnInfo(name = "bucketId")
    var bucketId: String = "",//BUCKET ID
    @ColumnInfo(name = "obsAppId")
    var obsAppId: String = "",//OSS上传的App唯一标识
    @ColumnInfo(name = "userId")
    var userId: Long = 0,//用户ID
    @ColumnInfo(name = "obsUrl")
    var obsUrl: String? = "",//安装包地址
    @ColumnInfo(name = "uploadState")
    var uploadState: Int = 0,//上传状态
    @ColumnInfo(name = "progress")
    var progress: Int = 0,//上传进度
)
