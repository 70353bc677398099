package com.zx.box.agora

import com.google.gson.JsonObject
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The Agora tokens of the cloud phone link: an RTC token to join a phone's video channel and an
 * RTM token to log the user in to messaging, both issued by the phone domain.
 */
class AgoraTokenRepo : BaseRepository() {

    private val api by lazy { NetEngine.getInstance().create(AgoraTokenApi::class.java) }

    suspend fun getRtcToken(rtcUserId: Int, phoneId: String): RequestLoadState<TokenVo?> = runInIO {
        val body = JsonObject()
        body.addProperty("userId", rtcUserId)
        body.addProperty("phoneId", phoneId)
        convertResultVo2RequestState(api.getRtcToken(body = body))
    }

    suspend fun getRtmToken(rtmUserId: String): RequestLoadState<TokenVo?> = runInIO {
        val body = JsonObject()
        body.addProperty("userId", rtmUserId)
        convertResultVo2RequestState(api.getRtmToken(body = body))
    }
}

interface AgoraTokenApi {
    @POST
    suspend fun getRtcToken(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getRtcToken",
        @Body body: JsonObject
    ): ResultVo<TokenVo?>

    @POST
    suspend fun getRtmToken(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getRtmToken",
        @Body body: JsonObject
    ): ResultVo<TokenVo?>
}
