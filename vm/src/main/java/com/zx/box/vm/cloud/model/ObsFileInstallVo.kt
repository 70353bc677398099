package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 *@description 云端 obs存储文件到云手机请求体
 */
@Keep
data class ObsFileInstallVo(
    // 发起安装的jobId
    val jobId: String,
    // 设备id
    val phoneId: String
)
