/*
 * Describes one user's place in a heat ranking: id, icon, nickname, heat, rank, level icon and an
 * optional frame icon.
 */
package com.zx.box.bbs.model

class HofRankInfoVo {

    var userId: Long = 0
    var userIcon: String = ""
    var nickName: String = ""
    var heat: Long = 0
    var rank: Int = 0

    var levelIcon: String = ""
    var frameIcon: String? = null
}
