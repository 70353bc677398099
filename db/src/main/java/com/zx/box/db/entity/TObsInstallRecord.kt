/*
 * Room entity for table t_obs_install_record: each row tracks one cloud phone within one upload
 * task, with its job id, install state, supplier and whether installing was sent.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Keep
@Entity(tableName = "t_obs_install_record", primaryKeys = ["taskId", "phoneId"])
data class TObsInstallRecord(
    @ColumnInfo(name = "phoneId")
    var phoneId: String = "",//云手机ID
    @ColumnInfo(name = "phoneName")
    var phoneName: String = "",//云手机名称
    @ColumnInfo(name = "taskId")
    var taskId: String = "",//上传任务ID
    @ColumnInfo(name = "jobId")
    var jobId: String = "",
    @ColumnInfo(name = "installState")
    var installState: Int = 0,//安装状态
    var timestamp: Long = System.currentTimeMillis(),//时间戳，记录时间
    @ColumnInfo(name = "supplier")
    var supplier: Int = 1,
    @ColumnInfo(name = "hasSendInstalling")
    var hasSendInstalling: Boolean? = false
)
