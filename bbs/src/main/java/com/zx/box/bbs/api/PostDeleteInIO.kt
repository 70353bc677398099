/*
 * Deletes a post through the remote source on the IO dispatcher and converts the remote result
 * into a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.postDelete(
    id: Long,
    forumId: Long,

    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
    convertResultVo2RequestState(bbsRemoteSource.postDelete(id, forumId))
}
