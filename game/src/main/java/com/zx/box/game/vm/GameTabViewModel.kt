/*
 * Builds the game tab's feed and publishes it through LiveData: rows from the server, a
 * recent-games row rebuilt from the local database, plus an everybody-playing row and an ad row. A
 * feed request first waits for the initial database read and uploads the local launch history. On
 * success it reloads recent games, asks the server which of them may still be shown, rebuilds the
 * recent row and posts the list. gameList (the local recent games), recentlyGameVo and
 * recentlyGameIndex are shared state that each rebuild reads and rewrites. Launching or removing a
 * game writes the database and rebuilds the shown list from its current value.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.model.AdvertLocationType
import com.zx.box.common.model.GameAdvertRes
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.recently.RecentlyGameController
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameAdVo
import com.zx.box.game.vo.GameHistory
import com.zx.box.game.vo.MainGameListType
import com.zx.box.game.vo.MainGameListType.ITEM_TYPE_AD
import com.zx.box.game.vo.MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING
import com.zx.box.game.vo.MainGameListType.ITEM_TYPE_LIST
import com.zx.box.game.vo.MainGameListType.ITEM_TYPE_RECENTLY
import com.zx.box.game.vo.UploadGameVo
import com.zx.box.router.BoxRouter
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rows are Game2Vo items told apart by itemType; only rows of a MainGameListType with a non-empty
 * list, or ad rows, reach the screen.
 */
class GameTabViewModel : RefreshLoadMoreViewModel() {
    /**
     * Copies of the database's recent local games followed by recent cloud games;
     * loadRecentlyGames refills it in place, while removeOffGame swaps in a new filtered list.
     */
    private var gameList = CopyOnWriteArrayList<GameVo>()

    /**
     * 最近游戏的下标
     */
    private var recentlyGameIndex = -1
    private val gameRepository by lazy { GameRepository() }
    /**
     * True from a feed request's start until its outcome is handled; getAllGameListIfNecessary
     * skips a new request while it is set, unless forced.
     */
    private var loading = false
    /**
     * Because of the safe cast this is null when the route yields nothing or an object that is not
     * a GameRecordService; recordLocalGame then sends no server record.
     */
    private val gameRecordService =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    // 整个界面的游戏信息
    private var allGameList = MutableLiveData<CopyOnWriteArrayList<Game2Vo>>()

    // 流行游戏
    private var everyBodyPlayingGame = MutableLiveData<Game2Vo>()

    // 最近游戏
    private var recentlyUIGames = MutableLiveData<Game2Vo>()
    /**
     * The recent row object found in or inserted into the feed; its list holds the shown recent
     * games, presets included, and is what each rebuild merges with gameList.
     */
    private var recentlyGameVo: Game2Vo? = null

    // 广告模块
    private var adList = MutableLiveData<GameAdVo>()

    // 活动背景图
    private val showBg: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts from a fixed resource colour, and nothing here changes it.
     */
    private val bgColorInt: MutableLiveData<Int> =
        MutableLiveData(
            ResourceUtils.getColor(
                R.color.cl_812418,
            ),
        )

    // 异步读取数据库最近游戏的游戏列表
    // The database read happens off the main thread when the view model is created; the feed's
    // request joins it, so the launch history it sends is the one Room holds.
    private val recentlyLoad = scopeIo {
        loadRecentlyGames()
    }

    /**
     * 更新最近游戏下标
     */
    private fun updateRecentlyGameIndex(game2VoList: CopyOnWriteArrayList<Game2Vo>?) {
        // Reset first, so a list without a recent row leaves the index at -1.
        recentlyGameIndex = -1
        if (game2VoList.isNullOrEmpty()) {
            return
        }
        // The scan runs to the end, so with several recent rows the last one wins.
        for ((index, vo) in game2VoList.withIndex()) {
            if (vo.itemType == ITEM_TYPE_RECENTLY.value) {
                recentlyGameIndex = index
                // Empties the row object held from before, so only the new row's games feed the
                // next rebuild.
                recentlyGameVo?.list?.clear()
                recentlyGameVo = vo
            }
        }
    }

    /**
     * Each entry is rebuilt through GameVo.obtain, so later edits such as completeName or
     * launchType land on the copies; a null id or cloud id becomes 0 and launchTime is passed in
     * string form.
     */
    private fun copyGameVoList(tempList: ArrayList<GameVo>): ArrayList<GameVo> {
        val list = ArrayList<GameVo>()
        tempList.forEach {
            list.add(
                GameVo.obtain(
                    id = it.id ?: 0,
                    name = it.name,
                    launchTime = it.launchTime.toString(),
                    icon = it.icon,
                    describes = it.describes,
                    isRecommend = it.isRecommended,
                    packageName = it.packageName,
                    launchType = it.launchType,
                    gameCloudId = it.gameCloudId ?: 0,
                ),
            )
        }
        return list
    }

