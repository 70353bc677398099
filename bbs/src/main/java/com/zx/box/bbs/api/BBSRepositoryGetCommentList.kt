package com.zx.box.bbs.api

import com.zx.box.bbs.model.CommentInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/** 获取评论列表
 * @param postId 帖子id
 * @param createUserId 创建人id
 * @param pageNum 分页页码
 * @param pageSize 分页每页展示数据条数
 * @param sortFlag 排序标记
 * @param isViewFloor 是否区分楼主
 * */
suspend fun BBSRepository.getCommentList(
    postId: Long,
    createUserId: Long,
    pageNum: Int,
    pageSize: Int,
    sortFlag: Int,
    isViewFloor: Boolean,
): RequestLoadState<PageResponseListVo<CommentInfoVo>> {
    return runInIO {
        // Paged converter, matching the PageResponseListVo result. pageNum, pageSize and sortFlag
        // are adjacent positional Ints, so a swap still compiles; keep remote order.
        coverPageListResultVo2RequestState(
            bbsRemoteSource.getCommentList(
                postId,
                createUserId,
                pageNum,
                pageSize,
                sortFlag,
                isViewFloor
            )
        )
    }
}
