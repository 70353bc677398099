/*
 * Loads the category tabs and each tag's game list into LiveData, keeping successful game lists in
 * an in-memory cache per tag. findGames records the latest requested tag, so a slower response for
 * an earlier tag still fills the cache but never overwrites what gameList shows.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.GameVo
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.GameSortVo
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 游戏页分类页面的viewmodel
 */
class GameSortViewModel : BaseViewModel() {
    private val repository by lazy {
        GameRepository()
    }

    /**
     * Failed requests are not stored, so a later findGames for that tag tries the network again.
     */
    private val gameCache = HashMap<Long, List<GameVo>>()

    /**
     * Tag whose games gameList should currently show.
     */
    private var currentTagId: Long? = null

    val sortList: MutableLiveData<List<GameSortVo>> = MutableLiveData()
    val gameList: MutableLiveData<List<GameVo>> = MutableLiveData()


    /**
     * 获取分类内容
     */
    fun findGames(tagId: Long) {
        currentTagId = tagId

        // 有缓存 用缓存的
        val cacheData = gameCache[tagId]
        if (cacheData != null) {
            gameList.value = cacheData
            return
        }

        launchResult2({
            repository.findGamesNew(tagId)
        }, {
            if (tagId == currentTagId) gameList.value = ArrayList()
        }) {
            it.adapterUiFromResponseSingle2({
                    gameCache[tagId] = it ?: ArrayList()
                    // A null payload becomes an empty list both here and in the cache, so that tag
                    // is not fetched again.
                    if (tagId == currentTagId) gameList.value = it ?: ArrayList()
                }, { _, _ ->
                    if (tagId == currentTagId) gameList.value = ArrayList()
                }
            )
        }
    }

    /**
     * 获取分类列表
     */
    fun getGameTabs() {
        launchResult2({
            repository.getGameSort()
        }, {
        }) {
            it.adapterUiFromResponseSingle2({
                    // On failure sortList keeps its previous value.
                    sortList.value = it
                }, { _, _ ->
                }
            )
        }
    }


}
