/*
 * Exposes the tw account: read its possibly null user info, change it through a block, and change
 * the password with success or failure callbacks.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.cache.user.TwUserInfoVo

/**
 * tw账号信息
 */
interface TwAccountService : IProvider {
    fun getTwUserInfo(): TwUserInfoVo?
    fun updateTwUserInfo(block: (TwUserInfoVo) -> Unit)

    fun changePassword(
        oldPassword: String,
        newPassword: String,
        success: () -> Unit,
        failure: (String?, Int?) -> Unit
    )

}
