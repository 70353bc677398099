/*
 * Fetches the news reminder through bbsRemoteSource inside runInIO and returns it converted to a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.NewsReminderVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getNewsReminder(): RequestLoadState<NewsReminderVo> {
    return runInIO {
        val result = bbsRemoteSource.getNewsReminder()
        convertResultVo2RequestState(result)
    }
}
