/*
 * Follows the same flow as the plain post list for bbs_item_post_recommend: logs the post id, sets
 * postInfo, passes pcvContent and the item's position to setItemImgClick, then flushes the
 * binding.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.zx.box.log.BLog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostRecommendBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.widget.PostContentView

/**
 * 类描述：推荐帖子列表
 */
class RecommendPostAdapter : BasePostAdapter(R.layout.bbs_item_post_recommend) {

    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemPostRecommendBinding>(holder.itemView)
        // Everything inside run, including the log line, is skipped when bind yields null.
        dataBinding?.run {
            // Logged on every bind, so the same id appears again each time the row is recycled
            // back into view.
            BLog.log("postId=${item.id}")
            this.postInfo = item

            //数据处理
            val contentView: PostContentView = this.pcvContent

            //设置数据
            setItemImgClick(contentView, getItemPosition(item))

            //立即执行databinding绑定
            executePendingBindings()
        }
    }

}
