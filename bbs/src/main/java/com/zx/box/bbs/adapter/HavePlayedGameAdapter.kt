/*
 * Binds GameVo items into bbs_item_have_played_game rows and implements LoadMoreModule, which
 * gives this adapter the library's load-more support for paging.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemHavePlayedGameBinding
import com.zx.box.common.bean.GameVo
import com.chad.library.adapter.base.module.LoadMoreModule

class HavePlayedGameAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(
    R.layout.bbs_item_have_played_game
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemHavePlayedGameBinding>(holder.itemView)
        // Two separate safe calls: when bind yields null, neither the assignment nor the flush
        // runs.
        dataBinding?.game = item
        dataBinding?.executePendingBindings()
    }
}
