/*
 * Integer codes for guild positions, matching the positionType values held by GuildMemberVo and
 * GuildRankVo.
 */
package com.zx.box.mine.model

object GuildPositionType {


    /**
     * 会长
     */
    const val MASTER = 1


    /**
     * 副会长
     */
    const val VICE_CHAIRMAN = 2


    /**
     * 长老
     */
    const val ELDER = 3


    /**
     * 成员
     */
    const val MEMBER = 4

}
