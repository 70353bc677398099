/*
 * Routed service that exposes login to other modules: login builds a new LoginViewModel2 on each
 * call and passes fastLogin's success and error results on to the listener. saveUser and
 * twVerifyAccount go straight to a LoginRepository that is created lazily. saveUser writes on
 * scopeIo and returns at once, without waiting for the write.
 */
package com.zx.box.login.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.service.LoginService
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.vm.LoginViewModel2
import com.zx.net.RequestLoadState

@Route(path = "/login_module/service/login")
class LoginServiceImpl : LoginService {


    private val loginRepository by lazy { LoginRepository() }

    override fun login(operatorToken: String, listener: LoginService.LoginListener) {

        // Each call gets its own view model instance, so nothing held by it carries over between
        // logins.
        val loginViewModel2 = LoginViewModel2()
        loginViewModel2.fastLogin(operatorToken, success = {
            listener.onSuccess()
        }, error = { code, msg ->
            listener.onFailure(code, msg)
        })
    }


    fun saveUser(user: TwUserInfoVo) {
        scopeIo {
            loginRepository.saveTwUser(user)
        }
    }

    suspend fun twVerifyAccount(
        userName: String,
        userId: String,
        token: String,
    ): RequestLoadState<UserInfoVo?> {
        // Suspends until the repository returns, so callers must already run in a coroutine.
        return loginRepository.verifyAccount(userName, userId, token, 5)
    }

    override fun init(context: Context?) {

    }
}
