/*
 * Shows a list of GuildRankVo rows from mine_item_guild_rank, binding each item through data
 * binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildRankBinding
import com.zx.box.mine.model.GuildRankVo

class GuildRankAdapter : BaseQuickAdapter<GuildRankVo, BaseViewHolder>(R.layout.mine_item_guild_rank) {

    override fun convert(holder: BaseViewHolder, item: GuildRankVo) {

        // A null binding leaves the row untouched. executePendingBindings applies the rank before
        // the row is drawn.
        DataBindingUtil.bind<MineItemGuildRankBinding>(holder.itemView)?.let {
            it.rank = item
            it.executePendingBindings()
        }
    }
}
