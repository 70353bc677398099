package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemSelectGameBinding
import com.zx.box.welfare.model.WelfareGameData

/**
 * The welfare page's game row; its start button reaches the item child click listener.
 */
class WelfareGameAdapter :
    BaseQuickAdapter<WelfareGameData, BaseViewHolder>(R.layout.welfare_item_select_game) {
    init {
        addChildClickViewIds(R.id.btn_start)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareGameData) {
        val binding: WelfareItemSelectGameBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }
}
