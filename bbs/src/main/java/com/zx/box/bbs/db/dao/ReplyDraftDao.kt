/*
 * Room queries for reply drafts keyed by the pair postCommentId and parentId, so one comment can
 * hold separate drafts for different parentIds; saving the same pair again overwrites it.
 */
package com.zx.box.bbs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.bbs.db.entity.ReplyDraft

/**
 * 回复评论楼草稿
 */
@Dao
interface ReplyDraftDao {

    @Query("SELECT * FROM ReplyDraft where postCommentId = :postCommentId and parentId = :parentId LIMIT 1")
    fun get(postCommentId : Long, parentId : Long) : ReplyDraft?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(replyDraft: ReplyDraft)

    @Delete
    fun delete(replyDraft: ReplyDraft)

    /**
     * Both ids must match; e.g. deleting (5, 0) leaves the row (5, 7) in place.
     */
    @Query("DELETE FROM ReplyDraft where postCommentId = :postCommentId and parentId = :parentId")
    fun delete(postCommentId: Long, parentId: Long)
}
