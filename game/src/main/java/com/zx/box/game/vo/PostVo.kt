/*
 * Immutable record holding text, a time string and three counts, and nesting a UserInfo value.
 */
package com.zx.box.game.vo

data class PostVo(
    val id: Long,
    val forumId: Long,
    val gameId: Long,
    val content: String,
    val commentCount: Int,
    val likesNumCount: Int,
    val viewNumCount: Int,
    val time: String,
    val userInfo: UserInfo
)
