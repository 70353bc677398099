package com.zx.net.init.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The logged-in user's token, provided at [NetworkRouterPath.userTokenPath] (the login module's
 * UserTokenServiceImpl).
 */
interface UserTokenService : IProvider {
    fun getToken(): String

    fun getUserId(): Long
}
