package com.zx.box.login.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.cache.user.UserInfoCache
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.cache.UserInfoManager

@Route(path = "/login_module/service/user_info_cache")
class UserInfoCacheService : UserInfoCache {

    override fun clearUserInfo() {
        UserInfoManager.getInstance().clearCache()
    }

    override fun getUserInfo(): UserInfoVo {
        return UserInfoManager.getInstance().userInfoVo
    }

    /**
     * Runs on the caller's thread. If block throws, cacheUserInfo is skipped and the edits are not
     * written back.
     */
    override fun updateUserInfo(block: (UserInfoVo) -> Unit) {
        val vo = getUserInfo()
        block(vo)
        UserInfoManager.getInstance().cacheUserInfo(vo)
    }

    override fun init(context: Context) {

    }
}
