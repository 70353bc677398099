package com.zx.box.common.cache.user

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.base.utils.AppCore

/**
 * This is an ARouter IProvider, so implementations are looked up and initialised through ARouter.
 */
interface UserInfoCache : IProvider {
    fun getUserInfo(): UserInfoVo?

    fun updateUserInfo(block: (UserInfoVo) -> Unit)

    fun clearUserInfo()

    /** Leaves the visitor (guest) mode that stands in while no user is signed in. */
    fun clearVisitorInfo() {
        AppCore.isVisitorMode = false
    }
}
