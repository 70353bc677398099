/*
 * Gives login-state checks over a user-info service that is looked up by route. isLogin reports
 * whether a token exists. When asked, it also starts a login flow: one-click login first, then the
 * full login page, which is followed by waiting for a LOGIN_EVENT result. The return value only
 * reflects the state at call time; results from the login flow arrive through the callback.
 */
package com.zx.box.common.cache

import androidx.lifecycle.Observer

import com.box.module_event.BoxBusCommonEventISubject

import com.zx.box.common.cache.user.UserInfoCache

import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter

object CacheManager {
    @JvmStatic
    val userInfoCache: UserInfoCache
        /**
         * Each read does a fresh route lookup; nothing is cached in this object.
         */
        @JvmName("userInfoCache") get() = BoxRouter.navigation("/login_module/service/user_info_cache") as UserInfoCache

    @JvmStatic
    fun getUserInfoCache(): UserInfoCache = userInfoCache

    /**
     * When goLogin is true and no token is present, this returns false at once, and callback later
     * gets the outcome of the login flow.
     */
    fun isLogin(
        goLogin: Boolean = false,
        callback: (isLoginSuccess: Boolean) -> Unit = {}
    ): Boolean {
        val bean = userInfoCache.getUserInfo()

        if (bean == null || bean.token.isNullOrEmpty()) {
            if (goLogin) {
                // User info is read a second time; if a token has appeared since the first read,
                // callback(true) fires without any login flow.
                val userInfo = userInfoCache.getUserInfo()
                BLog.log("一键登录  userInfo=$userInfo")
                BLog.log("一键登录 token=${userInfo?.token}")
                if (userInfo?.token.isNullOrEmpty().not()) {
                    callback(true)
                } else {
                    JiGuangLoginUtil.login { isLoginSuccess: Boolean, isCancel: Boolean ->
                        BLog.log("一键登录 isLoginSuccess=$isLoginSuccess isCancel=$isCancel")
                        if (isLoginSuccess) {
                            callback(isLoginSuccess)
                        } else {
                            // A failure that was not a cancel falls back to the full login page; a
                            // cancel reports false straight away.
                            if (isCancel.not()) {
                                RouterHelper.Login.jump2Login()
                                val subscribeForever =
                                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                        .LOGIN_EVENT()
                                // 等待登录结果后移除监听并回调
                                subscribeForever.observeForever(object : Observer<Boolean> {
                                    override fun onChanged(value: Boolean) {
                                        // The observer removes itself on the first value, so
                                        // callback runs at most once per login attempt.
                                        subscribeForever.removeObserver(this)
                                        callback(value)
                                    }
                                })
                            } else {
                                callback(false)
                            }
                        }
                    }
                }
                return false
            }
            return false
        }
        // Only reached with a non-null bean and a non-empty token, so this is always true.
        return !bean.token.isNullOrEmpty()
    }
}
