package com.zx.box.bbs.widget.pop

import android.content.Context
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PopBbsMoreAdapter
import com.zx.box.common.model.PopMoreVo

/** A forum's "more" menu: my points, growth tasks, my guild, and for its moderators the management. */
class MoreBbsPop(context: Context, data: MutableList<PopMoreVo>) :
    BbsMorePop<PopMoreVo>(context, data, PopBbsMoreAdapter()) {

    companion object {
        fun createMorePop(context: Context, isAdmin: Boolean): MoreBbsPop {
            val list = mutableListOf(
                PopMoreVo(context.getString(R.string.bbs_more_integral), R.mipmap.ic_more_integral),
                PopMoreVo(context.getString(R.string.bbs_more_task), R.mipmap.ic_more_task),
                PopMoreVo(context.getString(R.string.bbs_more_guild), R.mipmap.ic_more_guild)
            )
            if (isAdmin) list.add(PopMoreVo(context.getString(R.string.bbs_more_manage), R.mipmap.ic_more_manage))
            return MoreBbsPop(context, list)
        }
    }
}
