/*
 * Bridges the grid-image clicks inside a BbsPostView to the item image listener inherited from
 * BaseImgAdapter, tagging each click with the row it came from.
 */
package com.zx.box.bbs.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.widget.BbsPostView
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.model.ImagePreviewInfo

/**
 * Description: 处理宫格图片图片点击事件
 */
abstract class BaseBbsImgAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
) : BaseImgAdapter<T, VH>(layoutResId) {

    /**
     * itemPosition is captured when the listener is set, so clicks report whatever row was passed
     * on the latest call for this view.
     */
    fun setItemImgClick(view: BbsPostView, itemPosition: Int) {
        view.setOnImgClickListener(object : BbsPostView.OnImgClickListener {
            override fun onClick(
                iv: ImageView,
                position: Int,
                imagePreviewList: List<ImagePreviewInfo>,
            ) {
                // Nothing happens when no listener is set; the preview list is handed on as a new
                // mutable copy.
                mOnItemImgClickListener?.onClick(itemPosition, iv, position, imagePreviewList.toMutableList())
            }

        })

    }
}
