/*
 * Loads the logout reason list through mineRemoteSource.getLogoutReasonList inside runInIO and
 * converts the response into a RequestLoadState of LogoutReasonVo items.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.LogoutReasonVo
import com.zx.net.RequestLoadState

/**
 * 获取注销登录- 原因列表
 */
internal suspend fun MineRepository.getLogoutReasonList(): RequestLoadState<List<LogoutReasonVo>> {
    return runInIO { convertResultVo2RequestState(mineRemoteSource.getLogoutReasonList()) }
}
