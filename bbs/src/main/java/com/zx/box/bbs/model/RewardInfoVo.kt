/*
 * Holds one reward record: giver and receiver, forum, game and post ids, score and frame icon.
 */
package com.zx.box.bbs.model

class RewardInfoVo {
    var createUserId : Long = 0
    var createUserIcon = ""

    var createUserNickName = ""

    var forumId : Long = 0


    /**
     * 游戏ID
     */
    var gameId : Long = 0

    /**
     * 帖子   id
     */
    var postId : Long = 0


    var score : Int = 0

    var frameIcon : String? = null

    var userId : Long = 0

    var userNickName = ""

    var userIcon = ""
}
