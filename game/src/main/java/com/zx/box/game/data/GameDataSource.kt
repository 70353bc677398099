/*
 * Wraps the game-center HTTP endpoints in suspend calls. Each method builds a Gson JsonObject body
 * from its arguments where needed, prefixes a path with a domain read from ServerConfig.initVo,
 * and hands both to a lazily created Retrofit service, returning its ResultVo as is. Apart from
 * that service the class holds no state, so calls are independent and need no order. Several
 * methods pass no URL, so their endpoint comes from the service declaration alone.
 */
package com.zx.box.game.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.game.vo.AppList
import com.zx.box.game.vo.AppVo
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.game.vo.GameDataVo
import com.zx.box.game.vo.GameHistory
import com.zx.box.game.vo.GameSearchKeyWordVo
import com.zx.box.game.vo.GameSortVo
import com.zx.box.game.vo.GiftVo
import com.zx.box.game.vo.GiftVoItem
import com.zx.box.game.vo.HotSearchGameVo
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import java.util.ArrayList

/**
 * @描述 : 游戏远程接口调用
 */
class GameDataSource {

    /**
     * Created on first access, so RetrofitManager must be able to supply a Retrofit instance by
     * the first request; after that the same service object serves every call made through this
     * instance.
     */
    private val gameService by lazy {
        RetrofitManager.getRetrofit().create(GameApiService::class.java)
    }

    /**
     * The flag picks one filter key: true sends gtvId with channelId and ignores tagId, false
     * sends tagId and ignores channelId. Paging is fixed to the first page of up to 100, e.g.
     * findGames(5, 9, true) posts {"gtvId":9,"pageNum":1,"pageSize":100}.
     */
    suspend fun findGames(
        tagId: Long,
        channelId: Long,
        isFindByChannel: Boolean
    ): ResultVo<ArrayList<GameVo>> {
        val json = JsonObject()
        if (isFindByChannel) {
            json.addProperty("gtvId", channelId)
        } else {
            json.addProperty("tagId", tagId)
        }
        json.addProperty("pageNum", 1)
        json.addProperty("pageSize", 100)
        // The domain is read on every call rather than cached, so a replaced ServerConfig.initVo
        // takes effect on the next request.
        return gameService.findGames(ServerConfig.initVo.gameCenterDomain + "/api/game/gameList", json)
    }

    /**
     * Same fixed first page of 100 as findGames but always filtered by tag, sent to a different
     * path through the same service method and response type.
     */
    suspend fun findGamesNew(tagId: Long): ResultVo<ArrayList<GameVo>> {
        val json = JsonObject()
        json.addProperty("tagId", tagId)
        json.addProperty("pageNum", 1)
        json.addProperty("pageSize", 100)
        return gameService.findGames(ServerConfig.initVo.gameCenterDomain + "/api/game/newGameList", json)
    }

    /**
     * The empty default serializes to [], so launchHistoryList is present in the body even when no
     * games are passed; getGameList reaches the same path without any body.
     */
    suspend fun getAllGameList(
        gameIds: ArrayList<UploadGameVo> = arrayListOf()
    ): ResultVo<ArrayList<Game2Vo>> {
        val json = JsonObject()
        // A new Gson is built per call and toJsonTree turns the list into a JSON array of each
        // UploadGameVo's fields.
        json.add("launchHistoryList", Gson().toJsonTree(gameIds))
        return gameService.getAllGameList(ServerConfig.initVo.gameCenterDomain + "/api/game/newRecommendList", json)
    }


    suspend fun getBannerGames(): ResultVo<ArrayList<GameVo>> {
        return gameService.getBannerGame(ServerConfig.initVo.gameCenterDomain + "/api/game/recommendHead")
    }

