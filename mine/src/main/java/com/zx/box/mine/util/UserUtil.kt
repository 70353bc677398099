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


}
