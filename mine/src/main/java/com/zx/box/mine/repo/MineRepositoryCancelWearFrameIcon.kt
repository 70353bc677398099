/*
 * Runs the remote getSignInStatus request through runInIO and converts its result into a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * 取消装备
 */
suspend fun MineRepository.cancelWearFrameIcon(): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getSignInStatus())
    }
}
