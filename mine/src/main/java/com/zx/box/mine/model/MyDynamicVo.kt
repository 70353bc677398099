/*
 * Describes one entry of the user's post and comment activity; contentType separates received
 * messages (1 to 4) from sent ones (5 to 7). Two getters build display text from the private
 * content and myContent with RichTextHelper.pureText, caching each result.
 */
package com.zx.box.mine.model

import com.google.gson.annotations.Expose

import com.zx.box.common.util.RichTextHelper

/**
 * Description: 我的帖子接口数据类
 */
data class MyDynamicVo(
    //消息类型： 正向（给我的）：1动态  2评论 3回复评论 4回复回复，负向（我发的）：5评论 6回复评论 7回复回复
    val fromId: Long,//fromId  消息来源id
    val toId: Long,//toId  消息去向id
    val postId: Long,
    private val content: String,//消息内容
    val contentType: Int,//消息类型
    val time: Long,
    private val myContent: String,//我的评论内容
    val createUserId: Long,
    val nickName: String,//用户昵称
    val icon: String,
    val levelIcon: String,
    val frameIcon: String?,
    val isChecked: Int,
) {
    // 为空时重新从 content 生成
    val contentStr: String
        get() {
            // The cache is rebuilt on null or empty, so an empty pureText result is recomputed on
            // every read rather than kept.
            if (contentStrValue.isNullOrEmpty())
                contentStrValue =
                    RichTextHelper.pureText(content)
            return contentStrValue!!
        }

    /**
     * As a body property, the cache is left out of equals, hashCode, copy and toString; Gson skips
     * it only under Expose filtering.
     */
    @Expose(deserialize = false, serialize = false)
    private var contentStrValue: String? = null

    // 为空时重新从 myContent 生成
    val myContentStr: String
        get() {
            // Same lazy caching as contentStr, applied to myContent.
            if (myContentStrValue.isNullOrEmpty())
                myContentStrValue =
                    RichTextHelper.pureText(myContent)
            return myContentStrValue!!
        }

    @Expose(deserialize = false, serialize = false)
    private var myContentStrValue: String? = null

    companion object {
        //正向 = 1动态  2评论 3回复评论 4回复回复
        const val CONTENT_TYPE_POSITIVE_POST = 1
        const val CONTENT_TYPE_POSITIVE_COMMENT = 2
        const val CONTENT_TYPE_POSITIVE_REPLY_TO_COMMENT = 3
        const val CONTENT_TYPE_POSITIVE_REPLY_TO_REPLY = 4

        //负向 = 5评论 6回复评论 7回复回复
        const val CONTENT_TYPE_NEGATIVE_COMMENT = 5
        const val CONTENT_TYPE_NEGATIVE_REPLY_TO_COMMENT = 6
        const val CONTENT_TYPE_NEGATIVE_REPLY_TO_REPLY = 7
    }
}
