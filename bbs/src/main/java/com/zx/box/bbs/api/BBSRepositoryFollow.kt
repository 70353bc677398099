/*
 * Follows the given user through the remote source inside runInIO and returns the converted load
 * state.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/** 关注用户 */
suspend fun BBSRepository.follow(userId:Long): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
            bbsRemoteSource.follow(
                userId
            )
        )
    }
}
