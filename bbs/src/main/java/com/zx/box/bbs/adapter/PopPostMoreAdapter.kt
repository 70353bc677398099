/*
 * Binds each PostMoreVo to bbs_item_pop_post_more as postMore; unlike the other more-lists it sets
 * no divider flag.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPopPostMoreBinding
import com.zx.box.bbs.model.PostMoreVo

/**
 * @Description: 帖子更多adapter
 */
class PopPostMoreAdapter : BaseQuickAdapter<PostMoreVo, BaseViewHolder>(
    R.layout.bbs_item_pop_post_more
) {

    override fun convert(holder: BaseViewHolder, item: PostMoreVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemPopPostMoreBinding>(holder.itemView)
        // Setting the variable only schedules a rebind; the flush after it applies the item now so
        // a recycled row never briefly shows the previous entry.
        dataBinding?.postMore = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
