package com.zx.net.init.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The logged-in user's token, provided at [NetworkRouterPath.userTokenPath]. Nothing registers a
 * provider there yet, so the token header stays empty.
 */
interface UserTokenService : IProvider {
    fun getToken(): String

    fun getUserId(): Long
}
