/*
 * Handles the result of a one-key login started while routing. A success posts true on the shared
 * login event and lets the route continue with callback.onNext(). A result that is neither success
 * nor cancel opens the login page and subscribes an observer, holding the same callback, to that
 * login event.
 */
package com.zx.box.common.router.interceptor

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.router.core.UriCallback

internal class LoginInterceptorIntercept1(private val callback: UriCallback) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(isLoginSuccess: Boolean, isCancel: Boolean) {
        BLog.d("一键登录 isLoginSuccess=$isLoginSuccess isCancel=$isCancel")
        if (isLoginSuccess == true) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            if (isLoginSuccess) {
                callback.onNext()
            }
        } else if (isCancel != true) {
            // A cancelled login takes neither branch, so the callback is not continued here.
            RouterHelper.Login.jump2Login()
            val observable = BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            val observer =
                LoginInterceptorIntercept1Observer(observable, callback)
            observable.observeForever(observer)
        }
    }
}
