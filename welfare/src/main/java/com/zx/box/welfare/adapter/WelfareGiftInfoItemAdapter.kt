/*
 * Binds each GiftInfoList entry to the gift info layout through data binding and applies the
 * binding at once. The giftListType passed to the constructor is exposed as a property.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftInfoBinding
import com.zx.box.welfare.model.GiftInfoList

class WelfareGiftInfoItemAdapter(val giftListType: Int) : BaseQuickAdapter<GiftInfoList, BaseViewHolder>(
    R.layout.welfare_item_gift_info) {
  override fun convert(holder: BaseViewHolder, item: GiftInfoList) {
    val binding = DataBindingUtil.bind<WelfareItemGiftInfoBinding>(holder.itemView)
    binding?.data = item
    binding?.executePendingBindings()
  }
}
