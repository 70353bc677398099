/*
 * Fetches one page of points records inside runInIO, typed as a PageResponseListWithExtVo over
 * IntegralListVo and IntegralInfoVo.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState

/**
 * 获取我的积分列表,包括积分详情及积分列表
 */
internal suspend fun MineRepository.getMyIntegral(pageNum: Int): RequestLoadState<PageResponseListWithExtVo<IntegralListVo, IntegralInfoVo>> {
    // Only pageNum is passed, with no page size, and the with-ext converter keeps both type
    // parameters of the paged result.
    return runInIO { coverPageListWithExtResultVo2RequestState(mineRemoteSource.getIntegralList(pageNum = pageNum)) }
}
