/*
 * Holds a guild's summary for display. It is either blank from the no-argument constructor or
 * copied field by field from a GuildRankVo ranking entry.
 */
package com.zx.box.mine.model

class GuildInfoVo {

    //是否展示加入公会
    var isShowAdd = false

    var guildInfoId: Long = 0

    var guildCode: String = ""
    var guildName: String = ""

    //公会排名
    var ranking: Int = 0

    var leaderId: Long = 0
    var leaderName: String = ""
    var icon: String = ""
    var leaderIcon: String = ""
    var levelIcon: String = ""

    //公会成员数
    var members: Int = 0

    var frameIcon: String? = null

    /**
     * Sets the same values the field initializers already give; members, isShowAdd and frameIcon
     * keep their defaults of 0, false and null.
     */
    constructor() {
        guildInfoId = 0
        guildCode = ""
        guildName = ""
        ranking = 0
        leaderId = 0
        leaderName = ""
        icon = ""
        leaderIcon = ""
        levelIcon = ""
    }

    /**
     * Copies a rank entry, mapping seqId to ranking, userLevelIcon to levelIcon and
     * leaderFrameIcon to frameIcon; isShowAdd stays false.
     */
    constructor(guildRank: GuildRankVo) {
        guildInfoId = guildRank.guildInfoId
        guildName = guildRank.guildName
        guildCode = guildRank.guildCode
        ranking = guildRank.seqId
        members = guildRank.members
        leaderId = guildRank.leaderId
        leaderName = guildRank.leaderName
        icon = guildRank.icon
        leaderIcon = guildRank.leaderIcon
        levelIcon = guildRank.userLevelIcon
        frameIcon = guildRank.leaderFrameIcon
    }
}
