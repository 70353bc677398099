package com.zx.box.mine.model

/**
 * 公会职位选项: one row of the manage popup, its position type (GuildPositionType).
 */
class GuildPostVo(var positionType: Int = 0)
