/*
 * Immutable data class of ten non-null fields, nested inside PostVo; equals and copy cover every
 * field.
 */
package com.zx.box.game.vo

data class UserInfo(
    val userId: Long,
    val nikeName: String,
    val icon: String,
    val level: Int,
    val medalsIcon: String,
    val medalsName: String,
    val score: Int,
    val experience: Int,
    val guildInfoId: String,
    val guildName: String
)
