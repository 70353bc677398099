package com.zx.box.vm.cloud.model

/**
 * 描述: 错误码定义
 */
object ObsErrorCode {
    /**
     * 文件不存在
     */
    const val FILE_NOT_FOUND = "AGENT.0186"

}