    /**
     * A non-null result is wrapped as a left-banner GameAdVo; a null result or a failure leaves
     * adList as it was, and the ad only enters the feed at a later rebuild through
     * insertExtraItems.
     */
    private fun getAdvertiseList() {
        launchResult2({
            gameRepository.getAdvertiseList()
        }, {
        }, {
            it.adapterUiFromResponseSingle2({
                it?.let {
                    adList.value =
                        GameAdVo(
                            GameAdvertRes(
                                AdvertLocationType.GAME_LEFT_BANNER.value,
                                it.toMutableList(),
                            ),
                        )
                }
            }, { _, _ ->
            })
        })
    }

    /**
     * localGameList is only used to build the uploaded history; the success path always works on
     * the field gameList.
     */
    private fun getGameList(
        localGameList: CopyOnWriteArrayList<GameVo> = gameList,
        needRecordGame: Boolean = false,
    ) {
        loading = true
        val uploadGameVoList = ArrayList<UploadGameVo>()
        launchResult2({
            recentlyLoad.children.forEach { it.join() } // the job scopeIo hands back is the read's parent
            // Entries without an id are skipped, a missing launch time is sent as 0 and a missing
            // launch type as a local game.
            localGameList.forEach { vo ->
                vo.id ?: return@forEach
                uploadGameVoList.add(
                    UploadGameVo(
                        vo.id!!.toInt(),
                        TimeUtils.timeStamp2Date(vo.launchTime?.toLong() ?: 0),
                        vo.launchType ?: LaunchType.LOCAL_GAME.value,
                    ),
                )
            }
            gameRepository.getAllGameList(ArrayList(uploadGameVoList))
        }, {
            // Resets loading just as the failure branch below does, so getAllGameListIfNecessary
            // can start another request.
            setLoadState(7)
            loading = false
        }, {
            it.adapterUiFromResponseSingle2({ games ->
                val currentGameList2Vo = CopyOnWriteArrayList<Game2Vo>()
                // A null body still goes on with an empty list; updateRecentlyGamesUI then returns
                // early and posts nothing.
                if (games != null) {
                    currentGameList2Vo.addAll(games)
                }
                // The reload runs in a child coroutine that is not awaited; removeOffGame then
                // filters gameList against the server, and its callback, which runs on every
                // outcome, rebuilds the recent row and posts the feed.
                scope {
                    async {
                        loadRecentlyGames()
                    }
                    // Done before removeOffGame, so recentlyGameVo already points at the new
                    // feed's row when the callback merges its list.
                    updateRecentlyGameIndex(currentGameList2Vo)
                    removeOffGame(gameList) {
                        updateRecentlyGamesUI(currentGameList2Vo, needRecordGame)
                    }
                }
                setLoadState(5)
                // The everybody-playing row and the ad are fetched after the feed; each only shows
                // up at a later rebuild that finds it in its LiveData.
                requestEveryBodyPlayingGame()
                getAdvertiseList()
                updateGameBannerData.value = true
                loading = false
            }, { _, _ ->
                setLoadState(7)
                loading = false
            })
        })
    }

    /**
     * Clearing and refilling keeps the same list object, with local recent games ahead of cloud
     * ones.
     */
    private fun loadRecentlyGames() {
        gameList.clear()
        gameList.addAll(copyGameVoList(RecentlyGameController.getRecentlyGame()))
        gameList.addAll(copyGameVoList(RecentlyGameController.getRecentlyCloudGame()))
    }

    /**
     * The list is copied before the IO work; each non-preset game is saved, cloud launches to the
     * cloud table and anything else, a null launch type included, to the local one, with false as
     * the third argument.
     */
    private fun recordCurrentGameList(recordList: List<GameVo>) {
        val list = CopyOnWriteArrayList(recordList)
        scopeIo {
            list.forEach {
                if (!it.isRecommend()) {
                    if (it.launchType == null || it.launchType != LaunchType.CLOUD_GAME.value) {
                        RecentlyGameDb.saveOrUpdate(UserInfoUtils.getUserId(), it, false)
                    } else {
                        RecentlyGameDb.saveOrUpdateCloudGame(UserInfoUtils.getUserId(), it, false)
                    }
                }
            }
        }
    }

