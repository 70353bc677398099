/*
 * Binds a new phone number with its verification code through the remote source, returning the
 * converted load state.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.bindPhone(
    newPhone: String,
    verifyCode: String
): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.bindPhone(newPhone, verifyCode))
    }
}
