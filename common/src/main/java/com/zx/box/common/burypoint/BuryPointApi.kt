package com.zx.box.common.burypoint

import com.zx.net.ResultVo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 埋点上报接口
 */
interface BuryPointApi {

    @POST("/api/userActionsData/add")
    fun addBuryPoint(@Body data: BuryPointDataList): Call<ResultVo<Any?>>

    @POST("/api/userActionsData/addExposure")
    fun addExposure(@Body data: ExposureDataList): Call<ResultVo<Any?>>

    @POST("/api/userAction/add")
    fun addUserPoint(@Body data: UserPointDataList): Call<ResultVo<Any?>>

    @POST("/api/communityOnlineTime/add")
    fun communityOnlineTimes(@Body request: CommunityOnlineTimesRequest): Call<ResultVo<Any?>>
}
