/*
 * Supplies the user token that the header interceptor encrypts.
 */
package com.zx.box.network.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * token service
 */
interface UserTokenService : IProvider {
    fun getToken():String
}
