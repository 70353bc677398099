package com.zx.box.common.router.interceptor

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.core.Observable
import com.zx.box.router.core.UriCallback

/**
 * Waits for the next login result after the login page opened: the route goes on only on a
 * successful login, and the observer removes itself after that first event either way.
 */
internal class LoginInterceptorIntercept1Observer(
    private val observable: Observable<Boolean>,
    private val callback: UriCallback
) : Observer<Boolean> {
    override fun onChanged(result: Boolean) {
        if (result) {
            callback.onNext()
        }
        observable.removeObserver(this)
    }
}
