/*
 * Gives coroutine callers suspend versions of the upload calls. Each call runs the matching
 * BuryPointSource method on Dispatchers.IO, because that method calls execute() on the calling
 * thread. The resulting ResultVo is then turned into a RequestLoadState by the base class's
 * convertResultVo2RequestState. Bury points, user points and community online counts go through
 * here.
 */
package com.zx.box.common.burypoint

import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuryPointRepository : BaseRepository() {


    /**
     * Each repository owns its own source. The source creates its API service on first use, not
     * here.
     */
    private val buryPointSource: BuryPointSource = BuryPointSource()

    /**
     * 添加埋点数据
     *
     * @param list  Action
     * @return RequestLoadState<Any?>
     */
    suspend fun addBuryPoint(list: List<BuryPoint>): RequestLoadState<Any?> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(buryPointSource.addBuryPoint(list))
        }
    }

    /**
     * 添加用户行为数据
     *
     * @param list  UserPoint
     * @return RequestLoadState<Any?>
     */
    suspend fun addUserPoint(list: List<UserPoint>): RequestLoadState<Any?> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(buryPointSource.addUserPoint(list))
        }
    }

    /**
     * 上报社区在线次数
     *
     * @param request
     * @return RequestLoadState<Any?>
     */
    suspend fun communityOnlineTimes(request: CommunityOnlineTimesRequest):RequestLoadState<Any?>{
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(buryPointSource.communityOnlineTimes(request))
        }
    }


}
