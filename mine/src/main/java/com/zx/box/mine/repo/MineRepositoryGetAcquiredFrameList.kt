/*
 * Fetches the acquired avatar frame list inside runInIO and returns it as a RequestLoadState of
 * GetAcquiredFrameListVo via convertResultVo2RequestState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.net.RequestLoadState

/**
 *  获取已经获得的头像框列表
 */
internal suspend fun MineRepository.getAcquiredFrameList(): RequestLoadState<GetAcquiredFrameListVo> {
    return runInIO {
        val result = mineRemoteSource.getAcquiredFrameList()

        convertResultVo2RequestState(result)
    }
}
