/*
 * Holds one punishment record: who punished whom, in which forum, game and post, with score and
 * end time.
 */
package com.zx.box.bbs.model

class PunishInfoVo {
    var createUserId : Long = 0
    var createUserIcon = ""

    var createUserNickName = ""

    var forumId : Long = 0

    var frameIcon : String? = null

    var gameId : Long = 0

    var postId : Long = 0

    var punishEndTime : Long = 0

    var score : Int = 0

    var userId : Long = 0

    var userNickName = ""

    var userIcon = ""
}
