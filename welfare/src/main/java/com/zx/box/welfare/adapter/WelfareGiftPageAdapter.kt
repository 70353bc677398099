/*
 * Binds each PageIcon into a welfare_item_gift_page row through data binding, leaving list
 * handling to BaseQuickAdapter.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftPageBinding
import com.zx.box.welfare.model.PageIcon

/**
 * 礼包分页适配器
 */
class WelfareGiftPageAdapter : BaseQuickAdapter<PageIcon, BaseViewHolder>(R.layout.welfare_item_gift_page) {
    override fun convert(holder: BaseViewHolder, item: PageIcon) {
        val dataBinding = DataBindingUtil.bind<WelfareItemGiftPageBinding>(holder.itemView)
        // When bind returns null, the row keeps whatever it showed before; otherwise the icon is
        // set and applied at once.
        if (dataBinding != null) {
            dataBinding.data = item
            dataBinding.executePendingBindings()
        }
    }

}
