/*
 * Describes a moderator: user id, icon, nickname, integer positionId and an optional frame icon.
 */
package com.zx.box.bbs.model

class ModeratorInfoVo {

    var userId: Long = 0
    var userIcon: String = ""
    var nickName: String = ""
    var positionId: Int = 0

    var frameIcon: String? = null
}
