/*
 * Summarizes a forum and its game: ids, icons and names, today's active count, heat and its rank,
 * totlePost and an integer forumType. Numbers default to 0 and strings to empty.
 */
package com.zx.box.bbs.model

class HofTopInfoVo {


    var gameId: Long = 0

    var gameIcon: String = ""
    var gameName: String = ""
    var todayActive: Long = 0
    var forumId: Long = 0
    var forumIcon: String = ""
    var forumName: String = ""
    var heat: Long = 0
    var heatRank: Int = 0
    var totlePost: Long = 0
    var forumType: Int = 0
}
