package com.zx.box.game.data

import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.game.vo.AppList
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.game.vo.GameDataVo
import com.zx.box.game.vo.GameHistory
import com.zx.box.game.vo.GameSearchKeyWordVo
import com.zx.box.game.vo.GameSortVo
import com.zx.box.game.vo.GiftVo
import com.zx.box.game.vo.GiftVoItem
import com.zx.box.game.vo.HotSearchGameVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The game center's requests. Most take their full address from GameDataSource (@Url); the others
 * are paths on the base URL, named after the calling methods.
 */
interface GameApiService {

    @POST
    suspend fun findGames(@Url url: String, @Body body: JsonObject): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun getAllGameList(@Url url: String, @Body body: JsonObject): ResultVo<ArrayList<Game2Vo>>

    @POST
    suspend fun getBannerGame(@Url url: String): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun getCloudGameInfo(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun getEveryBodyPlayingGame(@Url url: String, @Body body: JsonObject): ResultVo<Game2Vo>

    @POST("/api/game/exclusiveGifts")
    suspend fun getExclusiveGifts(@Body body: JsonObject): ResultVo<ArrayList<GiftVo>>

    @POST("/api/frame/frameInfo")
    suspend fun getFrameInfo(): ResultVo<FrameInfoVo>

    @POST
    suspend fun getGameChannels(@Url url: String): ResultVo<ArrayList<GameChannelVo>>

    @POST("/api/game/gameData")
    suspend fun getGameData(@Body body: JsonObject): ResultVo<GameDataVo>

    @POST
    suspend fun getGameDetail(@Url url: String, @Body body: JsonObject): ResultVo<GameVo>

    @POST
    suspend fun getGameList(@Url url: String): ResultVo<ArrayList<Game2Vo>>

    @POST
    suspend fun getGameSearchKey(@Url url: String): ResultVo<GameSearchKeyWordVo>

    @POST
    suspend fun getGameSort(@Url url: String): ResultVo<ArrayList<GameSortVo>>

    @POST
    suspend fun getGameTabs(@Url url: String): ResultVo<ArrayList<GameChannelVo>>

    @POST
    suspend fun giftList(@Url url: String, @Body body: JsonObject): ResultVo<List<GiftVoItem>>

    @POST
    suspend fun getHotGames(@Url url: String): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun getHotSearchGames(@Url url: String): ResultVo<ArrayList<HotSearchGameVo>>

    @POST
    suspend fun getLikeGame(@Url url: String): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun getRecommendGame(@Url url: String, @Body body: JsonObject): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun getRecommendGameList(@Url url: String, @Body body: JsonObject): ResultVo<Game2Vo>

    @POST("/api/game/markDownloadGame")
    suspend fun markDownloadGame(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/game/markLaunchGame")
    suspend fun markLaunchGame(@Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun removeOffGame(@Url url: String, @Body body: JsonObject): ResultVo<List<GameHistory>>

    @POST("/api/gift/saveGiftRedDot")
    suspend fun saveGiftRedDot(@Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun saveLocalLaunchHistory(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun searchGame(@Url url: String, @Body body: JsonObject): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun startGameRecord(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun uploadAppList(@Url url: String, @Body body: AppList): ResultVo<Any>

    @POST
    suspend fun uploadLocalHistory(@Url url: String, @Body body: JsonObject): ResultVo<Any>
}
