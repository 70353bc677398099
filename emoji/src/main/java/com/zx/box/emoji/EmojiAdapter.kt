package com.zx.box.emoji

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R

/** The grid of emoji pictures in EmojiListView. */
class EmojiAdapter : BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.item_emoji) {

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        holder.getView<ImageView>(R.id.iv_emoji).setImageResource(item.resId)
    }
}
