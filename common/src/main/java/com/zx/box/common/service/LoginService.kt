/*
 * Declares token-based login whose outcome arrives through a listener, with a nullable error code
 * and message.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登陆接口业务
 */
interface LoginService : IProvider {
    fun login(token: String, listener: LoginListener)

    interface LoginListener {
        fun onSuccess()
        fun onFailure(code: Int?, error: String?)

    }

}
