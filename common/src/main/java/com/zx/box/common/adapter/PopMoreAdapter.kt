package com.zx.box.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemPopMoreBinding
import com.zx.box.common.model.PopMoreVo

/**
 * Rows of the common more-menu (item_pop_more), for MorePopList.
 */
class PopMoreAdapter : BaseQuickAdapter<PopMoreVo, BaseViewHolder>(
    R.layout.item_pop_more
) {

    override fun convert(holder: BaseViewHolder, item: PopMoreVo) {
        val dataBinding = DataBindingUtil.bind<ItemPopMoreBinding>(holder.itemView)
        // The last row hides its divider.
        if (dataBinding != null) item.isShowDivider = getItemPosition(item) != (itemCount - 1)
        dataBinding?.setPopMoreVo(item)
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
