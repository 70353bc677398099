/*
 * Loads report reasons on the IO dispatcher, then converts the remote result.
 */
package com.zx.box.bbs.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.getReportReasonList() =
    withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.getReportReasonList())
    }
