/*
 * Binds PopMoreVo rows to bbs_item_pop_bbs_more as popMore and writes isShowDivider onto each item
 * before the bindings run.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPopBbsMoreBinding
import com.zx.box.common.model.PopMoreVo

/**
 * @Description: 社区更多adapter
 */
class PopBbsMoreAdapter : BaseQuickAdapter<PopMoreVo, BaseViewHolder>(
    R.layout.bbs_item_pop_bbs_more
) {

    override fun convert(holder: BaseViewHolder, item: PopMoreVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemPopBbsMoreBinding>(holder.itemView)
        dataBinding?.popMore = item
        // Divider is on for every row but the last: with 3 items, positions 0 and 1 get true and
        // position 2 gets false; it is set before the flush so the bindings see the new value.
        if (dataBinding != null) item.isShowDivider = getItemPosition(item) != (itemCount - 1)
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
