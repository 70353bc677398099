/*
 * Binds PostInfoVo rows to bbs_item_post through BasePostAdapter, then passes the content view and
 * list position to the inherited setItemImgClick before flushing the binding.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.widget.PostContentView

/**
 * 类描述：帖子列表
 */
class PostAdapter : BasePostAdapter(R.layout.bbs_item_post) {

    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        // Without a binding the row is left as it was and nothing below runs.
        val dataBinding = DataBindingUtil.bind<BbsItemPostBinding>(holder.itemView) ?: return
        dataBinding.postInfo = item
        //数据处理
        val contentView: PostContentView = dataBinding.pcvContent

        //设置数据
        setItemImgClick(contentView, getItemPosition(item))

        //立即执行databinding绑定
        dataBinding.executePendingBindings()
    }

}
