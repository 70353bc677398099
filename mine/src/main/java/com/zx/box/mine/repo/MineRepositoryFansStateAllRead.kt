/*
 * Returns the mineRemoteSource.getLogoutStatus() response converted into a RequestLoadState inside
 * runInIO; no arguments are sent.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * 设置状态已读:所有粉丝
 */
internal suspend fun MineRepository.fansStateAllRead(): RequestLoadState<*> {
    return runInIO { convertResultVo2RequestState(mineRemoteSource.getLogoutStatus()) }
}
