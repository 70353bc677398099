/*
 * Binds GuildMemberVo rows and forwards taps on each row's postLayout to onMemberClickListener.
 * The row's position is stored in the view tag at bind time and read back on tap.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildMemberManageBinding
import com.zx.box.mine.model.GuildMemberVo

class GuildMemberManageAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_guild_member_manage) {

    /**
     * While this is null, taps on postLayout do nothing.
     */
    var onMemberClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {

        DataBindingUtil.bind<MineItemGuildMemberManageBinding>(holder.itemView)?.let {

            it.member = item

            // This is the position at the row's last bind, taken from getItemPosition. The same
            // value is handed to the listener.
            it.postLayout.tag = getItemPosition(item)
            it.postLayout.setOnClickListener { view ->
                dispatchItemClick(view)
            }
            it.executePendingBindings()
        }
    }

    private fun dispatchItemClick(view: View) {

        // The cast relies on convert having put an Int in the tag.
        onMemberClickListener?.onItemClick(view.tag as Int, view)
    }
}
