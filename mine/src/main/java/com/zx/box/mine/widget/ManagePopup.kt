package com.zx.box.mine.widget

import android.content.Context
import android.view.View
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.adapter.GuildPostAdapter
import com.zx.box.mine.model.GuildPositionType
import com.zx.box.mine.model.GuildPostVo

/**
 * The guild manage screen's post menu for one member row (position): the posts a master can give
 * (vice chairman, elder, member), shown below the row's anchor.
 */
class ManagePopup private constructor(context: Context, val position: Int) :
    MorePopList<GuildPostVo>(
        context,
        arrayListOf(
            GuildPostVo(GuildPositionType.VICE_CHAIRMAN),
            GuildPostVo(GuildPositionType.ELDER),
            GuildPostVo(GuildPositionType.MEMBER)
        ),
        GuildPostAdapter()
    ) {

    companion object {
        fun create(context: Context, anchor: View, position: Int): ManagePopup =
            ManagePopup(context, position).also { it.showPopupWindowDown(anchor) }
    }
}
