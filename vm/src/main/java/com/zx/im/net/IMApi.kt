package com.zx.im.net

import com.google.gson.JsonObject
import com.zx.im.model.IMTokenVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

interface IMApi {
    /** The RongCloud token of the logged-in user. */
    @POST("/api/im/getRongCloudToken")
    suspend fun getRongCloudToken(@Body body: JsonObject): ResultVo<IMTokenVo>
}

/** Creates the IM API on NetEngine's shared Retrofit. */
internal val ImApiInitializer: () -> IMApi = { NetEngine.getInstance().create(IMApi::class.java) }
