/*
 * Binds each GameVo to a game_item_list row through data binding. It executes pending bindings
 * right away, so the row shows this item's values immediately instead of on the next frame.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemListBinding

class Game2ListAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_list) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding:GameItemListBinding ?= DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        binding?.executePendingBindings()
    }
}
