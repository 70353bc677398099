/*
 * Fetches the forum list with no arguments and wraps the remote result in a nullable load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.GetForumListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getForumList(): RequestLoadState<GetForumListVo?> {
    return runInIO {
        convertResultVo2RequestState(
            bbsRemoteSource.getForumList()
        )
    }
}
