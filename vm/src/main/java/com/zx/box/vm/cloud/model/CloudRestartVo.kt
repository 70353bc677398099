package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * 重启结果
 */
@Keep
data class CloudRestartVo(
    val jobId: String,
    val requestId: String,
    val phoneId: String,
)
