/*
 * Shows each image path string in one cell: DataBindingUtil.bind attaches a binding to the
 * inflated row, and executePendingBindings applies the path at once rather than on the next frame.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemImageShowBinding

class ImageShowAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_image_show) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding: MineItemImageShowBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.path = item
        binding?.executePendingBindings()
    }
}
