package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * One entry of the cloud-phone config list (/loadCpConfig): [type] names the setting, [status] 1
 * switches it on and [content] carries its value (JSON or a plain list).
 */
@Keep
data class ProfileVo(
    val type: String = "",
    val status: Int = 0,
    val content: String = ""
)
