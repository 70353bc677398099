/*
 * Turns the jump data of a message, frame, advert banner, community top item or KingKong entry
 * into one jump target. Each secondary constructor first runs the empty one, so fields start at
 * type and functionType 1, an empty url and zero ids. The constructor then overwrites them from
 * its source.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

/**
 *
 * 类描述 : 跳转信息
 */
@Keep
class JumpLinkVo() {
    var type: Int = 1
    var functionType: Int = 1
    var url: String = ""
    var giftInfoId: Long = 0L
    var postId: Long = 0L
    var postsId: Long = 0L
    var topicId: Long = 0L
    var gameId: Long = 0L
    var urlTitle: String? = null

    /**
     * A message takes its link type from jumpLink, its address from outerChain and its title from
     * title.
     */
    constructor(vo: MessageVo) : this() {
        this.type = vo.jumpLink
        this.functionType = vo.functionType
        this.giftInfoId = vo.giftInfoId
        this.postId = vo.postId
        this.postsId = vo.postsId
        this.topicId = vo.topicId
        this.gameId = vo.gameId
        this.url = vo.outerChain
        this.urlTitle = vo.title
    }

    /**
     * A frame keeps its address in jumpLink and supplies description as the title.
     */
    constructor(vo: FrameVo) : this() {
        this.type = vo.jumpType
        this.functionType = vo.functionType
        this.giftInfoId = vo.giftInfoId
        this.postId = vo.postId
        this.postsId = vo.postsId
        this.topicId = vo.topicId
        this.gameId = vo.gameId
        this.url = vo.jumpLink
        this.urlTitle = vo.description
    }

    /**
     * Banner, community top and KingKong sources have a single commonId, which is copied into
     * every id field. A null type or functionType becomes 0 rather than the default 1, and
     * urlTitle stays null.
     */
    constructor(vo: AdvertBannerVo) : this() {
        this.type = vo.jumpType ?: 0
        this.functionType = vo.functionType ?: 0
        this.giftInfoId = vo.commonId ?: 0L
        this.postId = vo.commonId ?: 0L
        this.postsId = vo.commonId ?: 0L
        this.topicId = vo.commonId ?: 0L
        this.gameId = vo.commonId ?: 0L
        this.url = vo.jumpLink ?: ""
    }

    constructor(vo: CommunityTopVo) : this() {
        this.type = vo.jumpType ?: 0
        this.functionType = vo.functionType ?: 0
        this.giftInfoId = vo.commonId ?: 0L
        this.postId = vo.commonId ?: 0L
        this.postsId = vo.commonId ?: 0L
        this.topicId = vo.commonId ?: 0L
        this.gameId = vo.commonId ?: 0L
        this.url = vo.jumpLink ?: ""
    }

    /**
     * A KingKong entry supplies its address in link rather than jumpLink.
     */
    constructor(vo: KingKongVo) : this() {
        this.type = vo.jumpType ?: 0
        this.functionType = vo.functionType ?: 0
        this.giftInfoId = vo.commonId ?: 0L
        this.postId = vo.commonId ?: 0L
        this.postsId = vo.commonId ?: 0L
        this.topicId = vo.commonId ?: 0L
        this.gameId = vo.commonId ?: 0L
        this.url = vo.link ?: ""
    }
}
