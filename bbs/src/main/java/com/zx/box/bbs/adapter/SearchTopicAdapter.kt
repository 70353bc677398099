/*
 * Binds TopicVo search results to bbs_item_search_topic as topic; the same model feeds several
 * other topic lists with different layouts.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSearchTopicBinding
import com.zx.box.bbs.model.TopicVo

/**
 * @Description: 搜索话题列表
 */
class SearchTopicAdapter : BaseQuickAdapter<TopicVo, BaseViewHolder>(
    R.layout.bbs_item_search_topic
) {

    override fun convert(holder: BaseViewHolder, item: TopicVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemSearchTopicBinding>(holder.itemView)
        // Flushing immediately after the assignment keeps a recycled row from showing the previous
        // topic until the next frame.
        dataBinding?.topic = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
