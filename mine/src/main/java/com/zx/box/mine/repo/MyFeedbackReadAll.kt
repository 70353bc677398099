/*
 * Runs one no-argument remote call inside runInIO and converts its result into a request state.
 */
package com.zx.box.mine.repo

// 设置所有反馈已读
internal suspend fun MineRepository.myFeedbackReadAll() = runInIO {
    convertResultVo2RequestState(mineRemoteSource.logout())
}
