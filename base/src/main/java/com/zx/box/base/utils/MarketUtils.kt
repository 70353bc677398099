/*
 * Decides whether the app runs in market mode. Channels in CHANNEL_LIST default to it, and the
 * choice is stored in MMKV under is_market. Once false is stored, setIsMarket never changes it
 * again.
 */
package com.zx.box.base.utils

object MarketUtils {

    private const val KEY_IS_MARKET = "is_market"

    private val CHANNEL_LIST = mutableListOf<String>().apply {
        add("twsj_003")
        add("twsj_010")
        add("twsj_011")
        add("twsj_012")
        add("twsj_013")
        add("twsj_014")
        add("twsj_017")
        add("twsj_018")
        add("twsj_019")
        add("twsj_020")
        add("twsj_021")
        add("twsj_022")
    }

    fun getDefault(): Boolean = CHANNEL_LIST.contains(BuildConfigHelper.getChannel())
    fun getDefaultInt() = if (CHANNEL_LIST.contains(BuildConfigHelper.getChannel())) 1 else 0
    fun isChannelMarket() = CHANNEL_LIST.contains(BuildConfigHelper.getChannel())
    fun isMarket(): Boolean = MMKVUtils.getBool(KEY_IS_MARKET, getDefault())
    fun isNotMarket() = !isMarket()
    fun setIsMarket(bo: Boolean) {
        // A stored false makes every later call return here, so market mode cannot be switched
        // back on.
        if (MMKVUtils.getBool(KEY_IS_MARKET, true).not()) return
        if (CHANNEL_LIST.contains(BuildConfigHelper.getChannel()).not()) {
            MMKVUtils.setBool(KEY_IS_MARKET, false)
        } else {
            MMKVUtils.setBool(KEY_IS_MARKET, bo)
        }
    }
}
