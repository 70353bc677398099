package com.zx.engine.net

import com.google.gson.JsonObject
import com.zx.box.agora.TokenVo
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Requests of the cloud phone engines: the push-stream token with which the yunapp (Baidu) engine
 * applies for the user's phone, issued by the phone domain.
 */
class CpEngineRepository : BaseRepository() {

    private val api by lazy { NetEngine.getInstance().create(CpEngineApi::class.java) }

    /**
     * @param forceKick true takes the phone over from another session that holds it
     */
    suspend fun getYCConnectToken(phoneId: String, forceKick: Boolean): RequestLoadState<TokenVo?> = runInIO {
        val body = JsonObject()
        body.addProperty("phoneId", phoneId)
        body.addProperty("forceKick", if (forceKick) 1 else 0)
        convertResultVo2RequestState(api.getYCConnectToken(body = body))
    }
}

interface CpEngineApi {
    @POST
    suspend fun getYCConnectToken(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getYcConnectToken",
        @Body body: JsonObject
    ): ResultVo<TokenVo?>
}
