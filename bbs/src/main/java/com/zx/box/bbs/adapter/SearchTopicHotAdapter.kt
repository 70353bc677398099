/*
 * Binds TopicVo entries to bbs_item_search_topic_hot under the variable name hotTopic rather than
 * topic.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSearchTopicHotBinding
import com.zx.box.bbs.model.TopicVo

/**
 * @Description: 热门话题
 */
class SearchTopicHotAdapter : BaseQuickAdapter<TopicVo, BaseViewHolder>(
    R.layout.bbs_item_search_topic_hot
) {

    override fun convert(holder: BaseViewHolder, item: TopicVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemSearchTopicHotBinding>(holder.itemView)
        // Setting the variable only schedules a rebind; the flush after it applies it now, and the
        // ?. calls skip both when bind yields null.
        dataBinding?.hotTopic = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
