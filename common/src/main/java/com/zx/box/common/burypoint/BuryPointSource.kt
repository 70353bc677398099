/*
 * Sends event batches and online counts to the server. Each list is wrapped in the holder type the
 * API takes, the request runs with execute() on the caller's thread, and the response is read
 * through parseResponse into a ResultVo. Callers therefore need to be off the main thread, as the
 * repository ensures by moving each call to IO.
 */
package com.zx.box.common.burypoint

import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.module.parseResponse

internal class BuryPointSource {

    /**
     * Created on the first send, not when the source is constructed.
     */
    private val buryApiService: BuryPointApi by lazy {
        NetEngine.getInstance()
            .create(BuryPointApi::class.java)
    }


    /**
     * 添加埋点数据
     *
     * @param list
     * @return
     */
    fun addBuryPoint(list: List<BuryPoint>): ResultVo<Any?> {
        // The parameter cannot be null, so this only catches an empty list. For an empty list the
        // method returns ResultVo(-1, "") and sends no request.
        return if (list.isNullOrEmpty()) {
            ResultVo(-1, "")
        } else {
            val data = BuryPointDataList()
            data.userActionsDataList = list
            parseResponse<Any?> { buryApiService.addBuryPoint(data = data).execute() }
        }
    }

    /**
     * 上报视频曝光
     *
     * @param list
     * @return
     */
    fun addExposure(list: List<Exposure>): ResultVo<Any?> {
        return if (list.isNullOrEmpty()) {
            ResultVo(-1, "")
        } else {
            val data = ExposureDataList()
            data.userActionsDataList = list
            parseResponse<Any?> { buryApiService.addExposure(data = data).execute() }
        }
    }


    /**
     * 添加用户行为数据
     *
     * @param list
     * @return
     */
    fun addUserPoint(list: List<UserPoint>): ResultVo<Any?> {
        return if (list.isNullOrEmpty()) {
            ResultVo(-1, "")
        } else {
            val data = UserPointDataList()
            data.userActionList = list
            parseResponse<Any?> { buryApiService.addUserPoint(data = data).execute() }
        }
    }

    /**
     * Unlike the list methods, this has no early return, so a request is always sent.
     */
    fun communityOnlineTimes(request: CommunityOnlineTimesRequest):ResultVo<Any?>{
        return parseResponse<Any?>{buryApiService.communityOnlineTimes(request = request).execute()}
    }

}
