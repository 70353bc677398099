/*
 * Binds GuildPostVo rows from mine_item_pop_guild_post and hides the divider under the last row
 * only.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemPopGuildPostBinding
import com.zx.box.mine.model.GuildPostVo

class GuildPostAdapter : BaseQuickAdapter<GuildPostVo, BaseViewHolder>(R.layout.mine_item_pop_guild_post) {

    override fun convert(holder: BaseViewHolder, item: GuildPostVo) {

        DataBindingUtil.bind<MineItemPopGuildPostBinding>(holder.itemView)?.let {
            it.guildPostItem = item
            // With 3 posts, indices 0 and 1 show the divider, and index 2 equals size − 1, so it
            // is hidden.
            it.divider.visibility = if (getItemPosition(item) == data.size - 1) View.GONE else View.VISIBLE
            it.executePendingBindings()
        }
    }
}
