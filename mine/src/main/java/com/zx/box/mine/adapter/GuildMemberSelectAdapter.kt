/*
 * Shows a list of GuildMemberVo rows from mine_item_guild_select_member, binding each item through
 * data binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildSelectMemberBinding
import com.zx.box.mine.model.GuildMemberVo

class GuildMemberSelectAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_guild_select_member) {

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {

        // A null binding leaves the row untouched. executePendingBindings applies the member
        // before the row is drawn.
        DataBindingUtil.bind<MineItemGuildSelectMemberBinding>(holder.itemView)?.let {
            it.guildMember = item
            it.executePendingBindings()
        }
    }
}
