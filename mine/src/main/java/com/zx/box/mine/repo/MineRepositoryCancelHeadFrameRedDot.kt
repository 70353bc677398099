/*
 * Runs the remote getSignInfo request through runInIO and converts its result into a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * 取消红点
 */
suspend fun MineRepository.cancelHeadFrameRedDot(): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getSignInfo())
    }
}
