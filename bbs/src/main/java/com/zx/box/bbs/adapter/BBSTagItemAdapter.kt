package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsAdapterTagItemBinding
import com.zx.box.common.bean.BBSTagVo

/**
 * The post types (tags) to choose from when writing a post.
 */
class BBSTagItemAdapter : BaseQuickAdapter<BBSTagVo, BaseViewHolder>(R.layout.bbs_adapter_tag_item) {

    override fun convert(holder: BaseViewHolder, item: BBSTagVo) {
        val dataBinding = DataBindingUtil.bind<BbsAdapterTagItemBinding>(holder.itemView)
        dataBinding?.data = item
        dataBinding?.executePendingBindings()
    }
}
