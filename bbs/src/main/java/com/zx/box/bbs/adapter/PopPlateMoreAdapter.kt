/*
 * Binds PostSortVo rows to bbs_item_pop_plate_more as postSort and marks on each item whether its
 * divider should show.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPopPlateMoreBinding
import com.zx.box.common.bean.PostSortVo

/**
 * @Description: 板块更多adapter
 */
class PopPlateMoreAdapter : BaseQuickAdapter<PostSortVo, BaseViewHolder>(
    R.layout.bbs_item_pop_plate_more
) {

    override fun convert(holder: BaseViewHolder, item: PostSortVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemPopPlateMoreBinding>(holder.itemView)
        dataBinding?.postSort = item
        // Position is looked up from the item; only the last row gets false, so with 4 rows index
        // 3 hides its divider, and the flag is set before the flush below reads it.
        if (dataBinding != null) item.isShowDivider = getItemPosition(item) != (itemCount - 1)
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
