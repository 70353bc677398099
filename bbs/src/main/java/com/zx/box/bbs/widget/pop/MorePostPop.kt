package com.zx.box.bbs.widget.pop

import android.content.Context
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.PopPostMoreAdapter
import com.zx.box.bbs.model.PostMoreVo

/**
 * The "more" menu of a post, comment or reply: manage (when isManage), then delete for its author
 * or report for anyone else.
 */
class MorePostPop(context: Context, data: MutableList<PostMoreVo>) :
    BbsMorePop<PostMoreVo>(context, data, PopPostMoreAdapter()) {

    companion object {
        fun createMorePop(context: Context, isManage: Boolean, isOwner: Boolean): MorePostPop {
            val list = mutableListOf<PostMoreVo>()
            if (isManage) list.add(PostMoreVo(context.getString(R.string.bbs_more_post_manage), R.mipmap.ic_post_manage))
            if (isOwner) {
                list.add(PostMoreVo(context.getString(R.string.bbs_manage_delete), R.mipmap.ic_post_del))
            } else {
                list.add(PostMoreVo(context.getString(R.string.bbs_manage_report), R.mipmap.ic_post_report))
            }
            return MorePostPop(context, list)
        }
    }
}
