/*
 * Fetches one page of replies to a comment on the IO dispatcher and returns the converted page
 * result.
 */
package com.zx.box.bbs.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.getReplyList(commentId: Long, pageNum: Int, pageSize: Int) =
    withContext(Dispatchers.IO) {
        coverPageListResultVo2RequestState(bbsRemoteSource.getReplyList(commentId,pageNum,pageSize))
    }
