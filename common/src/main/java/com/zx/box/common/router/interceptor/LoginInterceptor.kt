package com.zx.box.common.router.interceptor

import androidx.lifecycle.Observer

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.cache.CacheManager

import com.zx.box.bus.api.BoxBus
import app.core.common.ext.helper.LoginHelper
import app.core.common.ext.helper.WebNavigator
import com.zx.box.log.BLog
import app.core.common.route.intercept.InterceptorCallback
import app.core.common.route.intercept.RouteInterceptor
import app.core.common.route.intercept.RouteRequest

class LoginInterceptor : RouteInterceptor {

    override fun intercept(request: RouteRequest, callback: InterceptorCallback) {

        // Routes that do not require login continue at once; the others need a non-empty cached
        // token.
        val isLogin: Boolean = request.requiresLogin()
        if (isLogin) {
            val userInfo = CacheManager.userInfoCache.userInfo
            BLog.log("一键登录  userInfo=$userInfo")
            // token 不以明文写入日志
            BLog.log("一键登录 token=${if (userInfo?.token.isNullOrEmpty()) userInfo?.token else "***"}")
            if (!userInfo?.token.isNullOrEmpty()) {
                callback.onContinue()
            } else {
                // Without a token, one-key login runs first. On cancel the callback is never
                // invoked, so the route does not proceed.
                LoginHelper.loginActionEvent { isLoginSuccess, isCancel ->
                    BLog.log("一键登录 isLoginSuccess=$isLoginSuccess isCancel=$isCancel")
                    if (isLoginSuccess) {
                        if (isLoginSuccess) {
                            callback.onContinue()
                        }
                    } else {
                        // If one-key login fails without a cancel, the regular login page opens
                        // and the route waits for the next login event.
                        if (!isCancel) {
                            WebNavigator.LoginGuard.toLogin()
                            // 等待登录结果，收到一次后即移除监听
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
                                .let {
                                    it.observeForever(object : Observer<Boolean> {

                                        override fun onChanged(result: Boolean) {
                                            // A false result drops the route; the observer is
                                            // removed after the first event either way.
                                            if (result) {
                                                callback.onContinue()
                                            }
                                            it.removeObserver(this)
                                        }
                                    })

                                }
                        }
                    }
                }
            }
        } else {
            callback.onContinue()
        }


    }

}
