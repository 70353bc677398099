package com.zx.box.common.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.ImagePreviewInfo

/**
 * A list whose rows show images: a tap on an image of a row reaches the listener with the row,
 * the image's index in it and the row's images for the preview.
 */
abstract class BaseImgAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId) {

    interface OnItemImgClickListener {
        fun onClick(itemPosition: Int, iv: ImageView?, position: Int, imagePreviewList: MutableList<ImagePreviewInfo>)
    }

    var mOnItemImgClickListener: OnItemImgClickListener? = null

    fun setOnItemImgClickListener(listener: OnItemImgClickListener?) {
        mOnItemImgClickListener = listener
    }
}
