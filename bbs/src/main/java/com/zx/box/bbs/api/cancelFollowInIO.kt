/*
 * Unfollows a user through the remote source, wrapping the reply as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**
 * 取消关注
 * @param userId 用户ID
 */
suspend fun BBSRepository.cancelFollowInIO(userId: Long): RequestLoadState<Any> {
    return convertResultVo2RequestState(bbsRemoteSource.cancelFollow(userId))
}
