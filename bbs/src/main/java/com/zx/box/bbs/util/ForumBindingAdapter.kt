package com.zx.box.bbs.util

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.MultiImageView

/**
 * A forum's hall-of-fame avatars in a row of images.
 */
object ForumBindingAdapter {

    @JvmStatic
    @BindingAdapter("postContentInfo")
    fun setPostContentInfo(view: MultiImageView, icons: List<String>?) {
        view.imgList = icons
    }
}
