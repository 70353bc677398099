/*
 * Holds configuration flags and strings in one object; offlineNotify is fixed at construction, the
 * other fields are mutable, and most default to zero or empty.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class CommonConfigVo(
    val offlineNotify: Int,
    var req_control: Int,
    var req_controlExpand:String?,
    var vm_enable_log: Int = 0,
    var scree_firing_timeExpand: String = "",
    var screen_firing: Int = 0,
    var screenshot_type: Int = 0,
    var streamHost: Int = 0,
    var streamNetwork:String = ""
)
