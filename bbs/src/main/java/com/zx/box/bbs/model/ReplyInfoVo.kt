/*
 * Holds one reply under a post comment, with the author's role, like state and raw rich-text
 * content. getAllContent parses content into contentList once and joins only its String parts,
 * while getAllContentPureStr passes content to RichTextHelper.pureText on each call.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose

import com.zx.box.common.util.RichTextHelper

class ReplyInfoVo {
    /**
     * 评论时间
     */
    var time = 0L

    /**
     * 评论者(答主) id
     */
    var createUserId = 0L

    /**
     * 被回复者id
     */
    var repliedUserId = 0L

    /**
     * 回复id
     */
    var id = 0L

    var postCommentId = 0L

    /**
     * 用户职位 // 0：普通用户，1：社务组，2：版主，3：楼主
     */
    var position = 0

    var postId: Long = 0

    var forumId:Long = 0
    /**
     * 点赞数量
     */
    var likesNumCount = 0

    var gameId:Long = 0


    var userDetail : UserInfoVo? = null
    var parentId : Long? = 0


    /**
     * 点赞状态 0:未点赞
     */
    var isLiked = 0

    /**
     * 评论内容
     */
    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null
    var content = ""

    /**
     * Parsing runs only while contentList is still null, so a list set earlier is reused even if
     * content changes later; empty content with a null list returns an empty string.
     */
    fun getAllContent(): String {
        if (content.isNotEmpty() && contentList == null) {
            contentList = RichTextHelper.parseContent(content)
        }
        var stringList = mutableListOf<String>()
        contentList?.forEach {
            // Non-String parts of the parsed list are dropped.
            if (it is String) {
                stringList.add(it)
            }
        }
        var sb = ""
        stringList.forEach { sb += it }
        return sb
    }

    /**
     * 回复消息的纯文本
     */
    fun getAllContentPureStr(): String {
        return RichTextHelper.pureText(content)
    }

    /**
     * 是否是官方
     */
    fun isOfficial(): Boolean {
        // Positions are 1 official, 2 moderator, 3 host; 0 and any other value match none of these
        // checks.
        return position == 1
    }

    /**
     * 是否是版主
     */
    fun isModerator(): Boolean {
        return position == 2
    }

    /**
     * 是否是楼主
     */
    fun isHost(): Boolean {
        return position == 3
    }

    var repliedUserNickName = ""

    var createUserNickName = ""

    var createUserIcon = ""
}
