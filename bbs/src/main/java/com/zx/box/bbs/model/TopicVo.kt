/*
 * Holds a topic's display data; it can be built empty, from an id and name, or from a TopicSpanVm.
 */
package com.zx.box.bbs.model

import com.zx.box.bbs.R

import com.yuruiyin.richeditor.model.TopicSpanVm

class TopicVo {
    var hot: Int = 0
    var rate: Int = 0
    var sort: Int = 0
    var topicName: String = ""
    var describes: String = ""
    var topicImg: String = ""

    //话题涨跌  1/涨，2/跌
    var rateStatus: Int = 1
    var topicId: Long = 0
    var experienceRankIcon: String? = null

    constructor()

    constructor(topicId: Long, topicName: String) {
        this.topicId = topicId
        this.topicName = topicName
    }

    constructor(span: TopicSpanVm) {
        topicId = span.topicId
        topicName = span.topicName
    }

    /**
     * Returns the default drawable resource id when topicImg is empty, otherwise the string, so
     * callers get either an Int or a String.
     */
    fun getImg(): Any {
        return if (topicImg.isEmpty()) R.drawable.ic_default_topic
        else topicImg
    }
}
