/*
 * Room table row for an unsent reply, picked by the composite key of postCommentId and parentId;
 * all other columns are plain values with no key role.
 */
package com.zx.box.bbs.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity

/**
 * 回复评论楼草稿
 */
@Entity(primaryKeys = ["postCommentId", "parentId"])
class ReplyDraft {
    var gameId: Long = 0
    var forumId: Long = 0
    @NonNull
    var postCommentId: Long = 0  // 评论楼的id
    @NonNull
    var parentId: Long = 0
    var postId: Long = 0
    var userId: Long = 0

    var repliedUserId: Long = 0
    var userName: String = ""
    var replyName: String = ""
    var gameName: String = ""
    var gameIcon: String = ""
    var content: String = ""
    var time: Long = 0
}
