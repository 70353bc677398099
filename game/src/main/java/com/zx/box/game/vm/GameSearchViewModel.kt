/*
 * Backs a game search screen with LiveData and observable fields for the query, hint keyword,
 * results, hot games and a local search history list. Network calls go through GameRepository, and
 * history reads and writes go through SearchHistoryDbHelper on IO coroutines. A search falls back
 * to the hint keyword, saves the query to history, then requests results. History edits write to
 * the database, and the shown list is refreshed either by posting a reloaded list or by rebuilding
 * it in memory.
 */
package com.zx.box.game.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.SearchHistoryVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.search.SearchHistoryDbHelper
import com.zx.box.game.vo.GameSearchKeyWordVo
import com.zx.box.game.vo.HotSearchGameVo
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.delay

class GameSearchViewModel : BaseViewModel() {
    private val gameRepository by lazy { GameRepository() }

    //背景颜色
    var backgroundMainColor = MutableLiveData(ResourceUtils.getColor(R.color.cl_812418))

    //搜索游戏文本
    var searchGameText = MutableLiveData<String>()

    //搜索游戏列表
    var searchGameResult = MutableLiveData<List<GameVo>>()

    //热门游戏列表
    var _hotGame = MutableLiveData<List<HotSearchGameVo>>()

    //默认搜索关键字
    var searchGameHint = MutableLiveData<GameSearchKeyWordVo>()

    //当前选中Pager位置
    var currentPagerPosition = MutableLiveData(0)

    var isGamePagerNoWhite = MutableLiveData(true)

    //显示VM提示
    var showVMTip = MutableLiveData<Boolean>()

    //是否显示礼包tab 提示
    var showGameGiftTabTip = ObservableField(false)

    // 游戏搜索历史列表
    var gameSearchHistoryList = MutableLiveData<List<SearchHistoryVo>>(arrayListOf())

    var isDeletingLabel = MutableLiveData(false)

    var isEmptyViewShowing = ObservableBoolean(false)

    var foldIndex = 0

    fun searchGame() {
        // 未输入内容时使用默认搜索关键字
        if (searchGameText.value.isNullOrEmpty() && !searchGameHint.value?.name.isNullOrEmpty()) {
            searchGameText.value = searchGameHint.value?.name
        }
        // Still empty here means neither the input nor the hint had text, so nothing is saved or
        // requested.
        if (searchGameText.value.isNullOrEmpty()) {
            return
        }
        // The history save runs on its own IO coroutine, so it is not ordered with the network
        // request that follows.
        saveSearchContent(searchGameText.value.toString())
        // Only a successful response updates searchGameResult; the error handler is empty, so
        // after a failure the previous results stay shown.
        launchResult2({
            gameRepository.searchGame(searchGameText.value.toString())
        }, {}) { result ->
            result.adapterUiFromResponseSingle2({ searchGameResult.value = it }, { _, _ ->})
        }
    }

    fun saveSearchContent(content: String) {
        scopeIo {
            val searchHistoryVo = SearchHistoryVo().apply {
                searchTxt = content
                searchTime = System.currentTimeMillis()
            }
            SearchHistoryDbHelper.SearchHistoryDb.saveOrUpdate(searchHistoryVo)
        }
    }

    /**
     * 删除搜索内容
     * @param searchTxt 搜索内容
     */
    fun deleteSearchHistory(searchTxt: String) {
        scopeIo {
            SearchHistoryDbHelper.SearchHistoryDb.deleteSearchHistory(searchTxt)
        }
    }

    fun setDeleteFinishState() {
        // Leaving delete mode reloads the list from the database rather than resetting flags in
        // memory.
        getSearchHistory()
    }

    fun setSearchItemDeleteState(isDeleting: Boolean) {
        // Each item is copied with deleteVisible set, so observers receive new objects; if the
        // list value is null, map is skipped and null is posted.
        gameSearchHistoryList.value?.map {
            SearchHistoryVo().apply {
                searchTxt = it.searchTxt
                searchTime = it.searchTime
                deleteVisible = isDeleting
            }
        }.let {
            gameSearchHistoryList.postValue(it)
        }
    }

    /**
     * 进入删除状态
     */
    fun deleteStateHistory() {
        // Unlike setSearchItemDeleteState, this reloads from the database and flags every loaded
        // item.
        scopeIo {
            val list = SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory()
            for (item in list) {
                item.deleteVisible = true
            }
            gameSearchHistoryList.postValue(list)
        }
    }

    fun clearAllSearchHistory() {
        scope {
            // The shown list is emptied before the database delete is launched, so the UI clears
            // without waiting for the IO work.
            gameSearchHistoryList.postValue(arrayListOf())
            scopeIo {
                SearchHistoryDbHelper.SearchHistoryDb.deleteAllSearchHistory()
            }
        }
    }

    fun getGameSearchKey() {
        launchResult2({
            gameRepository.getGameSearchKey()
        }, {}) { result ->
            result.adapterUiFromResponseSingle2({ searchGameHint.value = it }, { _, _ ->})
        }
    }

    fun getHotGame() {
        launchResult2({
            gameRepository.getHotSearchGames()
        }, {}) { result ->
            result.adapterUiFromResponseSingle2({ _hotGame.value = it }, { _, _ ->})
        }
    }

    fun getSearchHistory() {
        scopeIo {
            delay(100)
            val allSearchHistory = SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory()
            gameSearchHistoryList.postValue(allSearchHistory)
        }
    }

    /**
     * Keeps the first index items and deletes the rest from the database: for a list of 5 and
     * index 2, items 2 to 4 are deleted and items 0 and 1 stay. A null list or an out-of-range
     * index does nothing.
     */
    fun foldSearchItem(index: Int) {
        val list = gameSearchHistoryList.value ?: return
        if (index < 0 || index >= list.size) {
            return
        }
        val folder = list.subList(index, list.size)
        // Each removed entry gets its own IO coroutine, and a null text is passed as an empty
        // string.
        for (item in folder.toMutableList()) {
            scopeIo {
                SearchHistoryDbHelper.SearchHistoryDb.deleteSearchHistory(item.searchTxt ?: "")
            }
        }
        val newList = list.subList(0, index)
        // The value is set synchronously, so this method must run on the main thread, unlike the
        // postValue calls elsewhere.
        gameSearchHistoryList.value = newList.toMutableList()
    }

    /**
     * 清空搜索文本
     */
    fun clearSearchText() {
        searchGameText.value = ""
    }
}
