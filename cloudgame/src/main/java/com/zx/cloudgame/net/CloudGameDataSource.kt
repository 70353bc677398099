/*
 * Builds the request for each cloud-game call. It joins the game-center domain from the server
 * config with a fixed path, puts the arguments into a JSON body, and hands both to the lazily
 * created Retrofit service.
 */
package com.zx.cloudgame.net

import com.google.gson.JsonObject
import com.zx.cloudgame.model.GiftVoItem
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig

class CloudGameDataSource {

    /**
     * Created on the first call, so NetEngine must be set up before any request is made.
     */
    private val gameService: CloudGameApiService by lazy {
        NetEngine.getInstance().create(CloudGameApiService::class.java)
    }


    suspend fun getCloudGameInfo(gameCloudId: Long): ResultVo<Any> {
        return gameService.getCloudGameInfo(ServerConfig.initVo.gameCenterDomain + "/api/gameCloud/info",
            JsonObject().apply {
                addProperty("gameCloudId", gameCloudId)
            })
    }


    suspend fun getGiftList(): ResultVo<List<GiftVoItem>> {
        return gameService.giftList(ServerConfig.initVo.gameCenterDomain+"/api/api/gift/giftInfoList",
            JsonObject().apply {
                addProperty("gameId",18)
            })
    }



}
