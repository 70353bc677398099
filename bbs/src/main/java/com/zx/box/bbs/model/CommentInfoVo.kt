/*
 * Holds one forum comment with its replies, author and counts, and derives display text from the
 * raw content. allContent parses content through JsoupUtils once and caches the list in
 * contentList, while allContentPureStr reparses on each read.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

class CommentInfoVo {
    var id: Long = 0
    var gameId: Long = 0 // 游戏id

    var forumId: Long = 0 // 论坛id
    var postId = 0L // 帖子id

    // 数据传过来是String，需要 z 转
    @Expose(serialize = false, deserialize = false)
    var contentList: MutableList<Any>? = null

    var content: String = ""

    var replyCount: Int = 0 // 回复数量

    var likesNumCount: Int = 0 // 点赞数量

    var floor = 0 // 楼层
    var createUserId: Long = 0
    var createUserNickName: String = "" // 创建者昵称
    var createUserIcon: String = "" // 创建者头像

    var time: Long = 0 // 创建时间

    var replyList: MutableList<ReplyInfoVo>? = null

    var userDetail: UserInfoVo? = null

    /*普通用户 0 官方 1 吧务 2 楼主 3*/
    var position = 0

    var isLiked = 0

    val allContent: String
        get() {
            // 需要过滤
            if (content.isNotEmpty() && contentList == null)
                // Runs only while contentList is null, so later reads reuse the cached list; empty
                // content is never parsed.
                contentList = JsoupUtils.parse(content)

            // Non-String elements are dropped: a list of "ab", another object and "c" joins to
            // "abc"; a null list gives an empty string.
            return contentList.orEmpty().filterIsInstance<String>().joinToString("")
        }
    val allContentPureStr: String
        get() {
            return JsoupUtils.parseStr(content)
        }

    /**
     * Any position other than 1, 2 or 3 sets none of the three flags.
     */
    val isOfficial: Boolean
        get() = position == 1

    val isModerator: Boolean
        get() = position == 2

    val isHost: Boolean
        get() = position == 3

    override fun toString(): String {
        return "CommentInfoVo(id=$id, gameId=$gameId, forumId=$forumId, postId=$postId, content='$content', replyCount=$replyCount, likesNumCount=$likesNumCount, floor=$floor, createUserId=$createUserId, createNickName='$createUserNickName', createUserIcon='$createUserIcon', time='$time', replyList=$replyList, userDetail=$userDetail, contentList=$contentList)"
    }


}
