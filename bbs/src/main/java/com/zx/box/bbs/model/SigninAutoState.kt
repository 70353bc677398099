package com.zx.box.bbs.model

/**
 * These mirror the codes in SigninAutoInfoVo.state, where zero, the default, means failure.
 */
object SigninAutoState {
    //失败
    const val FAIL = 0
    //成功
    const val SUCCESS = 1
    //未登录
    const val NOT_LOGIN = 2
    //已经签到过了
    const val SIGNED = 3
}
