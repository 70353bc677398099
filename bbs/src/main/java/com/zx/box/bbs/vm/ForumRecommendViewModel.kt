/*
 * Backs a recommended-forum screen with three independently loaded sections: a paged post feed in
 * the inherited list, an advert banner list and a top-community list. onRefresh starts all three
 * requests, while onLoadMore only asks for the next page of posts. checkUserInfo compares the
 * cached user id with the last one seen and reloads the feed when it differs.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CommunityTopVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ForumRecommendViewModel : BasePostViewModel() {

    var isHideRelease: MutableLiveData<Boolean> = MutableLiveData(false) //隐藏发帖按钮

    var isShowAdvertBanner: MutableLiveData<Boolean> = MutableLiveData(false) //显示推广位 默认不显示

    /**
     * Filled from the user cache when the view model is built, or 0L when no user is cached, so
     * checkUserInfo has a baseline to compare against.
     */
    var myUserId: MutableLiveData<Long> =
        MutableLiveData(CacheManager.userInfoCache.getUserInfo()?.id ?: 0L) //第一次拿不到值，缓存获取

    var advertBannerList: MutableLiveData<List<AdvertBannerVo>> = MutableLiveData()

    var topCommunityList: MutableLiveData<List<CommunityTopVo>> =
        MutableLiveData(mutableListOf())

    /**
     * Example: the stored value is 0 and the cache now returns 42, so the value becomes 42 and the
     * first page is reloaded; if the cache still returns 0, nothing happens. The value is set
     * directly, so call this on the main thread.
     */
    fun checkUserInfo() {
        synchronized(myUserId) {
            val userId = CacheManager.userInfoCache.getUserInfo()?.id ?: 0L
            val oldUserId = myUserId.value

            if (oldUserId == null || oldUserId != userId) {
                myUserId.value = userId
                loadList()
            }
        }
    }

    /**
     * The failure handlers are empty, so a failed request leaves the previous banner list in
     * place.
     */
    fun loadAdvertBannerList() {

        launchResult2(
            { bbsRepository.getAdvertBanner() },
            { },
            {
                it.adapterUiFromResponseSingle2({ advertBannerList.value = it }, { _, _ -> })
            }
        )

    }

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {

        // The page number comes from getPageNum(isLoadMore), and the size comes from pageTool,
        // which must already hold a value or the !! throws.
        loadRefreshOrMoreList(
            isLoadMore, list, {
                bbsRepository.getRecommendPostList(
                    getPageNum(
                        isLoadMore
                    ), pageTool.value!!.pageSize
                )
            }
        )
    }

    fun loadTopCommunityList() {

        launchResult2(
            { bbsRepository.getRecommendCommunityTop() }, { },
            {
                it.adapterUiFromResponseSingle2({ topCommunityList.value = it }, { _, _ -> })
            }
        )
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
        loadAdvertBannerList()
        loadTopCommunityList()
    }

    /**
     * This shares its name with the property but is a separate function. postValue lets it be
     * called from any thread, and the value reaches observers later on the main thread.
     */
    fun isHideRelease(boolean: Boolean) {
        isHideRelease.postValue(boolean)
    }
}
