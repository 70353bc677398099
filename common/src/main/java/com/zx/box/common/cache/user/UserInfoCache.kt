package com.zx.box.common.cache.user

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * This is an ARouter IProvider, so implementations are looked up and initialised through ARouter.
 */
interface UserInfoCache : IProvider {
    fun getUserInfo(): UserInfoVo

    fun updateUserInfo(block: (UserInfoVo) -> Unit)

    fun clearUserInfo()
}
