/*
 * Sends beFollowUserId to mineRemoteSource.followUser inside runInIO and returns the converted
 * RequestLoadState with an unchecked payload type.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * 设置状态已读:关注
 */
internal suspend fun MineRepository.fansStateRead(beFollowUserId: Long): RequestLoadState<*> {
    return runInIO { convertResultVo2RequestState(mineRemoteSource.followUser(beFollowUserId)) }
}
