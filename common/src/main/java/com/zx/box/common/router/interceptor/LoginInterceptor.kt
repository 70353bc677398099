/*
 * Gates router requests that need login. A cached user with a non-empty token passes straight
 * through; otherwise one-tap login runs first. If that fails without a cancel, the full login
 * screen opens and a one-shot observer on the login event resumes the request. Requests that don't
 * need login continue at once.
 */
package com.zx.box.common.router.interceptor

import androidx.lifecycle.Observer

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.cache.CacheManager

import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.router.core.UriCallback
import com.zx.box.router.core.UriInterceptor
import com.zx.box.router.core.UriRequest

class LoginInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {

        val isLogin: Boolean = request.isRequireLogin()
        if (isLogin) {
            val userInfo = CacheManager.userInfoCache.getUserInfo()
            BLog.log("一键登录  userInfo=$userInfo")
            // token 不以明文写入日志
            BLog.log("一键登录 token=${if (userInfo?.token.isNullOrEmpty()) userInfo?.token else "***"}")
            if (!userInfo?.token.isNullOrEmpty()) {
                callback.onNext()
            } else {
                // The callback reports success and whether the user cancelled; a cancel ends here
                // without calling onNext, so the request stays halted.
                JiGuangLoginUtil.login { isLoginSuccess, isCancel ->
                    BLog.log("一键登录 isLoginSuccess=$isLoginSuccess isCancel=$isCancel")
                    if (isLoginSuccess) {
                        if (isLoginSuccess) {
                            callback.onNext()
                        }
                    } else {
                        if (!isCancel) {
                            RouterHelper.Login.jump2Login()
                            // 等待登录结果，收到一次后即移除监听
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
                                .let {
                                    // observeForever needs no lifecycle owner, hence the explicit
                                    // removal below.
                                    it.observeForever(object : Observer<Boolean> {

                                        override fun onChanged(result: Boolean) {
                                            if (result) {
                                                callback.onNext()
                                            }
                                            // Removal happens after either result, so a false
                                            // result drops the request and later login events are
                                            // ignored.
                                            it.removeObserver(this)
                                        }
                                    })

                                }
                        }
                    }
                }
            }
        } else {
            callback.onNext()
        }


    }

}
