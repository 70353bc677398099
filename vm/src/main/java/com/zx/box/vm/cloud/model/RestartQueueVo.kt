package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 *@description 重启队列
 */
@Keep
data class RestartQueueVo @JvmOverloads constructor(
    // 排队的位置
    var queuePosition: Int,
    // 是否成功加入重启队列
    var addRestartQueueSuccess: Boolean
) : Serializable {
    /**
     * 是否是马上重启
     */
    fun isRestartNow() = queuePosition == 0 && addRestartQueueSuccess
}
