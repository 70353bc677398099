/*
 * Maps a user's forum role code to a badge drawable; ORDINARY and any unmatched code return 0
 * instead of a drawable id.
 */
package com.zx.box.bbs.model

import com.zx.box.bbs.R

/**
 * @description 用户在论坛身份： 0 普通用户 1：官方 2：版主  3： 坛主
 */
object PositionType {
    const val ORDINARY = 0
    const val OFFICIAL = 1
    const val MODERATOR = 2
    const val HOST = 3

    fun getIconId(position: Int = ORDINARY): Int {

        return when (position) {
            OFFICIAL -> {
                R.drawable.ic_bbs_official
            }
            MODERATOR -> {
                R.drawable.ic_bbs_moderator
            }
            HOST -> {
                R.drawable.ic_bbs_host
            }
            else -> {
                0
            }
        }
    }
}
