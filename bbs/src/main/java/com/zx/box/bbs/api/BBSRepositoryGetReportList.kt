/*
 * Fetches one page of reports for a forum on the IO dispatcher and returns the converted page
 * result.
 */
package com.zx.box.bbs.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.getReportList(forumId: Long, pageNum: Int, pageSize: Int) =
    withContext(Dispatchers.IO) {
        coverPageListResultVo2RequestState(bbsRemoteSource.getReportList(forumId,pageNum,pageSize))
    }
