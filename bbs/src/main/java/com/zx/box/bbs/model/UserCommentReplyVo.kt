/*
 * Holds a user's comment or reply and flattens its content into one string.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose

import com.zx.box.common.util.JsoupUtils

class UserCommentReplyVo {
    var forumName: String = ""
    var postCommentId: Long = 0
    var postReplyId: Long = 0
    var frameIcon: String? = null
    var likesNumCount: Int = 0
    var content: String = ""
    var isLiked: Int = 0
    var type: String = ""
    var gameId: Long = 0
    var createNickName: String = ""
    var createUserIcon: String = ""
    var postId: Long = 0
    var levelIcon: String = ""
    var time: Long = 0
    var createUserId: Long = 0
    var forumId: Long = 0
    @Expose(serialize = false, deserialize = false)
    var contentList: List<Any>? = null

    //拼接成一个大的String
    fun getAllContent(): String {
        // Parses content once and caches the list; empty content leaves contentList null, so the
        // result is an empty string.
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        var allContent = ""
        // Only String items from the parsed list are kept; any other element type is dropped
        // before the rest are joined in order.
        val finalList: List<String> = contentList.orEmpty().filterIsInstance<String>()
        finalList.forEach {
            allContent += it
        }
        return allContent
    }
}
