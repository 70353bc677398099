/*
 * Mutable holder for one guild member's profile, display icons, position and selection flags.
 */
package com.zx.box.mine.model

class GuildMemberVo {
    var userId = 0L
    var userName = ""
    var nikeName = ""
    var icon = ""
    var level = 0
    var levelIcon = ""
    var frameIcon: String? = null
    /**
     * Defaults to 4, GuildPositionType.MEMBER.
     */
    var positionType = 4
    var isSettingPost = false
    var isCheck = false
}
