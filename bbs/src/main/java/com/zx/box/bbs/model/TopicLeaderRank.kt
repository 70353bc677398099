/*
 * Holds one entry of a topic leaderboard and maps its rank to display colors. The three color
 * getters all branch on seqNum, giving ranks 1, 2 and 3 their own colors and every other value,
 * including 0 or negative, a shared fallback.
 */
package com.zx.box.bbs.model

import android.graphics.Color

class TopicLeaderRank {
    //话题ID
    var topicId: Long = 1
    //名次
    var seqNum: Int = 0
    var sort: Float = 0f
    //userId
    var userId: Long = 0
    //版本
    var version: Int = 0
    //clientId
    var clientId: String = ""
    //渠道
    var channel: String = ""
    //话题名称
    var title: String = ""
    //用户Icon
    var userIcon: String = ""
    //框地址
    var frameIcon: String = ""

    /**
     * Each call parses a fixed hex string with Color.parseColor; for example, seqNum 2 yields the
     * value of #E4EEF7 and seqNum 7 yields the #F3F4F5 fallback.
     */
    fun getBgColor(): Int {
        return when (seqNum) {
            1 -> {
                Color.parseColor("#F5E3B1")
            }
            2 -> {
                Color.parseColor("#E4EEF7")
            }
            3 -> {
                Color.parseColor("#F7E9E2")
            }
            else -> {
                Color.parseColor("#F3F4F5")
            }
        }
    }

    fun getBgMarkStartColor(): Int {
        return when (seqNum) {
            1 -> {
                Color.parseColor("#F8BF59")
            }
            2 -> {
                Color.parseColor("#BED8EF")
            }
            3 -> {
                Color.parseColor("#FFC5AA")
            }
            else -> {
                // The mark start and end getters share this same fallback, so for ranks past 3 the
                // start and end colors are equal.
                Color.parseColor("#33000000")
            }
        }
    }

    fun getBgMarkEndColor(): Int {
        return when (seqNum) {
            1 -> {
                Color.parseColor("#CB951A")
            }
            2 -> {
                Color.parseColor("#90B3CB")
            }
            3 -> {
                Color.parseColor("#D39B79")
            }
            else -> {
                Color.parseColor("#33000000")
            }
        }
    }
}
