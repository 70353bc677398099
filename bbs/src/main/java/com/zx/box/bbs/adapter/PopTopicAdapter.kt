/*
 * Binds TopicVo rows to bbs_item_pop_topic as topic; the layout alone decides what is displayed.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPopTopicBinding
import com.zx.box.bbs.model.TopicVo

/**
 * @Description: 话题弹窗列表
 */
class PopTopicAdapter : BaseQuickAdapter<TopicVo, BaseViewHolder>(
    R.layout.bbs_item_pop_topic
) {

    override fun convert(holder: BaseViewHolder, item: TopicVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemPopTopicBinding>(holder.itemView)
        // The flush that follows applies the topic in this pass rather than the next frame, and is
        // skipped along with this line when bind yields null.
        dataBinding?.topic = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
