/*
 * Shows a list of UserLevelRecordVo rows from mine_item_grow_record, binding each item through
 * data binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGrowRecordBinding
import com.zx.box.mine.model.UserLevelRecordVo

class GrowRecordAdapter : BaseQuickAdapter<UserLevelRecordVo, BaseViewHolder>(R.layout.mine_item_grow_record) {

    override fun convert(holder: BaseViewHolder, item: UserLevelRecordVo) {

        // A null binding skips both calls. executePendingBindings applies the record before the
        // row is drawn.
        val binding = DataBindingUtil.bind<MineItemGrowRecordBinding>(holder.itemView)
        binding?.setRecord(item)
        binding?.executePendingBindings()
    }
}
