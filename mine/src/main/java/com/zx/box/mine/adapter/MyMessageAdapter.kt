/*
 * Binds each MessageVo to a message row: DataBindingUtil.bind attaches a binding to the inflated
 * view, the item is set as messageItem, and pending bindings run immediately.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.MessageVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyMessageBinding

class MyMessageAdapter : BaseQuickAdapter<MessageVo,BaseViewHolder>(R.layout.mine_item_my_message){
    override fun convert(holder: BaseViewHolder, item: MessageVo) {
        val binding: MineItemMyMessageBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.messageItem = item
        binding?.executePendingBindings()
    }
}
