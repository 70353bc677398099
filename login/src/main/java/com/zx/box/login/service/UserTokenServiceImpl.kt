package com.zx.box.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.cache.CacheManager
import com.zx.net.init.service.UserTokenService

/** The signed-in user's token (else the visitor's) and id, which the network layer's common headers and the cloud engines read. */
@Route(path = "/network_module/service/token")
class UserTokenServiceImpl : UserTokenService {

    override fun init(context: Context?) {
    }

    override fun getToken(): String = CacheManager.getUserInfoCache().getUserInfo()?.let { it.token.takeUnless { t -> t.isNullOrEmpty() } ?: it.visitorToken }.orEmpty()

    override fun getUserId(): Long = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
}
