/*
 * Sends realName and idNumber to remote verification inside runInIO and returns the result as a
 * request state.
 */
package com.zx.box.mine.repo

internal suspend fun MineRepository.nameVerify(
    realName: String,
    idNumber: String
) = runInIO {
    convertResultVo2RequestState(mineRemoteSource.verifyRealName(realName, idNumber))
}
