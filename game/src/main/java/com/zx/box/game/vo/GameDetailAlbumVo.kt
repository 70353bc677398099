/*
 * Describes one album entry as a MultiItemEntity, so a multi-type adapter reads itemType to choose
 * its layout.
 */
package com.zx.box.game.vo

import com.zx.box.base.utils.UUIDUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class GameDetailAlbumVo(
    val gameId: Long = 0,
    val videoUrl: String? = "",
    val imgUrl: String? = "",
    override val itemType: Int = TYPE_IMAGE,
    val playTag: String? = UUIDUtil.generateId()
) : MultiItemEntity {

    companion object {
        const val TYPE_IMAGE = 1
    }
}
