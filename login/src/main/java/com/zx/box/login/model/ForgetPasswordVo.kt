/*
 * Holds the optional phone and bindPhone fields of the forget-password reply.
 */
package com.zx.box.login.model

import androidx.annotation.Keep

@Keep
data class ForgetPasswordVo(
    val phone: String? = null,
    val bindPhone: Int? = null,
)
