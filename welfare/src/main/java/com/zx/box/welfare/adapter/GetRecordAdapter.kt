/*
 * Shows gift receive records in a list, with each GiftReceiveRecord bound into the
 * welfare_item_get_record layout through data binding.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGetRecordBinding
import com.zx.box.welfare.model.GiftReceiveRecord

class GetRecordAdapter : BaseQuickAdapter<GiftReceiveRecord, BaseViewHolder>(R.layout.welfare_item_get_record) {
    override fun convert(holder: BaseViewHolder, item: GiftReceiveRecord) {
        val itemBinding = DataBindingUtil.bind<WelfareItemGetRecordBinding>(holder.itemView)
        if (itemBinding != null) {
            itemBinding.data = item
            // Applies the bound record now rather than on the next frame, so a recycled row never
            // draws the previous record's values.
            itemBinding.executePendingBindings()
        }
    }
}
