/*
 * Binds TopicVo rows to bbs_item_topic_hot as topic; the layout decides how each topic is shown.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemTopicHotBinding
import com.zx.box.bbs.model.TopicVo

/**
 * @Description: 热门话题列表
 */
class TopicHotAdapter : BaseQuickAdapter<TopicVo, BaseViewHolder>(
    R.layout.bbs_item_topic_hot
) {

    override fun convert(holder: BaseViewHolder, item: TopicVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemTopicHotBinding>(holder.itemView)
        // The flush after this assignment applies the topic now rather than on the next frame, so
        // reused rows never show the prior item.
        dataBinding?.topic = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
