/*
 * Passes the verification code to mineRemoteSource.checkPhoneCode inside runInIO and returns the
 * response converted by convertResultVo2RequestState, with an unchecked payload type.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * 交换手机号绑定验证码
 */
internal suspend fun MineRepository.exchangePhoneBindVerifyCode(verifyCode: String): RequestLoadState<*> {
    return runInIO {
        val result = mineRemoteSource.checkPhoneCode(
            verifyCode = verifyCode
        )

        convertResultVo2RequestState(result)
    }
}
