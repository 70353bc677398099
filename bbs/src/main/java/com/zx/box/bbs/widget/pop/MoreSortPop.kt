package com.zx.box.bbs.widget.pop

import android.content.Context
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PopPlateMoreAdapter
import com.zx.box.common.bean.PostSortVo

/** The sort menu of a forum board: latest reply, hottest, latest post; the current one marked. */
class MoreSortPop(context: Context, data: MutableList<PostSortVo>) :
    BbsMorePop<PostSortVo>(context, data, PopPlateMoreAdapter()) {

    companion object {
        fun createMorePop(context: Context, sort: Int): MoreSortPop {
            val list = mutableListOf(
                PostSortVo(PostSortVo.SORT_TYPE_REPLY, context.getString(R.string.bbs_sort_reply)),
                PostSortVo(PostSortVo.SORT_TYPE_HOT, context.getString(R.string.bbs_sort_hot)),
                PostSortVo(PostSortVo.SORT_TYPE_RELEASE, context.getString(R.string.bbs_sort_release))
            )
            list.forEach { it.isSelected = it.sort == sort }
            return MoreSortPop(context, list)
        }
    }
}
