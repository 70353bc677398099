package com.zx.box.bbs.api

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 删除回复
 */
suspend fun BBSRepository.replyDelete(
            id: Long,
            postCommentId: Long
): RequestLoadState<Any> = withContext(Dispatchers.IO) {
    // id and postCommentId are both Long, so their order must match replyDelete.
    convertResultVo2RequestState(bbsRemoteSource.replyDelete(id, postCommentId))
}
