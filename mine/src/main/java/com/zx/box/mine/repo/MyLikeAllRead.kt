/*
 * Runs one no-argument remote call inside runInIO and wraps its result as a request state.
 */
package com.zx.box.mine.repo

// 标记所有赞为已读
internal suspend fun MineRepository.myLikeAllRead() = runInIO {
    convertResultVo2RequestState(mineRemoteSource.getUserStatus())
}
