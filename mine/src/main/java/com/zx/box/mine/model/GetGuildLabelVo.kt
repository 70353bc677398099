package com.zx.box.mine.model

/**
 * 获取公会标签
 */
class GetGuildLabelVo {

    // 提示说明
    var explain: String = ""

    // 公会标签列表
    var guildLabels: List<GuildLabelVo>? = null
}
