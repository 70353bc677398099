/*
 * Holds a title, a nullable list of topic leader ranks and a nullable experience rank icon.
 */
package com.zx.box.bbs.model

class GetTopicLeaderRankVo {

    var title: String = ""
    var list: List<TopicLeaderRank>? = null
    var experienceRankIcon: String? = null
}
