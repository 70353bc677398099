package com.zx.box.common.common

import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.model.BBSModuleSwitch

/**
 * What one screen leaves for the community tab to pick up when it opens: the forum to show as a
 * tab (set e.g. from a game's page) and the forum module/tag to switch to. Each is cleared once
 * used.
 */
object Common {

    private var forumTabVo: ForumTabVo? = null

    /** The forum board and tag the community should switch to. */
    var bms: BBSModuleSwitch? = null

    fun getForumTabVo(): ForumTabVo? = forumTabVo

    fun setForumTabVo(vo: ForumTabVo?) {
        forumTabVo = vo
    }

    fun clearForumTabVoCache() {
        forumTabVo = null
    }

    fun clearBMS() {
        bms = null
    }
}
