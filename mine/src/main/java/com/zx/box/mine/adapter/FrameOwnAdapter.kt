/*
 * Shows a list of FrameVo rows from mine_item_frame_own, binding each item through data binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFrameOwnBinding

class FrameOwnAdapter : BaseQuickAdapter<FrameVo, BaseViewHolder>(R.layout.mine_item_frame_own) {
    override fun convert(holder: BaseViewHolder, item: FrameVo) {

        // A null binding skips both calls. executePendingBindings applies the frame before the row
        // is drawn.
        val binding = DataBindingUtil.bind<MineItemFrameOwnBinding>(holder.itemView)
        binding?.setFrame(item)
        binding?.executePendingBindings()
    }
}
