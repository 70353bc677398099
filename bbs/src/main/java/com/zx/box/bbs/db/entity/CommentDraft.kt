/*
 * Room table row for an unsent comment; postId is the primary key, so inserting a second draft for
 * the same post replaces the first.
 */
package com.zx.box.bbs.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 回复评论楼草稿
 */
@Entity
class CommentDraft {
    var gameId: Long = 0
    var forumId: Long = 0
    @PrimaryKey
    var postId: Long = 0  // 评论楼的postId
    var userId: Long = 0
    var userName: String = ""  // 用户昵称
    var gameName: String = ""
    var gameIcon: String = ""
    var content: String = ""
    var time: Long = 0
}
