/*
 * Fetches one page of floor punishment records for a forum from the remote source inside runInIO.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PunishInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 楼层处罚列表
 * @param forumId 编号
 * @param pageNum 分页页码
 * @param pageSize 分页每页展示数据条数
 */
suspend fun BBSRepository.getFloorPunishList(
    forumId: Long,
    pageNum: Int,
    pageSize: Int,
): RequestLoadState<PageResponseListVo<PunishInfoVo>> {
    return runInIO {
        // This uses the paged-list converter rather than convertResultVo2RequestState, so the
        // returned state holds a PageResponseListVo of PunishInfoVo items.
        coverPageListResultVo2RequestState(
            bbsRemoteSource.getFloorPunishList(
                forumId,
                pageNum,
                pageSize
            )
        )
    }
}
