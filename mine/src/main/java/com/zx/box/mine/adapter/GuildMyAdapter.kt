/*
 * Each row holds a whole List of GuildMemberVo. The custom ViewHolder builds a vertical nested
 * RecyclerView with its own GuildMyMemberAdapter, and convert hands the row's list to it.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.common.util.DensityUtil

class GuildMyAdapter : BaseQuickAdapter<List<GuildMemberVo>, GuildMyAdapter.ViewHolder>(R.layout.mine_item_my_guild) {

    override fun convert(holder: GuildMyAdapter.ViewHolder, item: List<GuildMemberVo>) {

        // setList replaces the nested adapter's members, so a recycled row shows only the new
        // list.
        holder.mAdapter?.setList(item)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Each holder owns one inner adapter, which is created once and reused across binds.
         */
        var mAdapter: GuildMyMemberAdapter? = GuildMyMemberAdapter()
        var mRecyclerView: RecyclerView? = null

        init {
            mRecyclerView = view.findViewById(R.id.rcv_item)
            mRecyclerView?.adapter = mAdapter
            mRecyclerView?.layoutManager = LinearLayoutManager(mRecyclerView?.context)

            // The row is 88% of the screen width. For example, 1080 px × 0.88 = 950.4, which is
            // truncated to 950.
            view.layoutParams.width = (DensityUtil.getScreenWidth() * 0.88).toInt()
        }
    }
}
