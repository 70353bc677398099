package com.zx.box.bbs.widget.pop

import android.content.Context
import android.view.View
import com.zx.box.bbs.adapter.PopTopicAdapter
import com.zx.box.bbs.model.TopicVo

/** The topics one can add to a post, opened below the topic button. */
class TopicPop(context: Context, data: MutableList<TopicVo>) :
    BbsMorePop<TopicVo>(context, data, PopTopicAdapter()) {

    companion object {
        fun show(context: Context, anchor: View, topics: List<TopicVo>): TopicPop =
            TopicPop(context, topics.toMutableList()).also { it.showPopupWindowDown(anchor) }
    }
}
