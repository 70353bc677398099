package com.zx.box.mine.model

/**
 * @description 公会的基本信息
 * @param ranking 体验排名
 * @param isLeader 是否是会长  0：非会长；1：会长
 * @param members 公会成员
 * @param guildInfoId 公会id
 */
class MyGuildInfoVO {
    /**
     * Defaults to 0, so a value never set reads as non-leader.
     */
    var isLeader = 0
    var guildInfoId: Long = 0
    var leaderId: Long = 0
    var ranking = 0
    var members = 0
    var guildName = ""
    var guildCode = ""
    var leaderName = ""
    var guildLabels = ""
    var guildLabelNames = ""

}
