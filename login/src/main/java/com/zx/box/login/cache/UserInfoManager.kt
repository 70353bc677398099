/*
 * Caches the logged-in user's UserInfoVo in the default MMKV store under one fixed key, through
 * one shared instance. The handle is set in init before any method can run, and a null user is
 * ignored rather than stored.
 */
package com.zx.box.login.cache

import com.tencent.mmkv.MMKV
import com.zx.box.common.cache.user.UserInfoVo

/**
 * 登录缓存
 */

class UserInfoManager private constructor() {
    var mmkv: MMKV? = null
    private val key = "box_cache_user_info"

    init {
        mmkv = MMKV.defaultMMKV()
    }

    object Holder {
        /**
         * This is created on first access of Holder through JVM class initialization.
         */
        private val instance = UserInfoManager()
        fun getInstance() = instance
    }

    fun cacheUserInfo(userInfoVo: UserInfoVo?) {
        if (userInfoVo == null) return
        mmkv!!.encode(key, userInfoVo)
    }

    fun getUserInfoVo():UserInfoVo? {
        return mmkv!!.decodeParcelable(key, UserInfoVo::class.java)
    }

    fun clearCache(){
        mmkv!!.removeValueForKey(key)
    }

    companion object {
        @JvmStatic
        fun getInstance(): UserInfoManager = Holder.getInstance()
    }

}
