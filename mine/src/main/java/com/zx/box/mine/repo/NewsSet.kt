/*
 * Sends setType and status to the remote setting update inside runInIO and wraps the outcome as a
 * request state.
 */
package com.zx.box.mine.repo

// 消息通知设置
internal suspend fun MineRepository.newsSet(
    setType: Int,
    status: Int
) = runInIO {
    convertResultVo2RequestState(mineRemoteSource.updateSetting(setType, status))
}
