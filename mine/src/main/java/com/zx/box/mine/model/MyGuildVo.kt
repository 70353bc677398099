package com.zx.box.mine.model

class MyGuildVo {
    /**
     * Defaults to 0, which the status list below reads as not applied.
     */
    var isJoin = 0

    //	加入状态:
    //	0未申请加入,
    //	1加入待审核,
    //	2已加入,
    //	3加入被拒绝,
    //	4加入被取消
    var myGuildInfoVO: MyGuildInfoVO? = null
    //	公会的基本信息
    var guildUserVO: GuildMemberVo? = null
}
