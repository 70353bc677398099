/*
 * Holds one user's record: name, id, optional token, password, flags and login type, with
 * updateTime defaulting to creation time.
 */
package com.zx.box.common.cache.user

data class TwUserInfoVo(
    val userName: String,
    val userId: String,
    var token: String?,
    var password: String = "",
    var bindPhone: Boolean = false,
    var verify: Boolean = false,
    var updateTime: Long = System.currentTimeMillis(),
    //登录类型
    var loginType: Int = 0
)
