/*
 * Plain holder for one user's sign-in ranking entry, with display icon strings.
 */
package com.zx.box.bbs.model

class SignRankInfoVo {
    var signInTime: Long = 0L
    var totleDays: Int = 0
    var todaySignInRank: Int = 0
    var nickName: String = ""
    var userIcon: String = ""
    var levelIcon: String = ""
    var frameIcon: String = ""
}
