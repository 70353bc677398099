/*
 * Loads the given page of liked items inside runInIO and converts it into a paged request state.
 */
package com.zx.box.mine.repo

// 获取我点赞的

internal suspend fun MineRepository.myLike(pageNum:Int) =
    runInIO {
        coverPageListResultVo2RequestState(mineRemoteSource.getMyLikeList(pageNum))
    }
