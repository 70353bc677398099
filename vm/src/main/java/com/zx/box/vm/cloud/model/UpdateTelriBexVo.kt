/*
 * Immutable pair of a job id and a phone id; @Keep stops code shrinking from removing it.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class UpdateTelriBexVo(
    val jobId: String,
    val phoneId: String,
)
