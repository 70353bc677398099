/*
 * Drives an image picker grid where each SelectImageVo's item type picks a photo cell (0) or an
 * add cell (1). Only photo cells are bound; each gets its item and a click handler that reports
 * the row position to OnDeletePhotoListener. The add cell shows its layout as inflated.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemImageSelectBinding
import com.zx.box.mine.model.SelectImageVo

class ImageSelectAdapter : BaseMultiItemQuickAdapter<SelectImageVo, BaseViewHolder>(null) {
    var mOnDeletePhotoListener: OnDeletePhotoListener? = null

    init {
        addItemType(0, R.layout.mine_item_image_select)
        addItemType(1, R.layout.mine_item_image_select_add)
    }

    override fun convert(holder: BaseViewHolder, item: SelectImageVo) {
        when (holder.itemViewType) {
            0 -> {
                val binding: MineItemImageSelectBinding? = DataBindingUtil.bind(holder.itemView)
                // The tag holds the position from this bind, and onDeleteClick reads it back, so
                // rows must be rebound after removals for the tags to match.
                binding?.primaryImageView?.tag = getItemPosition(item)
                binding?.primaryImageView?.setOnClickListener {
                    onDeleteClick(it)
                }
                binding?.selectImage = item
                binding?.executePendingBindings()
            }
        }
    }

    private fun onDeleteClick(view: View) {
        mOnDeletePhotoListener?.onDeletePhoto(view.tag as Int)
    }

    fun setOnDeletePhotoListener(listener: OnDeletePhotoListener?) {
        mOnDeletePhotoListener = listener
    }

    interface OnDeletePhotoListener {
        /**
         * 删除照片
         *
         * @param pos 选中的是第几张照片
         */
        fun onDeletePhoto(pos: Int)
    }
}
