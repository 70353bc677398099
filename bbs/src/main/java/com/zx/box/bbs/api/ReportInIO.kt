package com.zx.box.bbs.api

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.report(
    gameId: Long,
    forumId: Long,
    postId: Long,
    userId: Long,
    userNickName: String,
    contentId: Long,
    contentType: Int,
    accusationReasonId: Long,
    accusationReason: String,
): RequestLoadState<Any> = withContext(Dispatchers.IO) {
    // Nine arguments go positionally and several share a type, so their order must match report
    // exactly; the compiler won't catch a swap.
    convertResultVo2RequestState(
        bbsRemoteSource
            .report(
                gameId,
                forumId,
                postId,
                userId,
                userNickName,
                contentId,
                contentType,
                accusationReasonId,
                accusationReason,
            )
    )
}
