/*
 * Fetches one page of in-app messages inside runInIO, passing pageNum and pageSize unchanged to
 * the remote source.
 */
package com.zx.box.mine.repo

import com.zx.box.common.model.MessageVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 获取站内信消息列表
 */
internal suspend fun MineRepository.getMessageList(pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<MessageVo>> {
    // Paged responses go through coverPageListResultVo2RequestState, so the state carries a
    // PageResponseListVo of MessageVo.
    return runInIO { coverPageListResultVo2RequestState(mineRemoteSource.getMessageList(pageNum, pageSize)) }
}
