package com.zx.box.bbs.model

/**
 * Today's sign-in result: days signed in a row, the experience and points earned and the
 * user's place in today's sign-in order.
 */
class SigninInfoVo {
    var continuityDays: Int = 0
    var experience: Int = 0
    var integral: Int = 0
    var todaySignInRank: Int = 0
}
