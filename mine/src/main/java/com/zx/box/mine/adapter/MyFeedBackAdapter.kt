/*
 * Lists feedback entries, each with a grid of attached images. The ViewHolder builds its nested
 * ImageShowAdapter, five-column grid and 6 dp spacing once when it is created, so rebinding never
 * stacks item decorations. convert binds the FeedBackVo and registers the thumbnail click handler
 * again with the row's current position. A click turns the entry's picList into preview entries
 * and passes them to the inherited image-click listener.
 */
package com.zx.box.mine.adapter

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyFeedBackBinding
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.common.util.DensityUtil

class MyFeedBackAdapter : BaseImgAdapter<FeedBackVo, MyFeedBackAdapter.ViewHolder>(R.layout.mine_item_my_feed_back) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mAdapter: ImageShowAdapter? = ImageShowAdapter()
        var mRecyclerView: RecyclerView? = null

        init {
            mRecyclerView = view.findViewById(R.id.rv_image)
            mRecyclerView?.run {
                adapter = mAdapter
                layoutManager = GridLayoutManager(context, 5)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        spanCount = 5,
                        itemHorizontalSpace = DensityUtil.dp2pxInt(dpValue = 6f),
                        itemVerticalSpace = DensityUtil.dp2pxInt(dpValue = 6f)
                    )
                )
            }
        }
    }

    override fun convert(holder: ViewHolder, item: FeedBackVo) {
        val binding: MineItemMyFeedBackBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.run {
            feedBack = item
            // The listener is replaced on every bind so that its captured position follows the
            // item now shown in this holder.
            bindImageList(rvImage, getItemPosition(item))
            executePendingBindings()
        }
    }

    fun bindImageList(recyclerView: RecyclerView, position: Int) {
        (recyclerView.adapter as ImageShowAdapter).setOnItemClickListener { adapter, view, pos ->
            onImageClick(position, adapter, view, pos)
        }
    }

    private fun onImageClick(
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        viewPosition: Int
    ) {
        val list = mutableListOf<ImagePreviewInfo>()
        // The row is looked up at click time from the position captured at bind; a null picList
        // yields an empty preview list.
        val listItem: FeedBackVo = getItem(position)
        (listItem.picList ?: mutableListOf()).forEach { items ->
            list.add(ImagePreviewInfo(items))
        }
        // Every preview entry gets the same bounds, which is the on-screen rectangle of the tapped
        // thumbnail.
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        list.forEach {
            it.mBounds = rect
        }
        // No ImageView is passed; the receiver gets the tapped index within the grid as position.
        mOnItemImgClickListener?.onClick(
            itemPosition = position,
            iv = null,
            position = viewPosition, imagePreviewList = list
        )
    }
}
