/*
 * Upload event for one file: its sha1, upload state and progress, all nullable.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CloudUploadEventVo(

    var sha1: String? = null, // 传输文件的sha1值
    var state: Int? = null, // 文件上传的状态
    var progress: Int? = null // 上传的进度


)
