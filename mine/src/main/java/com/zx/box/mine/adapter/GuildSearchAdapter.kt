/*
 * Shows a list of GuildInfoVo rows from mine_item_guild_search, binding each item through data
 * binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildSearchBinding
import com.zx.box.mine.model.GuildInfoVo

class GuildSearchAdapter : BaseQuickAdapter<GuildInfoVo, BaseViewHolder>(R.layout.mine_item_guild_search) {

    override fun convert(holder: BaseViewHolder, item: GuildInfoVo) {

        // A null binding leaves the row untouched. executePendingBindings applies the guild info
        // before the row is drawn.
        DataBindingUtil.bind<MineItemGuildSearchBinding>(holder.itemView)?.let {
            it.guildInfo = item
            it.executePendingBindings()
        }
    }
}
