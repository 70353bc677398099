package com.zx.box.common.util

import com.zx.box.common.base.BoxActivityManager

/** Which screen the user is on, by the activity in front. */
object UIUtils {
    private fun currentScreen() = BoxActivityManager.currentActivity?.javaClass?.simpleName

    /** On a game's detail page (its community tab lives there). */
    fun isOnGameDetailBBS(): Boolean = currentScreen() == "GameDetailActivity"

    /** On the main screen, whose community tab opens on the recommend list. */
    fun isOnBBSRecommend(): Boolean = currentScreen() == "MainActivity"
}
