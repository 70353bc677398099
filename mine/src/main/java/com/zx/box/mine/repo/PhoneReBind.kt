/*
 * Sends newPhone and verifyCode to the remote rebind call inside runInIO, converting the response
 * into a request state.
 */
package com.zx.box.mine.repo

// 重新绑定手机号
internal suspend fun MineRepository.phoneReBind(
    newPhone: String,
    verifyCode: String
) = runInIO {
    convertResultVo2RequestState(mineRemoteSource.rebindPhone(newPhone, verifyCode))
}
