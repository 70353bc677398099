/*
 * Binds each GiftVo to a gift row through data binding. It executes pending bindings right away,
 * so a recycled row shows the new gift immediately and not its old values.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemGameDetailGiftBinding
import com.zx.box.game.vo.GiftVo

class GiftAdapter : BaseQuickAdapter<GiftVo, BaseViewHolder>(R.layout.game_item_game_detail_gift) {
    override fun convert(holder: BaseViewHolder, item: GiftVo) {
        val binding:GameItemGameDetailGiftBinding ?= DataBindingUtil.bind(holder.itemView)
        binding?.gift = item
        binding?.executePendingBindings()
    }
}
