package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 *@description 待检查obs文件信息
 */
@Keep
data class ObsFileCheckVo(
    // 文件sha1
    val sha1: String?,
    // 文件url
    val url: String?,
    // 文件名称
    val fileName: String?
)
