/*
 * Binds each TopicLeaderRank to bbs_item_topic_leader as topicLeader; ordering comes from the list
 * the caller supplies.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemTopicLeaderBinding
import com.zx.box.bbs.model.TopicLeaderRank

/**
 * @Description: 话题排行
 */
class TopicLeaderAdapter : BaseQuickAdapter<TopicLeaderRank, BaseViewHolder>(
    R.layout.bbs_item_topic_leader
) {

    override fun convert(holder: BaseViewHolder, item: TopicLeaderRank) {
        val dataBinding = DataBindingUtil.bind<BbsItemTopicLeaderBinding>(holder.itemView)
        // Setting the variable only schedules a rebind; flushing immediately keeps a recycled row
        // from showing the previous rank entry for a frame.
        dataBinding?.topicLeader = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
