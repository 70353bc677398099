/*
 * Describes one user row in a fans or follow list, with display fields and a follow state whose
 * codes are named in the companion object.
 */
package com.zx.box.mine.model

data class FansOrFollowVo(

    // 展示UserId
    var userId: Long,
    // 头像
    var userIcon: String,
    // 头像框
    var frameIcon: String,
    var guildName: String,
    var levelIcon: String,
    var medalsIcon: String,
    // 昵称
    var nickName: String,
    // 0 未关注  1已关注  2 互相关注
    var state: Int,
    var read: Int = 0,
    var isChecked: Int,
    var myFansListType: Int
) {
    /**
     * Named values for state, so callers can compare against these instead of the raw 0, 1 or 2.
     */
    companion object {
        // 取消关注
        const val STATE_UN_FOLLOW = 0

        // 已关注
        const val STATE_FOLLOW = 1

        // 互相关注
        const val STATE_FOLLOW_EACH_OTHER = 2
    }

}
