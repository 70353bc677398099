/*
 * Lists WelfareGameData entries for a dialog, binding each item into the welfare_adapter_game_item
 * layout through its generated binding class.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareAdapterGameItemBinding
import com.zx.box.welfare.model.WelfareGameData

class WelfareDialogGameListAdapter :
    BaseQuickAdapter<WelfareGameData, BaseViewHolder>(R.layout.welfare_adapter_game_item) {
    /**
     * BaseQuickAdapter calls this for each position it shows, and the binding's data variable is
     * set anew on every call, including for recycled holders.
     */
    override fun convert(holder: BaseViewHolder, item: WelfareGameData) {
        val itemBinding = DataBindingUtil.bind<WelfareAdapterGameItemBinding>(holder.itemView)
        if (itemBinding != null) {
            itemBinding.data = item
            itemBinding.executePendingBindings()
        }
    }
}
