package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftRecordItemBinding
import com.zx.box.welfare.model.GiftReceiveRecord

/**
 * The claim records of one receive time; the last row has no divider.
 */
class GiftRecordItemAdapter :
    BaseQuickAdapter<GiftReceiveRecord, BaseViewHolder>(R.layout.welfare_item_gift_record_item) {
    override fun convert(holder: BaseViewHolder, item: GiftReceiveRecord) {
        val binding: WelfareItemGiftRecordItemBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.data = item
        binding?.isShowLine = ObservableBoolean(holder.layoutPosition != data.size - 1)
        binding?.executePendingBindings()
    }
}
