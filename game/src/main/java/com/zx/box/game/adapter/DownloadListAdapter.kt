/*
 * Binds each DownloadListVo to its row through data binding, then rebuilds the row's tag strip
 * from item.game's tag list. Null or empty tags are skipped. At most three tag views are added,
 * each 18dp tall.
 */
package com.zx.box.game.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemDownloadListBinding
import com.zx.box.game.ui.wiget.HotGameTagView
import com.zx.box.game.vo.DownloadListVo
import com.zx.box.common.util.DensityUtil

class DownloadListAdapter :
    BaseQuickAdapter<DownloadListVo, BaseViewHolder>(R.layout.game_item_download_list) {
    override fun convert(holder: BaseViewHolder, item: DownloadListVo) {
        val binding: GameItemDownloadListBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item

        val container = holder.getView<LinearLayoutCompat>(R.id.tag_container)
        // A recycled holder still carries the previous item's tag views, so they are cleared
        // first.
        container.removeAllViews()
        val tagsList = item.game.getTagsList()
        tagsList?.forEachIndexed { index, tag ->
            if (!tag.isNullOrEmpty()) {
                // With five non-empty tags, views are added at childCount 0, 1 and 2, and the rest
                // are skipped.
                if (container.childCount > 2) return@forEachIndexed
                val tagView: HotGameTagView = HotGameTagView(context)
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2pxInt(18f)
                )
                // The index is compared with the whole list, so the third shown tag keeps its 8dp
                // margin when more tags follow.
                if (index < tagsList.size - 1) {
                    params.rightMargin = DensityUtil.dp2pxInt(context, 8f)
                }
                tagView.layoutParams = params
                tagView.text = tagsList[index]
                container.addView(tagView)
            }
        }
    }
}
