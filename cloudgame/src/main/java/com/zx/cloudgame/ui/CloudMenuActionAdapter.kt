/*
 * Shows menu actions as rows, binding each item to its layout through data binding.
 */
package com.zx.cloudgame.ui

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameItemMenuActionBinding
import com.zx.cloudgame.model.CloudGameMenuActionVo

class CloudMenuActionAdapter :
    BaseQuickAdapter<CloudGameMenuActionVo, BaseViewHolder>(R.layout.game_item_menu_action) {
    override fun convert(holder: BaseViewHolder, item: CloudGameMenuActionVo) {
        // bind reuses the binding of a recycled row or creates one. executePendingBindings applies
        // the item at once, so the row does not briefly show the previous item.
        DataBindingUtil.bind<GameItemMenuActionBinding>(holder.itemView)?.let {
            it.action = item
            it.executePendingBindings()
        }
    }
}
