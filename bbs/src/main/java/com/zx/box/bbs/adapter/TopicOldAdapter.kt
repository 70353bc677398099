/*
 * Binds TopicVo rows to bbs_item_topic_old as topic, with no logic beyond the binding.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemTopicOldBinding
import com.zx.box.bbs.model.TopicVo

/**
 * @Description: 历史话题列表
 */
class TopicOldAdapter : BaseQuickAdapter<TopicVo, BaseViewHolder>(
    R.layout.bbs_item_topic_old
) {

    override fun convert(holder: BaseViewHolder, item: TopicVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemTopicOldBinding>(holder.itemView)
        // Both this assignment and the flush below are skipped when bind yields null; otherwise
        // the topic is applied in the same pass.
        dataBinding?.topic = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