    suspend fun getCloudGameInfo(gameCloudId: Long): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("gameCloudId", gameCloudId)
        return gameService.getCloudGameInfo(ServerConfig.initVo.gameCenterDomain + "/api/gameCloud/info", json)
    }


    /**
     * Posts {"gameIdList":[...]}, e.g. ids 3 and 7 give {"gameIdList":[3,7]}, and expects a single
     * Game2Vo rather than a list; getRecommendGameList sends the same shape to the same path.
     */
    suspend fun getEveryBodyPlayingGame(
        gameIds: ArrayList<Long> = arrayListOf()
    ): ResultVo<Game2Vo> {
        val json = JsonObject()
        json.add("gameIdList", Gson().toJsonTree(gameIds))
        return gameService.getEveryBodyPlayingGame(ServerConfig.initVo.gameCenterDomain + "/api/game/everybodyPlaying", json)
    }


    /**
     * No URL is passed here, so the endpoint is whatever the service method declares.
     */
    suspend fun getExclusiveGifts(gameId: Long): ResultVo<ArrayList<GiftVo>> {
        val json = JsonObject()
        json.addProperty("gameId", gameId)
        return gameService.getExclusiveGifts(json)
    }

    suspend fun getFrameInfo(): ResultVo<FrameInfoVo> {
        return gameService.getFrameInfo()
    }


    suspend fun getGameChannels(): ResultVo<ArrayList<GameChannelVo>> {
        return gameService.getGameChannels(ServerConfig.initVo.gameCenterDomain + "/api/game/gtvList")
    }

    suspend fun getGameData(gameId: Long): ResultVo<GameDataVo> {
        val json = JsonObject()
        json.addProperty("gameId", gameId)
        return gameService.getGameData(json)
    }


    /**
     * The id goes under the key "id", not "gameId" as in getGameData.
     */
    suspend fun getGameDetail(gameId: Long): ResultVo<GameVo> {
        val json = JsonObject()
        json.addProperty("id", gameId)
        return gameService.getGameDetail(ServerConfig.initVo.gameCenterDomain + "/api/game/gameDetails", json)
    }


    suspend fun getGameList(): ResultVo<ArrayList<Game2Vo>> {
        return gameService.getGameList(ServerConfig.initVo.gameCenterDomain + "/api/game/newRecommendList")
    }


    suspend fun getGameSearchKey(): ResultVo<GameSearchKeyWordVo> {
        return gameService.getGameSearchKey(ServerConfig.initVo.gameCenterDomain + "/api/game/searchKey")
    }


    /**
     * getGameTabs reads the same tagList path but parses the elements as GameChannelVo instead of
     * GameSortVo.
     */
    suspend fun getGameSort(): ResultVo<ArrayList<GameSortVo>> {
        return gameService.getGameSort(ServerConfig.initVo.gameCenterDomain + "/api/game/tagList")
    }

    suspend fun getGameTabs(): ResultVo<ArrayList<GameChannelVo>> {
        return gameService.getGameTabs(ServerConfig.initVo.gameCenterDomain + "/api/game/tagList")
    }

    /**
     * Takes no parameter; the gameId in the body is the constant below, so every call requests the
     * same list.
     */
    suspend fun getGiftList(): ResultVo<List<GiftVoItem>> {
        val json = JsonObject()
        json.addProperty("gameId", 18)
        return gameService.giftList(ServerConfig.initVo.gameCenterDomain + "/api/api/gift/giftInfoList", json)
    }

    suspend fun getHotGames(): ResultVo<ArrayList<GameVo>> {
        return gameService.getHotGames(ServerConfig.initVo.gameCenterDomain + "/api/game/hotGameHome")
    }


    suspend fun getHotSearchGames(): ResultVo<ArrayList<HotSearchGameVo>> {
        return gameService.getHotSearchGames(ServerConfig.initVo.gameCenterDomain + "/api/game/hotSearchList")
    }

    suspend fun getLikeGame(): ResultVo<ArrayList<GameVo>> {
        return gameService.getLikeGame(ServerConfig.initVo.gameCenterDomain + "/api/game/likeGameList")
    }

    /**
     * The flag string is sent verbatim with no check on its value.
     */
    suspend fun getRecommendGame(typeFlag: String): ResultVo<ArrayList<GameVo>> {
        val json = JsonObject()
        json.addProperty("typeFlag", typeFlag)
        return gameService.getRecommendGame(ServerConfig.initVo.gameCenterDomain + "/api/game/getRecommendGame", json)
    }

    suspend fun getRecommendGameList(
        gameIds: ArrayList<Long> = arrayListOf()
    ): ResultVo<Game2Vo> {
        val json = JsonObject()
        json.add("gameIdList", Gson().toJsonTree(gameIds))
        return gameService.getRecommendGameList(ServerConfig.initVo.gameCenterDomain + "/api/game/everybodyPlaying", json)
    }


    /**
     * Both values are forwarded unchanged; no range check on statusType happens here.
     */
    suspend fun markDownloadGame(gameId: Long, statusType: Int): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("gameId", gameId)
        json.addProperty("statusType", statusType)
        return gameService.markDownloadGame(json)
    }


    suspend fun markLaunchGame(gameId: Long): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("gameId", gameId)
        return gameService.markLaunchGame(json)
    }

    /**
     * Body shape matches getAllGameList, with the list under launchHistoryList and [] when empty.
     */
    suspend fun removeOffGame(
        gameIdList: ArrayList<UploadGameVo> = arrayListOf()
    ): ResultVo<List<GameHistory>> {
        val json = JsonObject()
        json.add("launchHistoryList", Gson().toJsonTree(gameIdList))
        return gameService.removeOffGame(ServerConfig.initVo.gameCenterDomain + "/api/game/removeGame", json)
    }


    suspend fun saveGiftRedDot(giftInfoId: Long): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("giftInfoId", giftInfoId)
        return gameService.saveGiftRedDot(json)
    }

    /**
     * Sends the same gameLaunchHistoryList body to the same path as uploadLocalGameHistory,
     * through a different service method.
     */
    suspend fun saveLocalLaunchHistory(gameHistory: List<GameHistory>): ResultVo<Any> {
        val json = JsonObject()
        json.add("gameLaunchHistoryList", Gson().toJsonTree(gameHistory))
        return gameService.saveLocalLaunchHistory(ServerConfig.initVo.gameCenterDomain + "/api/game/saveLocalLaunchHistory", json)
    }


    suspend fun searchGame(name: String): ResultVo<ArrayList<GameVo>> {
        val json = JsonObject()
        json.addProperty("name", name)
        return gameService.searchGame(ServerConfig.initVo.gameCenterDomain + "/api/game/search", json)
    }

    /**
     * Like getGameDetail, the game goes under "id", next to launchType.
     */
    suspend fun startGameRecord(gameId: Long, launchType: Int): ResultVo<Any> {
        val json = JsonObject()
        json.addProperty("id", gameId)
        json.addProperty("launchType", launchType)
        return gameService.startGameRecord(ServerConfig.initVo.gameCenterDomain + "/api/game/gameStartRecive", json)
    }

    /**
     * The only call that uses statsDomain, and it passes an AppList object as the body instead of
     * a JsonObject.
     */
    suspend fun uploadAppList(appList: List<AppVo>): ResultVo<Any> {
        return gameService.uploadAppList(ServerConfig.initVo.statsDomain + "/api/userAppRecord/add", AppList(appList))
    }

    /**
     * Same path and body key as saveLocalLaunchHistory; an empty list serializes to [].
     */
    suspend fun uploadLocalGameHistory(gameHistory: List<GameHistory>): ResultVo<Any> {
        val json = JsonObject()
        json.add("gameLaunchHistoryList", Gson().toJsonTree(gameHistory))
        return gameService.uploadLocalHistory(ServerConfig.initVo.gameCenterDomain + "/api/game/saveLocalLaunchHistory", json)
    }
}
