/*
 * Shows a list of FansOrFollowVo rows from mine_item_follow, binding each item through data
 * binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFollowBinding
import com.zx.box.mine.model.FansOrFollowVo

class FollowAdapter : BaseQuickAdapter<FansOrFollowVo, BaseViewHolder>(R.layout.mine_item_follow) {
    override fun convert(holder: BaseViewHolder, item: FansOrFollowVo) {

        // A null binding skips both calls. executePendingBindings applies the item before the row
        // is drawn.
        val binding = DataBindingUtil.bind<MineItemFollowBinding>(holder.itemView)
        binding?.setFansOrFollow(item)
        binding?.executePendingBindings()
    }
}
