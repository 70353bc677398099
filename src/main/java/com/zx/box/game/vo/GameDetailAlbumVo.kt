package com.zx.box.game.vo

import com.zx.box.base.utils.UUIDUtil
import d.f.a.a.a.p.a_2

/**
 * playTag's default runs UUIDUtil.generateId() per construction, so instances get separate tags
 * unless one is given.
 */
class GameDetailAlbumVo(
    val gameId: Long = 0,
    val videoUrl: String? = "",
    val imgUrl: String? = "",
    override val itemType: Int = TYPE_IMAGE,
    val playTag: String? = UUIDUtil.generateId()
) : a_2 {

    companion object {
        /**
         * Default itemType for every album entry built without one.
         */
        const val TYPE_IMAGE = 1
    }
}
