/*
 * Asks the remote source to send a verification code for binding the given phone number.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.bindPhoneSendCode(newPhone: String): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.sendBindPhoneCode(newPhone))
    }
}
