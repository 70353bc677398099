/*
 * Fetches the details of reported content on the IO dispatcher and converts the remote result into
 * a RequestLoadState of ReportContentInfoVo.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.ReportContentInfoVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.getViewReportContent(
    contentId: Long,
    contentType: Int
): RequestLoadState<ReportContentInfoVo> = withContext(Dispatchers.IO) {
    convertResultVo2RequestState(bbsRemoteSource.getViewReportContent(contentId, contentType))
}
