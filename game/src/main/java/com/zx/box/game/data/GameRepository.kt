/*
 * Wraps the game module's server calls as suspend functions that return RequestLoadState values.
 * Every method except getAdvertiseList runs its GameDataSource call inside
 * withContext(Dispatchers.IO). It then passes the raw result to convertResultVo2RequestState,
 * inherited from BaseRepository, so callers may invoke it from the main thread and get a uniform
 * load state back. Arguments, including defaulted ones, reach the data source unchanged. Nothing
 * is cached or shared beyond the single data source field. getAdvertiseList instead delegates to
 * CommonRepository with the GAME_LIST banner type and does no thread switch of its own.
 */
package com.zx.box.game.data

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.bean.AdvertBannerType
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.AdvertBannerVo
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
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable fields, so its methods have no required call order; each one is a one-shot
 * request.
 */
class GameRepository : BaseRepository() {

    /**
     * Created eagerly with the repository, so each GameRepository instance owns its own
     * GameDataSource. It is public, so a caller using it directly skips both the IO switch and the
     * state conversion.
     */
    val gameDataSource = GameDataSource()

    /**
     * 获得游戏Banner
     */
    suspend fun getBannerGames(): RequestLoadState<ArrayList<GameVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getBannerGames())}

    /**
     * withContext suspends the caller, runs the data source call on Dispatchers.IO, then resumes
     * on the caller's dispatcher with the converted state.
     */
    suspend fun getFrameInfo(): RequestLoadState<FrameInfoVo> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getFrameInfo())}

    suspend fun getGiftList(): RequestLoadState<List<GiftVoItem>> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGiftList())}


    /**
     * Yields Game2Vo items, unlike most list calls here, which yield GameVo; getAllGameList shares
     * this element type.
     */
    suspend fun getGameList(): RequestLoadState<ArrayList<Game2Vo>> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameList())}

    /**
     * 获取游戏
     */
    suspend fun getGameDetail(gameId: Long): RequestLoadState<GameVo> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameDetail(gameId))}

    /**
     * 马上游戏
     */
    suspend fun startGameRecord(gameId: Long, launchType: Int): RequestLoadState<Any> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.startGameRecord(gameId,launchType))}

    /**
     * 搜索游戏
     */
    suspend fun searchGame(name: String): RequestLoadState<ArrayList<GameVo>> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.searchGame(name))}

    /**
     * 大家都在玩
     */
    suspend fun getEveryBodyPlayingGame(gameIds: ArrayList<Long>): RequestLoadState<Game2Vo> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getEveryBodyPlayingGame(gameIds))}


    suspend fun getLikeGame(): RequestLoadState<ArrayList<GameVo>> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getLikeGame())}

    /**
     * 获取更多推荐
     */
    suspend fun findGamesNew(tagId: Long): RequestLoadState<ArrayList<GameVo>> =withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.findGamesNew(tagId))}

    /**
     * 根据标签id获取游戏列表
     */
    suspend fun findGames(tagId: Long = 0, channelId: Long = 0, isFindByChannel: Boolean = false): RequestLoadState<ArrayList<GameVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.findGames(tagId,channelId,isFindByChannel))}

    /**
     * The payload type is Any, so callers get no typed data from this call beyond the load state
     * itself.
     */
    suspend fun markLaunchGame(gameId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.markLaunchGame(gameId))}

    /**
     * statusType is forwarded without any range check here, so its allowed values are set by the
     * data source or server.
     */
    suspend fun markDownloadGame(gameId: Long, statusType: Int): RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.markDownloadGame(gameId, statusType))}

    suspend fun getHotSearchGames(): RequestLoadState<ArrayList<HotSearchGameVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getHotSearchGames())}

    /**
     * Returns a single GameSearchKeyWordVo rather than a list, unlike getHotSearchGames just
     * above.
     */
    suspend fun getGameSearchKey(): RequestLoadState<GameSearchKeyWordVo> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameSearchKey())}


    suspend fun getGameData(gameId: Long): RequestLoadState<GameDataVo> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameData(gameId))}


    /**
     * 上传本地历史，批量
     */
    suspend fun uploadLocalGameHistory(gameHistory: List<GameHistory>): RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.uploadLocalGameHistory(gameHistory))}


    /**
     * 获取新手礼包
     */
    suspend fun getExclusiveGifts(gameId: Long): RequestLoadState<ArrayList<GiftVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getExclusiveGifts(gameId))}

    /**
     * 保存 本地历史
     */
    suspend fun saveLocalLaunchHistory(gameHistory: List<GameHistory>): RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.saveLocalLaunchHistory(gameHistory))}

    /**
     * 下架游戏提醒
     */
    suspend fun removeOffGame(gameIdList: ArrayList<UploadGameVo> = arrayListOf()): RequestLoadState<List<GameHistory>> = withContext(Dispatchers.IO){
        // With the default argument, an empty list is handed to the data source as is; no empty
        // check skips the call here.
        convertResultVo2RequestState(gameDataSource.removeOffGame(gameIdList))
    }

    /**
     * 上传安装列表
     */
    suspend fun uploadAppList(appList: List<AppVo>): RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.uploadAppList(appList))}


    /**
     * 获取自己云机信息
     */
    suspend fun getCloudGameInfo(gameCloudId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getCloudGameInfo(gameCloudId))}

    /**
     * 获取推荐游戏列表
     */
    suspend fun getRecommendGameList(gameIds: ArrayList<Long>): RequestLoadState<Game2Vo> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getRecommendGameList(gameIds))}


    /**
     * 游戏标签
     */
    suspend fun getGameTabs(): RequestLoadState<ArrayList<GameChannelVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameTabs())}


    /**
     * 搜索游戏列表-热门推荐
     */
    suspend fun getRecommendGame(typeFlag: String): RequestLoadState<ArrayList<GameVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getRecommendGame(typeFlag))}

    /**
     * 获取云机下的所有游戏
     */
    suspend fun getAllGameList(gameIds: ArrayList<UploadGameVo> = arrayListOf()): RequestLoadState<ArrayList<Game2Vo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getAllGameList(gameIds))}


    /**
     * 热门游戏标签
     */
    suspend fun getHotGames(): RequestLoadState<ArrayList<GameVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getHotGames())}


    /**
     * 手机端游戏分类接口
     */
    suspend fun getGameSort(): RequestLoadState<ArrayList<GameSortVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameSort())}


    /**
     * 游戏频道
     */
    suspend fun getGameChannels(): RequestLoadState<ArrayList<GameChannelVo>> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.getGameChannels())}


    /**
     * 礼包红点
     */
    suspend fun saveGiftRedDot(giftInfoId: Long) : RequestLoadState<Any> = withContext(Dispatchers.IO){convertResultVo2RequestState(gameDataSource.saveGiftRedDot(giftInfoId))}


    /**
     * 游戏列表广告
     */
    suspend fun getAdvertiseList(): RequestLoadState<List<AdvertBannerVo>> = CommonRepository.getAdvertBannerList(AdvertBannerType.GAME_LIST)

}
