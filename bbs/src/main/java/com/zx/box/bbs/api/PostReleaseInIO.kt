/*
 * Publishes a post on the IO dispatcher and wraps the remote reply as a RequestLoadState of
 * PostInfoVo.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.postRelease(
    gameId: Long,
    forumId: Long,
    content: String,
    topics: String,
    contentType: Long?,
): RequestLoadState<PostInfoVo> = withContext(Dispatchers.IO) {
    // A null contentType is forwarded unchanged to the remote source.
    convertResultVo2RequestState(bbsRemoteSource.postRelease(gameId, forumId, content, topics, contentType))
}
