/*
 * Fetches the new posts for a game's details by gameId and returns a load state holding a list of
 * posts.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getGameDetailsNewPost(gameId: Long): RequestLoadState<List<PostInfoVo>> {
    return runInIO { convertResultVo2RequestState(bbsRemoteSource.getGameDetailsNewPost(gameId)) }
}