    /**
     * Asks the server which local recent games may still be shown and keeps only those; callback
     * runs on every outcome, so the caller's rebuild happens whether or not filtering worked.
     */
    private fun removeOffGame(
        localGameList: CopyOnWriteArrayList<GameVo>,
        callback: () -> Unit = {},
    ) {
        val uploadGameVoList = ArrayList<UploadGameVo>()
        localGameList.forEach { vo ->
            vo.id ?: return@forEach
            uploadGameVoList.add(
                UploadGameVo(
                    vo.id!!.toInt(),
                    TimeUtils.timeStamp2Date(vo.launchTime?.toLong() ?: 0),
                    vo.launchType ?: LaunchType.LOCAL_GAME.value,
                ),
            )
        }
        launchResult2({
            gameRepository.removeOffGame(ArrayList(uploadGameVoList))
        }, {
            callback()
        }, {
            it.adapterUiFromResponseSingle2({
                val tempUiGameList = CopyOnWriteArrayList<GameVo>()
                // A game stays when a returned history has the same id and launch type; a null
                // body empties gameList, and a history listed twice adds the game twice.
                gameList.forEach { vo ->
                    it?.forEach { history ->
                        if (vo.id == history.gameId.toLong() &&
                            vo.launchType == history.launchType
                        ) {
                            tempUiGameList.add(vo)
                        }
                    }
                }
                // Replaces the field with a new list rather than editing the old one in place.
                gameList = tempUiGameList
                callback()
            }, { _, _ ->
                callback()
            })
        })
    }

    /**
     * 添加广告栏和流行游戏UI
     */
    private fun insertExtraItems(game2VoList: CopyOnWriteArrayList<Game2Vo>): CopyOnWriteArrayList<Game2Vo> {
        // An existing everybody-playing or ad row stops a second one being added; customListIndex
        // defaults to 2 and takes the index of the first list row whose typeFlag is "2".
        var needAddEveryBodyGame = true
        var needShowNativeAdvertise = true
        var customListIndex = 2
        var hasFoundCustomGroupItemIndex = false
        game2VoList.forEachIndexed { index, game2Vo ->
            when (game2Vo.itemType) {
                ITEM_TYPE_EVERY_BODY_PLAYING.value -> {
                    needAddEveryBodyGame = false
                }
                ITEM_TYPE_AD.value -> {
                    needShowNativeAdvertise = false
                }
                ITEM_TYPE_LIST.value -> {
                    if (!hasFoundCustomGroupItemIndex && game2Vo.typeFlag == "2") {
                        customListIndex = index
                        hasFoundCustomGroupItemIndex = true
                    }
                }
            }
        }
        if (needAddEveryBodyGame) {
            // Inserted before the last row: rows A, B, C become A, B, X, C. The only caller passes
            // a non-empty list, so size - 1 is at least 0.
            everyBodyPlayingGame.value?.let { game2VoList.add(game2VoList.size - 1, it) }
        }
        // Runs after the everybody-playing insert, so the end position already counts that row.
        if (needShowNativeAdvertise && adList.value?.adList.isNullOrEmpty().not()) {
            // The ad goes right after the first list group whose typeFlag is "2", or at index 3
            // when there is none; a list shorter than that gets it at its end.
            adList.value?.let { game2VoList.add(minOf(customListIndex + 1, game2VoList.size), it) }
        }
        return game2VoList
    }

    /**
     * Rows keep their order; a row is dropped if its type is no MainGameListType value or its list
     * is empty, except ad rows, which stay even when empty because && binds before ||.
     */
    private fun postGameListUI(game2VoList: CopyOnWriteArrayList<Game2Vo>?) {
        val all = allGameList
        if (game2VoList.isNullOrEmpty()) {
            // An empty result uses postValue, while a non-empty one uses setValue, which LiveData
            // only allows on the main thread.
            all.postValue(CopyOnWriteArrayList())
            return
        }
        val list = CopyOnWriteArrayList<Game2Vo>()
        for (vo in game2VoList) {
            for (value in MainGameListType.values()) {
                if (vo.itemType == value.value && vo.list.isNotEmpty() || vo.itemType == ITEM_TYPE_AD.value) {
                    list.add(vo)
                    // Stops at the first matching type, so a row is added once.
                    break
                }
            }
        }
        all.value = list
    }

