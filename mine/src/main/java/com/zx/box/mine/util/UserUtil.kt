package com.zx.box.mine.util

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper

/**
 * @Description 用户相关util
 */
object UserUtil {

    /**
     *  退出登录，默认回到主页
     */
    fun logout(
        isGoMain: Boolean = true,
        block: (isSuccess: Boolean) -> Unit = { }
    ) {
        MMKVUtils.setString("mine_phone", null)
        // Called before the user cache is cleared and the logout event is posted, so the callback
        // still sees the cached user. It always receives true.
        block(true)
        CacheManager.getUserInfoCache().clearUserInfo()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .post(true)
        if (isGoMain) {
            RouterHelper.Main.jump2Main(2)
        }
    }

    /**
     * Runs [block] for a signed-in user: at once when signed in, else after a successful login
     * (one-key login or the login screen); a cancelled or failed login runs nothing.
     */
    fun login(host: Any?, block: () -> Unit) {
        if (CacheManager.isLogin(goLogin = true) { isLoginSuccess -> if (isLoginSuccess) block() }) {
            block()
        }
    }


}
