/*
 * Requests the rebind verification code for the given new phone number through the remote
 * sendRebindCode call.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 *获取改绑手机号的验证码
 */
suspend fun MineRepository.exchangePhoneBindNewPhoneCode(newPhone: String): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.sendRebindCode(newPhone))
    }
}
