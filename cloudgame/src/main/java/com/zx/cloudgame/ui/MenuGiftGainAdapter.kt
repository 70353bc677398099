/*
 * Binds each GiftListItem to a data-binding row and registers the row's state button for child
 * clicks.
 */
package com.zx.cloudgame.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameItemMenuGiftGainBinding
import com.zx.cloudgame.model.GiftListItem

class MenuGiftGainAdapter : BaseQuickAdapter<GiftListItem, BaseDataBindingHolder<GameItemMenuGiftGainBinding>>(R.layout.game_item_menu_gift_gain) {
    override fun convert(holder: BaseDataBindingHolder<GameItemMenuGiftGainBinding>, item: GiftListItem) {
        addChildClickViewIds(R.id.btn_gift_state)
        // Flushes the binding at once so a recycled row doesn't briefly show the previous item.
        holder.dataBinding?.run {
            data = item
            executePendingBindings()
        }
    }

}
