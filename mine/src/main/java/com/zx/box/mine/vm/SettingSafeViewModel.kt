/*
 * Gives the screen the Tw account user info by resolving TwAccountService through BoxRouter when
 * the view model is built, then forwarding the call.
 */
package com.zx.box.mine.vm

import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.service.TwAccountService
import com.zx.net.base.BaseViewModel
import com.zx.box.router.BoxRouter

class SettingSafeViewModel : BaseViewModel() {

    private val twAccountService: TwAccountService =
        BoxRouter.navigation("/login_module/service/tw_account") as TwAccountService

    fun getTwUserInfo(): TwUserInfoVo? {
        return twAccountService.getTwUserInfo()
    }

}
