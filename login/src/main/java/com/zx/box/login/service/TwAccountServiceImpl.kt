/*
 * Routed service for the TW account. After ensureLogin, changePassword reads the stored
 * TwUserInfoVo, asks TwAppDataApi to change the password, and on success writes the new password
 * back through the repository. updateTwUserInfo applies the caller's edit to the stored user on
 * scopeIo and saves it. When no user is stored, nothing runs.
 */
package com.zx.box.login.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.eltator.appapi.TwAppDataApi
import com.eltator.appapi.callback.ChangePsdCallBack
import com.tw.ensureLogin
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.service.TwAccountService
import com.zx.box.login.repo.LoginRepository

@Route(path = "/login_module/service/tw_account")
class TwAccountServiceImpl : TwAccountService {

    internal val loginRepository by lazy { LoginRepository() }


    override fun changePassword(
        oldPassword: String,
        newPassword: String,
        success: () -> Unit,
        failure: (String?, Int?) -> Unit,
    ) {


        ensureLogin {

            scope {
                // With no stored user the coroutine ends here, and neither success nor failure is
                // ever called.
                val vo = async { loginRepository.getTwUserInfo() } ?: return@scope

                TwAppDataApi.getInstance().changePsd(
                    vo.userName,
                    vo.token,
                    oldPassword,
                    newPassword,
                    object : ChangePsdCallBack {


                        override fun changePsdError(msg: String, code: Int) {
                            failure.invoke(msg, code)
                        }

                        override fun changePsdSucceed() {
                            // success runs before the stored copy holds the new password, and the
                            // save on scopeIo may finish after success returns.
                            success.invoke()
                            vo.password = newPassword
                            scopeIo {
                                loginRepository.updateTwUser(vo)
                            }
                        }

                    })
            }
        }

    }

    override fun getTwUserInfo(): TwUserInfoVo? {
        // Reads on the caller's thread, unlike updateTwUserInfo.
        return loginRepository.getTwUserInfo()
    }

    override fun updateTwUserInfo(block: (TwUserInfoVo) -> Unit) {
        scopeIo {
            val vo = loginRepository.getTwUserInfo() ?: return@scopeIo
            block.invoke(vo)
            loginRepository.updateTwUser(vo)
        }
    }

    override fun init(context: Context?) {

    }
}
