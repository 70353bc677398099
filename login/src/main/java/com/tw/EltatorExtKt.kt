/*
 * Gives any object an ensureLogin helper that runs a block only when a stored TW account session
 * is usable. On the IO scope it reads the cached user info. A record updated less than twenty
 * minutes ago runs the block at once; an older one logs in again with the stored credentials,
 * saves the new token, then runs the block. Without cached user info the block never runs.
 */
@file:JvmName("EltatorExtKt")

package com.tw

import com.eltator.appapi.TwAppDataApi
import com.eltator.appapi.callback.LoginCallback
import com.eltator.game.sdk.verify.TwUser
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.service.TwAccountService
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter

/**
 * Resolved once when the file's class is loaded; the cast throws if the route yields another type.
 */
private val accountService: TwAccountService =
    BoxRouter.navigation("/login_module/service/tw_account") as TwAccountService

fun getAccountService() = accountService

fun Any.ensureLogin(block: () -> Unit) {
    scopeIo {
        getAccountService().getTwUserInfo()?.let { twUserInfo ->
            val now = System.currentTimeMillis()
            //20分钟有效
            if (now - twUserInfo.updateTime < 1000 * 60 * 20) {
                block()
            } else {
                TwAppDataApi.getInstance().run {
                    login(twUserInfo.userName,
                        twUserInfo.password,
                        object : LoginCallback {
                            // Only a log line is written here, so the block is skipped on login
                            // failure.
                            override fun loginError(error: String?, code: Int) {
                                BLog.log("tw login failed")
                            }

                            override fun loginSucceed(user: TwUser) {
                                scope {
                                    async {
                                        getAccountService().updateTwUserInfo { vo ->
                                            vo?.token = user.token
                                        }
                                    }
                                    block()
                                }
                            }
                        })
                }
            }
        }
    }

}
