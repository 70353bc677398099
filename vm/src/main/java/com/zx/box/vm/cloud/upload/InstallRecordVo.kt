package com.zx.box.vm.cloud.upload

import androidx.annotation.Keep
import androidx.databinding.ObservableInt

/**
 * progress and state are ObservableInt holders, so they change in place while the record's
 * identity, fixed by phoneId and taskId, stays the same.
 */
@Keep
data class InstallRecordVo(
    /**
     * 安装云机 ID
     */
    var phoneId: String = "",
    /**
     * 云机供应商
     */
    var phoneSupplier: Int = 1,
    /**
     * 任务 ID
     */
    var taskId: String = "",
    /**
     * 应用图标
     */
    var icon: String? = "",
    /**
     * 应用名称
     */
    var appName: String? = "",
    /**
     * 云机名称
     */
    var phoneName: String = "",
    /**
     * 包名
     */
    var packageName: String? = "",
    /**
     * 安装的任务 ID
     */
    var jobId: String = "",
    var progress: ObservableInt = ObservableInt(0),
    var state: ObservableInt = ObservableInt(0),
    var timeStamp: Long = 0L,
) {
    // Records are identified by cloud phone and task only
    override fun equals(other: Any?): Boolean {
        other as InstallRecordVo
        return phoneId == other.phoneId && taskId == other.taskId
    }

    /**
     * Uses the same two fields as equals, so records that compare equal also hash alike.
     */
    override fun hashCode(): Int = 31 * phoneId.hashCode() + taskId.hashCode()
}
