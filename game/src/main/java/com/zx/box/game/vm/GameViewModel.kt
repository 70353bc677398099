package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.db.model.GameDbRepository
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.utils.DownloadConvertor
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameChannelVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first game tab (GameFragment: banner, hot games, tags, welfare entry), all games by channel
 * (AllGameActivity) and the download manager (DownloadListActivity).
 */
class GameViewModel : BaseViewModel() {

    private val gameRepository by lazy { GameRepository() }
    private val gameDbRepository by lazy { GameDbRepository() }

    val _getGameTabs = MutableLiveData<RequestLoadState<ArrayList<GameChannelVo>>>()
    val _findGames = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    val _getLikeGame = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()

    private val bannerGames = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    private val hotGames = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    private val channels = MutableLiveData<RequestLoadState<ArrayList<GameChannelVo>>>()
    private val games = MutableLiveData<RequestLoadState<ArrayList<Game2Vo>>>()
    private val welfareInfo = MutableLiveData<FrameInfoVo>()

    fun bannerGamesData(): MutableLiveData<RequestLoadState<ArrayList<GameVo>>> = bannerGames
    fun hotGamesData(): MutableLiveData<RequestLoadState<ArrayList<GameVo>>> = hotGames
    fun channelsData(): MutableLiveData<RequestLoadState<ArrayList<GameChannelVo>>> = channels
    fun gamesData(): MutableLiveData<RequestLoadState<ArrayList<Game2Vo>>> = games
    fun welfareInfoData(): MutableLiveData<FrameInfoVo> = welfareInfo

    fun requestBannerGames() {
        launchResult(bannerGames, { gameRepository.getBannerGames() })
    }

    fun requestFeaturedGames() {
        launchResult(hotGames, { gameRepository.getHotGames() })
    }

    fun requestGameTags() {
        launchResult(channels, { gameRepository.getGameTabs() })
    }

    fun requestGames() {
        launchResult(games, { gameRepository.getGameList() })
    }

    /** The welfare entry (frame): only a successful answer is shown. */
    fun requestWelfareInfo() {
        launchResult2({ gameRepository.getFrameInfo() }) { state ->
            state.adapterUiFromResponseSingle2({ it?.let { info -> welfareInfo.value = info } })
        }
    }

    /** The games in the download records, newest first. */
    val localGame = MutableLiveData<List<GameBo>>()

    /** 游戏频道 */
    fun getGameTabs() {
        launchResult(_getGameTabs, { gameRepository.getGameChannels() })
    }

    /** 频道下的游戏 */
    fun findGame(channelId: Long) {
        launchResult(_findGames, { gameRepository.findGames(channelId = channelId, isFindByChannel = true) })
    }

    /** 猜你喜欢 */
    fun getLikeGame() {
        launchResult(_getLikeGame, { gameRepository.getLikeGame() })
    }

    /** The games of one tag of the first game tab (GameListFragment), at most the first 100. */
    val gameListState = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()

    /** [isRefresh] reloads the tag; its one page is fetched again either way. */
    fun getGameList(tabId: Long, isRefresh: Boolean = false) {
        launchResult(gameListState, { gameRepository.findGames(tagId = tabId) })
    }

    /** 下载记录 */
    fun getLocalGames() {
        viewModelScope.launch {
            localGame.value = DownloadConvertor.convert2GameBoList(gameDbRepository.getGames() ?: emptyList())
        }
    }

    /** 删除下载记录 */
    fun removeGame(game: GameBo) {
        viewModelScope.launch(Dispatchers.IO) {
            gameDbRepository.appDatabase.openHelper.writableDatabase
                .execSQL("delete from t_game where packageName = ?", arrayOf<Any?>(game.packageName))
        }
    }
}
