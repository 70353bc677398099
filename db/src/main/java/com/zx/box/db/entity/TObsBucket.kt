/*
 * Room entity for table t_obs_bucket: each row stores one storage bucket's endpoint, access key,
 * secret key, bucket name and install-package address, keyed by bucketId.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zx.box.base.utils.UUIDUtil

/**
 * A bucket built without an id gets a new generated bucketId as its primary key; the nullable
 * fields default to empty strings but may still hold null.
 */
@Keep
@Entity(tableName = "t_obs_bucket")
data class TObsBucket(
    @PrimaryKey
    @ColumnInfo(name = "bucketId")
    var bucketId: String = UUIDUtil.generateId(),//主键，自动生成
    @ColumnInfo(name = "obsEndPoint")
    var obsEndPoint: String? = "",//OSS BUCKET域名
    @ColumnInfo(name = "obsAccessKey")
    var obsAccessKey: String? = "",//OSS BUCKET AccessKey
    @ColumnInfo(name = "obsSecretKey")
    var obsSecretKey: String? = "",//OSS BUCKET SecretKey
    @ColumnInfo(name = "obsBucketName")
    var obsBucketName: String? = "",//OSS BUCKET名称
    @ColumnInfo(name = "obsApkFile")
    var obsApkFile: String? = "",//安装包地址
)
