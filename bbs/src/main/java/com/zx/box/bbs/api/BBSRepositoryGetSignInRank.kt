/*
 * Fetches one page of the rank selected by rankType on the IO dispatcher, converting it with
 * coverPageListWithExtResultVo2RequestState rather than the plain page converter.
 */
package com.zx.box.bbs.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.getSignInRank(
        rankType: Int,
        pageNum: Int,
        pageSize: Int
    ) = withContext(Dispatchers.IO) {
        coverPageListWithExtResultVo2RequestState(bbsRemoteSource.getSignInRank(rankType, pageNum, pageSize))
    }
