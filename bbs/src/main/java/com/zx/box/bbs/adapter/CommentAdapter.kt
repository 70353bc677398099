/*
 * Binds second-level comment rows. Each row carries its own nested list of replies. The adapter
 * wires the row's image grid and the reply list's item clicks to listeners set from outside.
 */
package com.zx.box.bbs.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemCommentBinding
import com.zx.box.bbs.model.CommentInfoVo

/**
 * Description: 二级评论
 */
class CommentAdapter : BaseBbsImgAdapter<CommentInfoVo, CommentAdapter.ViewHolder>(
    R.layout.bbs_item_comment
) {
    private var replyClickListener: OnItemClickListener? = null
    fun setOnReplyClickListener(listener: OnItemClickListener?) {
        replyClickListener = listener
    }

    /**
     * The nested reply adapter and its RecyclerView are created once per holder, so recycled rows
     * reuse them.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mAdapter: CommentReplyAdapter? = null
        var mRecyclerView: RecyclerView? = null

        init {
            mAdapter = CommentReplyAdapter()
            mRecyclerView = view.findViewById(R.id.rcv_reply_list)

            mRecyclerView?.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun convert(holder: ViewHolder, item: CommentInfoVo) {
        holder.let { binding ->
            DataBindingUtil.bind<BbsItemCommentBinding>(binding.itemView)?.apply {
                data = item
                cdvContent.apply {
                    // getItemPosition finds the item's index at bind time, and that index is the
                    // row number reported on image clicks.
                    setItemImgClick(this, getItemPosition(item))
                }
                executePendingBindings()
            }

            // A reply click listener reaches a row only when that row next binds, so setting it
            // later leaves rows already shown unchanged.
            replyClickListener?.let {
                holder.mAdapter?.setOnItemClickListener(it)
            }
        }
    }
}
