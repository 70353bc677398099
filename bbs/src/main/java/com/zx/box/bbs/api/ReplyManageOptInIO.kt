/*
 * Runs a reply management operation on the IO dispatcher and maps the remote result into a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.replyManageOpt(
            gameId: Long,
            forumId: Long,
            optType: Int,
            postCommentReplyId: Long,
): RequestLoadState<Any> = withContext(Dispatchers.IO) {
    // The three Long arguments share a type, so their order must match replyManageOpt; the
    // compiler won't catch a swap.
    convertResultVo2RequestState(bbsRemoteSource.replyManageOpt(gameId, forumId, optType, postCommentReplyId))
}
