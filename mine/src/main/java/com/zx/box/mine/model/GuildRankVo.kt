/*
 * Mutable record for one guild entry, holding guild identity, member count, leader display data
 * and an account position.
 */
package com.zx.box.mine.model

class GuildRankVo {
    var seqId = 0
    var guildInfoId = 0L
    var guildName: String = ""
    var level = 0
    var guildCode: String = ""
    var gameId = 0L
    var leaderId = 0L
    var members = 0
    var post = 0
    var buttonType: Int = 0
    var isShowAdd: Boolean = false
    /**
     * Defaults to 4, GuildPositionType.MEMBER.
     */
    var positionType: Int = 4 // 账号类型（1:会长 2：副会长 3：长老 4：成员）
    var leaderName: String = "" // 会长昵称
    var leaderIcon: String = "" // 会长头像
    /**
     * Nullable, unlike the other icon fields, which default to empty strings.
     */
    var leaderFrameIcon: String? = null // 会长框icon
    var icon = "" // 角色头像
    var userLevelIcon = "" // 等级icon
}
