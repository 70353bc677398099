package com.zx.box.main.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.Gson
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.MarketUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.RouterPath
import com.zx.box.common.api.CommonRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The main screen's state: its tabs (each an ARouter fragment), the pager position the bottom bar
 * marks, market mode (which hides the bottom bar), the launcher banners saved for the next start
 * and the unread-news count.
 */
class MainViewModel : BaseViewModel() {

    /** Market mode; every value rebuilds the pages. */
    val isMarket = MutableLiveData(MarketUtils.isMarket())

    val currentPosition = MutableLiveData<Int>()

    /** Route of each tab: 0 game, 1 vm, 2 cp, 3 bbs, 4 mine. */
    val tabs: Map<Int, String> = linkedMapOf(
        0 to RouterPath.GameModule.FRAGMENT_GAME3,
        1 to RouterPath.VmModule.FRAGMENT_LOCAL_VM,
        2 to RouterPath.VmModule.FRAGMENT_CLOUD_PHONE,
        3 to RouterPath.BBSModule.FRAGMENT_BBS2,
        4 to RouterPath.MineModule.FRAGMENT_MINE
    )

    /** Pager position of each tab, in the order of [tabs]. */
    val tabsPosition: Map<Int, Int> = tabs.keys.withIndex().associate { it.value to it.index }

    /** The cloud phones' symbol key; the main screen only reads it. */
    val symbolKey = MutableLiveData<String>()

    /** The tab shown at a pager position, or -1 for none. */
    fun getTabFormPosition(position: Int): Int =
        tabsPosition.entries.firstOrNull { it.value == position }?.key ?: -1

    fun setCurrentPosition(position: Int) {
        currentPosition.value = position
    }

    /** Saves the banners of a type as the launcher shows them at the next start. */
    fun getAdvertBannerList(type: Int) {
        launchResult2({ CommonRepository.getAdvertBannerList(type) }) {
            it.adapterUiFromResponseSingle2({ list ->
                MMKVUtils.setString("app_launcher_banner_json", Gson().toJson(list.orEmpty()))
            })
        }
    }

    /** Posts the unread count (community notices and pushes) to NEWS_REMINDER_EVENT. */
    fun updateNewsTop() {
        launchResult2({ CommonRepository.newsTop() }) {
            it.adapterUiFromResponseSingle2({ vo ->
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).NEWS_REMINDER_EVENT()
                    .post((vo?.getBbsNums() ?: 0) + (vo?.newsPush?.newsPushNum ?: 0))
            })
        }
    }
}
