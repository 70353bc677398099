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

    override fun getUserInfo(): UserInfoVo? {
        return UserInfoManager.getInstance().getUserInfoVo()
    }

    /**
     * Runs on the caller's thread; with no cached user nothing runs. If block throws,
     * cacheUserInfo is skipped and the edits are not written back.
     */
    override fun updateUserInfo(block: (UserInfoVo) -> Unit) {
        val vo = getUserInfo() ?: return
        block(vo)
        UserInfoManager.getInstance().cacheUserInfo(vo)
    }

    /**
     * Drops the cached user when it is the visitor.
     */
    override fun clearVisitorInfo() {
        if (!getUserInfo()?.visitorToken.isNullOrEmpty()) {
            clearUserInfo()
        }
    }

    override fun init(context: Context) {

    }
}
