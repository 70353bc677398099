/*
 * Shows GuildMemberVo rows from mine_item_my_guild_member; GuildMyAdapter uses it as each row's
 * nested list.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyGuildMemberBinding
import com.zx.box.mine.model.GuildMemberVo

class GuildMyMemberAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_my_guild_member) {

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {

        // A null binding leaves the row untouched. executePendingBindings applies the member
        // before the row is drawn.
        DataBindingUtil.bind<MineItemMyGuildMemberBinding>(holder.itemView)?.let {
            it.member = item
            it.executePendingBindings()
        }
    }
}
