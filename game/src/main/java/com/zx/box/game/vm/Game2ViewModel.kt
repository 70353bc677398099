/*
 * Builds the item list for a game center screen through a chain of requests. loadAdvertiseList
 * stores banner ads, then getRecommendGameList fetches recommendations, then getGameList replaces
 * the list. After that, insertBannerAndRecommend splices the ad item (type 3) and the recommend
 * item (type 2) into it and reposts it. The ad and recommend steps go on to the next step on
 * success, failure or error, but getGameList does nothing when it fails.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.Game2Vo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

@Deprecated("暂时废弃")
/**
 * @description 游戏中心
 */
class Game2ViewModel : RefreshLoadMoreViewModel() {

    private val gameRepository: GameRepository by lazy { GameRepository() }
    /**
     * This flag blocks overlapping ad requests. Every outcome path below clears it.
     */
    private var advertLoading = false

    //游戏列表, 用于顶部轮播和推荐
    private val _gameList = MutableLiveData<ArrayList<Game2Vo>>()

    //广告轮播
    val advertBanner = Game2Vo(itemType = 3)
    /**
     * 推荐游戏列表 对外开放的是引用的浅拷贝，内部的值发生变动以后外部引用也会变动
     * 持有其中的部分数据后面调用 对外开放的API会返回更新后的数据
     * */
    var recommendList = Game2Vo()
    //相关推荐刷新
    val recommendRefreshList = MutableLiveData<Game2Vo>()

    //是否正在刷新
    val isOnRefresh = MutableLiveData(false)

    //显示背景
    val isShowBg = MutableLiveData(true)
    // Fragment背景颜色存储
    val bgColorInt = MutableLiveData(ResourceUtils.getColor(R.color.cl_812418))

    //Event
    val updateGameBannerData = MutableLiveData<Boolean>()

    fun loadAdvertiseList() {
        if (advertLoading) return
        advertLoading = true
        launchResult2(
            block = { gameRepository.getAdvertiseList() },
            onError = {
                advertLoading = false
                getRecommendGameList()
            },
            onComplete = { state ->state.adapterUiFromResponseSingle2({
                                advertLoading = false
                                // A null payload keeps the earlier bannerList.
                                it?.let { advertBanner.bannerList = it }
                                getRecommendGameList()
                    },
                    { _, _ ->
                        advertLoading = false
                        getRecommendGameList()
                    })
            })
    }

    /**
     * 获取游戏列表
     */
    fun getGameList() {
        launchResult2(
            block = { gameRepository.getGameList() },
            onError = { },
            onComplete = { state ->  state.adapterUiFromResponseSingle2({ it ->
                            updateGameBannerData.value = true
                            _gameList.value = it
                            //防止广告轮播重复添加
                            insertBannerAndRecommend()
                        }, { _, _ -> })
            })
    }

    /**
     * Each item is skipped if an item of its type is already present. The list is reposted only if
     * no exception is thrown.
     */
    internal fun insertBannerAndRecommend() {
        try {
            val hasBanner = hasBannerItem()
            if (!hasBanner && !advertBanner.bannerList.isNullOrEmpty()) {
                // Five items become six with the ad at index 2, and then the recommend item goes
                // at index 5, before the last item. With an empty list the index is -1, which
                // throws. The catch below then skips the post.
                if (_gameList.value?.size!! > 2)
                    _gameList.value?.add(2, advertBanner)
                 else
                    _gameList.value?.add(_gameList.value?.size!! - 1, advertBanner)
            }
            if (!hasRecommendItem()) {
                val recommendItem = recommendList
                if (!recommendItem.list.isNullOrEmpty()) {
                    if (get_gameList().value?.size!! > 1)
                        get_gameList().value?.add(get_gameList().value?.size!! - 1, recommendItem)
                }
            }
            //通知view层有数据更新
            _gameList.postValue(_gameList.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line runs whether or not the insertion threw.
        setLoadState(5)
    }

    /**
     * 是否已有广告Banner
     */
    private fun hasBannerItem(): Boolean = _gameList.value?.any{it.itemType == 3} == true

    /**
     * 是否已获取过相关推荐数据
     */
    private fun hasRecommendItem(): Boolean = _gameList.value?.any{it.itemType == 2} == true

    /**
     * 获取推荐游戏列表
     */
    fun getRecommendGameList(isRefresh: Boolean = false) {
        launchResult2(
            block = {
                val gameIds = ArrayList<Long>()
                recommendList.list?.forEach { gameIds.add(it.id ?: 0) }
                gameRepository.getRecommendGameList(gameIds)
            },
            onError = {getGameList()},
            onComplete = { state ->  state.adapterUiFromResponseSingle2({ data ->
                            data?.let { recommendList = it }
                            // On a refresh, only the new recommend item is published. Since
                            // recommendList is reassigned, a list that already holds a type 2 item
                            // keeps the earlier object.
                            if (isRefresh) recommendRefreshList.value = recommendList else getGameList()
                        }, { _, _ -> getGameList() })
            })
    }

    /**
     * This only sets the flag and starts no request.
     */
    override fun onRefresh() {
        isOnRefresh.value = true
    }

    override fun onLoadMore() {

    }

    /**
     * 获取Banner游戏
     */
    fun getBannerGame(): GameVo? {
        // Returns the first game of the first type 1 item with a non-empty list. It returns null
        // if there is no such item or the list is unset.
        _gameList.value?.forEach {
            if (it.itemType == 1 && !it.list.isNullOrEmpty()){
                return it.list!![0]
            }
        }
        return null
    }
    /**
     * This is true only when the list is set and non-empty.
     */
    fun hasLoadData() = _gameList.value ?.let { list -> list.size > 0} == true

    fun get_gameList() = _gameList
}
