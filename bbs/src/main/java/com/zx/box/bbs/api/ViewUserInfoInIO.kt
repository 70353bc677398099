/*
 * Extends BBSRepository with a suspending fetch of one user's ViewUserInfo as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.ViewUserInfo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.viewUserInfo(userId: Long): RequestLoadState<ViewUserInfo> = runInIO {
    // Unlike the search calls, this result is not paged.
    convertResultVo2RequestState(
        bbsRemoteSource.viewUserInfo(userId)
    )
}
