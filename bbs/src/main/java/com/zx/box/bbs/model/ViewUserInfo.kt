/*
 * Data class with one user's profile as shown to others, including counts of dynamics, fans and
 * likes and guild details. Equality, hashCode and copy use all nineteen constructor properties.
 */
package com.zx.box.bbs.model

data class ViewUserInfo(
    var userId:Long,
    var address:String,
    var nickName:String,
    var age:Int,
    var dynamicCount:Int,
    var fansCount:Int,
    var frameIcon:String,
    var guilMembersCount:Int,
    var guilRanking:Int,
    var guildName:String,
    var guildPosition:String,
    var guildIcon:String,
    var icon:String,
    var isFollow:Int,
    var levelIcon:String,
    var likesNumCount:Int,
    var sex:String,
    var adminPosition:Int,
    var honor:Int
)