    private fun updateRecentlyGamesUI(
        game2VoList: CopyOnWriteArrayList<Game2Vo>?,
        needRecordGame: Boolean = false,
    ) {
        // Any exception is printed and the rebuild dropped, leaving the last posted list on
        // screen.
        try {
            if (game2VoList.isNullOrEmpty()) return
            // 预置的游戏
            val presetGamesList = ArrayList<GameVo>()
            // 非预置游戏
            val needCompareList = ArrayList<GameVo>()
            // Preset games are split out and forced to the local launch type; the others join
            // gameList for comparison.
            recentlyGameVo?.list?.forEach {
                if (it.isRecommend()) {
                    it.launchType = LaunchType.LOCAL_GAME.value
                    presetGamesList.add(it)
                } else {
                    needCompareList.add(it)
                }
            }
            // 拿已经读取到的数据和数据库最近游戏的数据进行筛选
            val needCompareGames = gameList + needCompareList
            // 过滤掉launchType为null的
            val filter = needCompareGames.filter { gameVo ->
                gameVo.launchType != null
            }
            // 重置用于比较的string
            filter.forEach {
                // Name plus launch type is the key, so one game started both locally and in the
                // cloud keeps two entries.
                it.completeName = it.name + it.launchType
            }
            // 先按照比较字段分组，分组后的list按照启动时间降序排列
            val maxObjects = filter.groupBy { it.completeName ?: "" }
                .mapValues { (_, values) ->
                    // 找到每个组中启动时间最大的项
                    values.maxByOrNull { it.launchTime.toString() }
                }
                .values
                .filterNotNull()
                .sortedByDescending { it.launchTime.toString() }
                .take(MAX_RECENTLY_GAME_RUNNING)
                .toMutableList()
            // Presets are appended only when fewer than three real games remain, and then all of
            // them: 2 games and 4 presets give 6 entries.
            if (maxObjects.size < RECENTLY_GAME_RECOMMEND_LIMIT) {
                maxObjects.addAll(presetGamesList)
            }
            // The row is looked up in the list being rebuilt: a refreshed feed lacks it, and in a
            // shown one it may stand after the everybody-playing row.
            recentlyGameIndex = game2VoList.indexOf(recentlyGameVo)
            // 如果排序筛选后的数据不为空且第一个不是预置游戏
            if (maxObjects.isNotEmpty() && maxObjects.first().isRecommend().not()) {
                // 如果是重新排序过的数据可以直接更新到UI，因为可以确保第一个肯定不是预置游戏
                if (recentlyGameVo?.list.isNullOrEmpty().not() &&
                    recentlyGameIndex != -1
                ) {
                    // Reuses the row already in the list; writing it back at its index keeps the
                    // list pointing at it.
                    recentlyGameVo?.list = maxObjects as ArrayList<GameVo>
                    recentlyGameVo?.let {
                        game2VoList[recentlyGameIndex] = it
                    }
                } else {
                    // With no usable existing row, a new one is made and put at index 1, behind
                    // the first row.
                    val gameVo =
                        Game2Vo(
                            ResourceUtils.getString(R.string.game_recently),
                            null,
                            ITEM_TYPE_RECENTLY.value,
                        )
                    gameVo.list.addAll(0, maxObjects)
                    recentlyGameVo = gameVo
                    recentlyGameIndex = DEFAULT_RECENTLY_GAME_INDEX
                    game2VoList.add(DEFAULT_RECENTLY_GAME_INDEX, gameVo)
                }
            } else {
                // Reached when no real game remains, since presets only follow real ones; the row
                // is removed, but never from index 0 or from a stale index past the end.
                if (recentlyGameIndex > 0 && game2VoList.size > recentlyGameIndex) {
                    game2VoList.removeAt(recentlyGameIndex)
                }
            }
            // Extras are added only after the recent row is settled, and when asked only the games
            // kept here are recorded, presets skipped.
            postGameListUI(insertExtraItems(game2VoList))
            if (needRecordGame) {
                recordCurrentGameList(maxObjects)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAdList(): MutableLiveData<GameAdVo> {
        return adList
    }

    fun getAllGameList(): MutableLiveData<CopyOnWriteArrayList<Game2Vo>> {
        return allGameList
    }

    /**
     * forceUpdate starts a request even while one is running; both paths record the resulting
     * recent games, which onRefresh does not.
     */
    fun getAllGameListIfNecessary(forceUpdate: Boolean = false) {
        if (forceUpdate) {
            getGameList(needRecordGame = true)
        } else {
            if (loading.not()) {
                getGameList(needRecordGame = true)
            }
        }
    }

    fun getBgColorInt(): MutableLiveData<Int> {
        return bgColorInt
    }

    fun getEveryBodyPlayingGame(): MutableLiveData<Game2Vo> {
        return everyBodyPlayingGame
    }

    fun getRecentlyUIGames(): MutableLiveData<Game2Vo> {
        return recentlyUIGames
    }

    /**
     * The feed arrives in one request, so loading more does nothing.
     */
    override fun onLoadMore() {
    }

    /**
     * Set to true after each successful feed response.
     */
    private val updateGameBannerData: MutableLiveData<Boolean> = MutableLiveData()

    fun getUpdateGameBannerData(): MutableLiveData<Boolean> {
        return updateGameBannerData
    }

    /**
     * A refresh reloads the feed without recording the recent games.
     */
    override fun onRefresh() {
        getGameList()
    }

    fun recordLocalGame(
        gameVo: GameVo,
        isCloudGame: Boolean = false,
    ) {
        // Only logged-in users are reported to the record service. The local database is written
        // either way. A cloud game's callers send its start record themselves, once.
        if (UserInfoUtils.isLogin() && !isCloudGame) {
            gameVo.id?.let { gameId ->
                gameRecordService?.startGameRecord(gameId, gameVo.launchType ?: LaunchType.LOCAL_GAME.value)
            }
        }
        // The database write and reload run in a child coroutine that is not awaited, so the
        // branch below starts right after it is launched.
        scope {
            async {
                if (isCloudGame) {
                    RecentlyGameDb.saveOrUpdateCloudGame(UserInfoUtils.getUserId(), gameVo)
                } else {
                    RecentlyGameDb.saveOrUpdate(UserInfoUtils.getUserId(), gameVo)
                }
                loadRecentlyGames()
            }
            // With at most one recent game in memory the whole feed is requested again; otherwise
            // the shown list is rebuilt from the current LiveData value.
            if (gameList.size <= 1) {
                getGameList()
            } else {
                updateRecentlyGamesUI(getAllGameList().value)
            }
        }
    }

    /**
     * Deletes the record, then rebuilds the shown list from its current value; entries match when
     * their id in string form equals recentlyGameId.
     */
    fun removeGame(recentlyGameId: String) {
        scope {
            async {
                RecentlyGameDb.deleteGameRecord(recentlyGameId)
                loadRecentlyGames()
            }
            // The row's own list is merged with the reloaded one below: the removed game leaves it too.
            recentlyGameVo?.list?.removeAll { it.id.toString() == recentlyGameId }
            updateRecentlyGamesUI(getAllGameList().value)
        }
    }

    /**
     * These setters swap the LiveData objects themselves; later writes go to the new object, so
     * observers of the old one stop getting updates.
     */
    fun setAdList(data: MutableLiveData<GameAdVo>) {
        adList = data
    }

    fun setAllGameList(data: MutableLiveData<CopyOnWriteArrayList<Game2Vo>>) {
        allGameList = data
    }

    fun setEveryBodyPlayingGame(data: MutableLiveData<Game2Vo>) {
        everyBodyPlayingGame = data
    }

    fun setRecentlyUIGames(data: MutableLiveData<Game2Vo>) {
        recentlyUIGames = data
    }

    /**
     * Starts true, and nothing here changes it.
     */
    fun isShowBg(): MutableLiveData<Boolean> {
        return showBg
    }

    /**
     * Sends gameList newest first, with the same date and launch-type defaults as the feed
     * request; the response is not handled here.
     */
    fun uploadGameHistoryList() {
        launchResult2({
            val gameHistories = ArrayList<GameHistory>()
            gameList.sortedByDescending { it.launchTime.toString() }
                .forEach {
                    gameHistories.add(
                        GameHistory(
                            it.id.toString(),
                            TimeUtils.timeStamp2Date(it.launchTime?.toLong() ?: 0),
                            it.launchType ?: LaunchType.LOCAL_GAME.value,
                        ),
                    )
                }
            gameRepository.uploadLocalGameHistory(gameHistories)
        })
    }

    /**
     * Asks with an empty id list; a success stores the result, null included, which
     * insertExtraItems only places at a later rebuild, and failures are ignored.
     */
    fun requestEveryBodyPlayingGame() {
        launchResult2({
            gameRepository.getEveryBodyPlayingGame(ArrayList<Long>())
        }, {
        }, {
            it.adapterUiFromResponseSingle2({
                everyBodyPlayingGame.value = it
            }, { _, _ ->
            })
        })
    }

    companion object {
        /**
         * Below this many real recent games, the preset games are appended to the recent row.
         */
        const val RECENTLY_GAME_RECOMMEND_LIMIT = 3

        /**
         * 最多排序数量
         */
        const val MAX_RECENTLY_GAME_RUNNING = 10

        /**
         * 最近游戏的默认下标
         */
        const val DEFAULT_RECENTLY_GAME_INDEX = 1
    }
}
