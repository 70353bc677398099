/*
 * Forwards receiveId and wearType unchanged to the remote wearFrame call and returns its converted
 * state.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 *装备相应的头像框
 */
suspend fun MineRepository.editFrameIcon(receiveId: Long, wearType: Int): RequestLoadState<*> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.wearFrame(receiveId, wearType))
    }
}
