/*
 * Holds two nullable lists of moderator info, one for official members and one for moderators.
 */
package com.zx.box.bbs.model

class GetHofModeratorInfoVo {

    var officialMember: List<ModeratorInfoVo>? = null
    var moderatorMember: List<ModeratorInfoVo>? = null
}
