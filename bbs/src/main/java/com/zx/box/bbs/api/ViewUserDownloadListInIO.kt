/*
 * Extends BBSRepository with a suspending fetch of a user's MyGame list as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.MyGame
import com.zx.net.RequestLoadState

suspend fun BBSRepository.viewUserDownloadList(userId: Long?): RequestLoadState<List<MyGame>> = runInIO {
    // A null userId reaches bbsRemoteSource as null.
    convertResultVo2RequestState(
        bbsRemoteSource.viewUserDownloadList(userId)
    )
}
