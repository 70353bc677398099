/*
 * Asks the remote sendLoginCode call for a verification code; unlike the rebind request, it takes
 * no phone number.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 *获取带有账号登录信息的验证码
 */
suspend fun MineRepository.exchangePhoneBindGetCode(): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.sendLoginCode())
    }
}
