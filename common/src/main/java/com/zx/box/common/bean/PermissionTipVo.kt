package com.zx.box.common.bean

import androidx.annotation.Keep

/**
 * Event to show or dismiss the permission explanation dialog that BaseApplication keeps above the
 * current activity; title and content are shown when [tag] is SHOW.
 */
@Keep
data class PermissionTipVo(
    val tag: TAG,
    val title: String = "",
    val content: String = ""
) {
    enum class TAG { SHOW, DISMISS }

    val isShow: Boolean
        get() = tag == TAG.SHOW

    val isDismiss: Boolean
        get() = tag == TAG.DISMISS
}
