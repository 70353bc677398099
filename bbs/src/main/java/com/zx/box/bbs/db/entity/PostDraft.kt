/*
 * Room table row for an unsent post, keyed by gameId so each game holds one draft.
 */
package com.zx.box.bbs.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 发帖草稿
 */
@Entity
class PostDraft {
    var forumId: Long = 0
    @PrimaryKey
    var gameId: Long = 0
    var userId: Long = 0
    var userName: String = ""  // 用户昵称
    var gameName: String = ""
    var gameIcon: String = ""
    var content: String = ""
    var time: Long = 0
    companion object{
        /**
         * Companion constant stored in no column; it equals gameId's default.
         */
        const val GAME_ID : Long = 0;
    }
}
