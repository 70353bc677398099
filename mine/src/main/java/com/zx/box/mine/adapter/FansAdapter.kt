/*
 * Shows a list of FansOrFollowVo rows from mine_item_fans, binding each item through data binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFansBindingImpl
import com.zx.box.mine.model.FansOrFollowVo

class FansAdapter : BaseQuickAdapter<FansOrFollowVo, BaseViewHolder>(R.layout.mine_item_fans) {
    override fun convert(holder: BaseViewHolder, item: FansOrFollowVo) {

        // The binding is typed as the concrete Impl class, and a null result leaves the row
        // untouched.
        val binding = DataBindingUtil.bind<MineItemFansBindingImpl>(holder.itemView)
        binding?.setFansOrFollow(item)
        binding?.executePendingBindings()
    }
}
