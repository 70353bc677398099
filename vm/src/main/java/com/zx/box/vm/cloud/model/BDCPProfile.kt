package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * Play statistics that the BD engine reports as JSON through onPlayInfo.
 */
@Keep
data class BDCPProfile(
    val fps: String? = "",
    val bitrate: String? = "",
    val rtt: String? = "",
    val resolution: String? = ""
) {
    /** The line shown in the control screen's statistics view. */
    fun info(): String = "帧率：$fps fps 码率：$bitrate 时延：$rtt 分辨率：$resolution"
}
