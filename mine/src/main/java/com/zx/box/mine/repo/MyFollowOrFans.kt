/*
 * Fetches one page of the list selected by myFansListType inside runInIO, converting the paged
 * response into a request state.
 */
package com.zx.box.mine.repo

// 关注或是粉丝列表

internal suspend fun MineRepository.myFollowOrFans(myFansListType: Int, pageNum: Int) =
    runInIO {
        coverPageListResultVo2RequestState(mineRemoteSource.getFansOrFollowList(myFansListType, pageNum))
    }
