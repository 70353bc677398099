package com.zx.box.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.login.cache.UserInfoManager
import com.zx.net.init.service.UserTokenService

/**
 * The token the requests carry (CommonHeaderInterceptor): the logged-in user's, else the
 * visitor's, else none.
 */
@Route(path = "/network_module/service/token")
class UserTokenServiceImpl : UserTokenService {

    override fun getToken(): String {
        val vo = UserInfoManager.getInstance().getUserInfoVo() ?: return ""
        return vo.token?.takeIf { it.isNotEmpty() } ?: vo.visitorToken ?: ""
    }

    override fun getUserId(): Long = UserInfoManager.getInstance().getUserInfoVo()?.id ?: 0L

    override fun init(context: Context?) {
    }
}
