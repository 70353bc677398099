/*
 * Immutable holder for a user's profile summary: identity, level and frame icons, score, guild,
 * and CountInfo counters for likes, follows, posts, feedback and fans.
 */
package com.zx.box.mine.model

/**
 * Only vipLevel and vipLevelIcon have defaults, so Kotlin callers must pass every other field.
 */
data class MineBannerVo(
    val userId: Long,
    val nikeName: String,
    val userIcon: String,
    val level: Int,
    val levelIcon: String,
    val frameIcon: String,
    val score: Int,
    val experience: Int,
    //兑换比例
    val exRatio: Int,
    val isGuild: Int,
    //公会名称
    val guildName: String,
    //公会id
    val guildId: Long,
    val userLike: CountInfo,//获赞
    val follow: CountInfo,//关注
    val dynamic: CountInfo,//动态
    val feedback: CountInfo,//意见反馈
    val myMessage: Int,//我的消息条数
    val phone: String,
    val userFollow: CountInfo,//粉丝
    val headFrame: CountInfo,//头像框
    val userScore: UserScore,
    val vipLevel: Int = 0,//会员等级
    val vipLevelIcon: String? = null,//会员等级图标
)
