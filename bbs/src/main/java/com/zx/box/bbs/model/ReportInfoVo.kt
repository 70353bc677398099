/*
 * Holds one report: the reason, the reporting and reported users, forum and game, the reported
 * item's id and type, and the isTrue outcome.
 */
package com.zx.box.bbs.model

class ReportInfoVo {

    var accusationReason: String = ""


    var accusationReasonId: Long = 0

    var userNickName: String = ""

    var createUserNickName: String = ""

    var createUserIcon: String = ""

    var userId: Long = 0


    var forumId: Long = 0

    var createUserId: Long = 0

    /**
     * 1:已查实，2：未查实
     */
    var isTrue: Int = 0

    var isTrueId: Int = 0

    /**
     * 某条帖子/评论/回复 的id
     */
    var contentId: Long = 0

    /**
     * 帖子/评论/回复的id
     */
    var id: Long = 0

    /**
     * 1:帖子，2：评论，3：回复
     */
    var contentType: Int = 0

    var isTrueContent: String = ""

    var userIcon: String = ""


    var gameId: Long = 0


    companion object {
        /**
         * Matches the isTrue codes documented above: 1 confirmed, 2 not confirmed.
         */
        const val ISTRUE_REAL = 1

        const val ISTRUE_DUMMY =2

    }

}
