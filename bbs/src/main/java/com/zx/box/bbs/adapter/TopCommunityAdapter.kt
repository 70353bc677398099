/*
 * Binds CommunityTopVo rows to bbs_item_top_community as topCommunity; convert runs for every row
 * shown or recycled.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemTopCommunityBinding
import com.zx.box.common.model.CommunityTopVo

/**
 * @Description: 社区置顶列表
 */
class TopCommunityAdapter : BaseQuickAdapter<CommunityTopVo, BaseViewHolder>(
    R.layout.bbs_item_top_community
) {

    override fun convert(holder: BaseViewHolder, item: CommunityTopVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemTopCommunityBinding>(holder.itemView)
        // When bind yields null the ?. calls skip both steps; otherwise the item is set and
        // flushed in the same pass so no earlier entry lingers.
        dataBinding?.topCommunity = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
