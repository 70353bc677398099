package com.zx.box.bbs.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.common.util.RouterHelper

/**
 * Forum helpers: opening the board a post or reply belongs to, and the search history kept on
 * the device (newest first, no repeats, at most [MAX_SEARCH_LOG] keys).
 */
object ForumUtils {

    private const val KEY_SEARCH_LOG = "bbs_search_log"
    private const val MAX_SEARCH_LOG = 10

    fun gotoForum(postInfo: PostInfoVo?) {
        postInfo ?: return
        RouterHelper.BBS.jump2ForumDetail(postInfo.forumId)
    }

    fun gotoForum(reply: UserCommentReplyVo?) {
        reply ?: return
        RouterHelper.BBS.jump2ForumDetail(reply.forumId)
    }

    fun getUserSearchLog(): List<String> {
        val json = MMKVUtils.getString(KEY_SEARCH_LOG)
        if (json.isNullOrEmpty()) return ArrayList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    /** A blank key is not kept; a key searched again moves to the front. */
    fun addUserSearchLog(key: String?) {
        if (key.isNullOrBlank()) return
        val list = getUserSearchLog().toMutableList()
        list.remove(key)
        list.add(0, key)
        MMKVUtils.setString(KEY_SEARCH_LOG, Gson().toJson(list.take(MAX_SEARCH_LOG)))
    }

    fun deleteUserSearchLog() {
        MMKVUtils.setString(KEY_SEARCH_LOG, null)
    }
}
