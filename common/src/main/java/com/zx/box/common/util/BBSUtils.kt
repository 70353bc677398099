package com.zx.box.common.util

import com.zx.box.base.utils.MMKVUtils

/**
 * Opens the community tab of the main screen, and keeps what it should show when it opens: the
 * forum chosen (and whether it was just switched) and the page of the community to open (-1 none).
 */
object BBSUtils {

    private const val KEY_FORUM_ID = "bbs_forum_id"
    private const val KEY_IS_SWITCH = "bbs_forum_is_switch"
    private const val KEY_TAB = "bbs_tab"

    /** The main screen's community tab. */
    private const val MAIN_TAB_BBS = 3

    fun getMMKVForumId(): Long = MMKVUtils.getLong(KEY_FORUM_ID)

    fun setMMKVForumId(forumId: Long?) = MMKVUtils.setLong(KEY_FORUM_ID, forumId)

    fun getMMKVIsSwitch(): Boolean = MMKVUtils.getBool(KEY_IS_SWITCH)

    fun setMMKVIsSwitch(isSwitch: Boolean?) = MMKVUtils.setBool(KEY_IS_SWITCH, isSwitch)

    fun getMMKVTab(): Int = MMKVUtils.getInt(KEY_TAB, -1)

    /** Null clears the page to open. */
    fun setMMKVTab(tab: Int?) = MMKVUtils.setInt(KEY_TAB, tab)

    /** Opens the community on the forum forumId (0 keeps the current forum). */
    fun gotoBBS(forumId: Long) {
        if (forumId != 0L) {
            setMMKVForumId(forumId)
            setMMKVIsSwitch(true)
        }
        RouterHelper.Main.jump2Main(MAIN_TAB_BBS)
    }

    /** Opens the community on its page tab. */
    fun gotoBBS(tab: Int) {
        setMMKVTab(tab)
        RouterHelper.Main.jump2Main(MAIN_TAB_BBS)
    }
}
