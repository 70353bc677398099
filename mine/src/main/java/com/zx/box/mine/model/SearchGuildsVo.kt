/*
 * Guild search result holding name matches and code matches, each with a count.
 */
package com.zx.box.mine.model

/**
 * 查询军团列表
 * */
class SearchGuildsVo {
    var codeCount = 0

    var nameCount = 0

    var namelist: List<GuildInfoVo>? = null

    var codelist:List<GuildInfoVo>? = null
}
