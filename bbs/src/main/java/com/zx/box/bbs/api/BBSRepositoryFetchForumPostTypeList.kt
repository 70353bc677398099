/*
 * Fetches the forum post types inside runInIO and returns a load state of a non-nullable list.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.ForumPostTypeVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getForumPostTypeList(): RequestLoadState<List<ForumPostTypeVo>> {
    return runInIO { convertResultVo2RequestState(bbsRemoteSource.getForumPostTypeList()) }
}
