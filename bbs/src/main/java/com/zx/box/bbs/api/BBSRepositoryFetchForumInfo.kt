/*
 * Fetches one forum's info by id inside runInIO; the returned load state's data is nullable.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.ForumInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getForumInfo(
    forumId: Long,
): RequestLoadState<ForumInfoVo?> {
    return runInIO {
        convertResultVo2RequestState(
            bbsRemoteSource.getForumInfo(
                forumId
            )
        )
    }
}
