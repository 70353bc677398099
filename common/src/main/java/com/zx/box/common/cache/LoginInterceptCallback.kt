/*
 * Turns a login result with success and cancel flags into the single Boolean callback given to the
 * constructor. On success it posts true on the shared login event and reports true. On cancel it
 * reports false. Otherwise it opens the login page and reports the next value the login event
 * delivers.
 */
package com.zx.box.common.cache

import androidx.lifecycle.Observer
import com.box.module_event.BoxBusCommonEventISubject
import com.jeremyliao.liveeventbus.core.Observable
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog

/**
 * 拦截未登录事件进行跳转登录
 */
class LoginInterceptCallback(
    private val callback : (Boolean)->Unit
): (Boolean, Boolean) -> Unit{
    override fun invoke(isLoginSuccess: Boolean, isCancel: Boolean) {
        BLog.d("一键登录 isLoginSuccess=${isLoginSuccess} isCancel=${isCancel}")
        if (isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            callback(isLoginSuccess)
        } else {
            if (isCancel) {
                callback(false)
            } else {
                RouterHelper.Login.jump2Login()
                // Wait for the login page to report its result
                val observable: Observable<Boolean> = BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
                // The observer is registered with observeForever, so it is not bound to a
                // lifecycle. It removes itself on its first value, so each failed attempt forwards
                // at most one value from it.
                observable.observeForever(object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        observable.removeObserver(this)
                        callback(value)
                    }
                })
            }
        }
    }
}
