/*
 * Submits a report review verdict on the IO dispatcher and converts the remote result into a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.reportReview(
            id: Long,
            isTrue: Int,
            prohibitDays:Int,
): RequestLoadState<Any> = withContext(Dispatchers.IO) {
    // isTrue and prohibitDays are both Int, so their order must match reportReview.
    convertResultVo2RequestState(bbsRemoteSource.reportReview(id, isTrue, prohibitDays))
}
