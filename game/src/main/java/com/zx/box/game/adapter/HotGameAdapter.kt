/*
 * Fills a hot-game card for each GameVo. Data binding sets the text fields. ImageLoader loads the
 * cover with 8dp rounded top corners and centre crop. The tag strip is rebuilt from item.tags with
 * at most three 18dp-tall tag views.
 */
package com.zx.box.game.adapter

import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemHotBinding
import com.zx.box.game.ui.wiget.HotGameTagView
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.util.DensityUtil

class HotGameAdapter(data: MutableList<GameVo> = mutableListOf()) :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_hot, data) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameItemHotBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.game = item
        val context = holder.itemView.context
        ImageLoader.load(
            holder.getView<ImageView>(R.id.iv_hot_cover),
            ImageUrl(
                if (item.recommendPic.isNullOrEmpty()) {
                    item.coverImg
                } else {
                    item.recommendPic
                }
            )
        ) {
            setRound(DensityUtil.dp2pxInt(context, 8f), CornerType.TOP)
            setScaleType(ImageView.ScaleType.CENTER_CROP)
        }

        val container = holder.getView<LinearLayoutCompat>(R.id.tag_container)
        // A recycled holder still carries the previous game's tag views, so they are cleared
        // first.
        container.removeAllViews()
        item.tags?.forEachIndexed { index, tag ->
            if (container.childCount > 2) return@forEachIndexed
            val tagView: HotGameTagView = HotGameTagView(context)
            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2pxInt(18f)
            )
            // The margin depends on the position in the full list, so with four tags the third
            // shown view keeps its 8dp right margin.
            if (index < item.tags!!.size - 1) {
                params.rightMargin = DensityUtil.dp2pxInt(context, 8f)
            }
            tagView.layoutParams = params
            tagView.text = item.tags!![index].name
            container.addView(tagView)
        }
    }

}
