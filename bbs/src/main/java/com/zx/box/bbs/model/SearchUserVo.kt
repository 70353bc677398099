/*
 * Holds one user search result with profile, guild and follow data; sex is kept as a string and
 * read by getSexString and isFemale.
 */
package com.zx.box.bbs.model

import com.zx.box.bbs.R

import com.zx.box.common.util.ResourceUtils

class SearchUserVo {
    var userId : Long = 0

    var address: String = ""

    var nickName: String = ""

    var frameIcon: String = ""

    var guildName: String = ""

    var guildPosition: String = ""

    var guildIcon: String = ""

    var icon: String = ""

    var levelIcon: String = ""

    /**
     * 0 女 1男 2 秘密
     */
    var sex: String = ""


    var guilMembersCount = 0
    var fansCount = 0

    var adminPosition = 0
    var age = 0
    var guilRanking = 0
    var honor = 0
    var dynamicCount = 0

    /**
     * 关注状态：0 未关注 1 已关注
     */
    var isFollow = 0

    var likesNumCount: Int = 0


    /**
     * Maps "0", "1" and "2" to localized labels; any other number, or a non-numeric string that
     * makes toInt throw, returns sex unchanged, so "女" yields "女".
     */
    fun getSexString(): String {
        return try {
            val sexInt = sex.toInt()
            when (sexInt) {
                0 -> {
                    ResourceUtils.getString(R.string.sex_woman)
                }
                1 -> {
                    ResourceUtils.getString(R.string.sex_man)
                }
                2 -> {
                    ResourceUtils.getString(R.string.sex_private)
                }
                else -> {
                    sex
                }
            }
        } catch (e: Exception) {
            sex
        }
    }

    fun isFemale(): Boolean {
        return try {
            // True for the code "0" or the literal label "女"; "2", an empty string and other
            // values give false.
            if (sex == "0" || sex == "女") {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }
}
