/*
 * Shows album entries of a game detail, binding items of type 1 to the album image layout through
 * data binding. playVideo sets the play flag and redraws only position 0.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemDetailAlbumImageBinding
import com.zx.box.game.vo.GameDetailAlbumVo

class DetailAlbumAdapter : BaseMultiItemQuickAdapter<GameDetailAlbumVo, BaseViewHolder>() {

    init {
        // item type 1: album image
        addItemType(1, R.layout.game_item_detail_album_image)
    }

    /**
     * Each row's view type is the item's own itemType, which picks the layout registered for that
     * type in init.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    var play: Boolean = false

    fun playVideo() {
        play = true
        notifyItemChanged(0)
    }

    override fun convert(holder: BaseViewHolder, item: GameDetailAlbumVo) {
        if (item.itemType == 1) {
            val binding: GameItemDetailAlbumImageBinding? = DataBindingUtil.bind(
                holder.itemView
            )
            binding?.item = item
        }
    }
}
