/*
 * Frame record whose fields are all nullable and default to null, so partial data still
 * constructs.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep

@Keep
data class FrameInfoVo(

    val beginTime: String? = null,
    val endTime: String? = null,
    val frameLink: String? = null,
    val frameTitle: String? = null,
    val framePic: String? =null,
    val status: Int? = null,
)
