package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Position of a control on the cloud phone's screen, sent by the phone (custom message 100) for
 * the control-screen guide.
 */
@Keep
data class ViewBounds(
    val id: String? = "",
    val left: Int = 0,
    val top: Int = 0,
    val width: Int = 0,
    val height: Int = 0
)
