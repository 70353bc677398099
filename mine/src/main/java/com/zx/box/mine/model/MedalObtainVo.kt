/*
 * Item for a multi-type list adapter, whose layout is chosen by the mutable typeId.
 */
package com.zx.box.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class MedalObtainVo : MultiItemEntity {
    /**
     * View type codes that pair a tag row with a content row for each of four sections.
     */
    companion object {
        const val LAYOUT_TITLE_PERSONAL_TAG = 100
        const val LAYOUT_TITLE_PERSONAL_CONTENT = 101
        const val LAYOUT_TITLE_GRADE_TAG = 102
        const val LAYOUT_TITLE_GRADE_CONTENT = 103
        const val LAYOUT_TITLE_FORUM_TAG = 104
        const val LAYOUT_TITLE_FORUM_CONTENT = 105
        const val LAYOUT_TITLE_GUILD_TAG = 106
        const val LAYOUT_TITLE_GUILD_CONTENT = 107
    }

    var typeId: Int = 100

    /**
     * Read on each access, so changing typeId changes the reported type; the default is
     * LAYOUT_TITLE_PERSONAL_TAG.
     */
    override val itemType get() = typeId

}
