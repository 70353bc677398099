/*
 * Room queries for comment drafts keyed by postId, with one stored draft per post; REPLACE makes
 * saving a draft for an existing postId overwrite it.
 */
package com.zx.box.bbs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.bbs.db.entity.CommentDraft

/**
 * 回复评论楼草稿
 */
@Dao
interface CommentDraftDao {

    @Query("SELECT * FROM CommentDraft where postId = :postId LIMIT 1")
    fun get(postId : Long) : CommentDraft?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(commentDraft: CommentDraft)

    @Delete
    fun delete(commentDraft: CommentDraft)

    /**
     * Removes by key without loading the row first.
     */
    @Query("DELETE FROM CommentDraft where postId = :postId")
    fun delete(postId: Long)
}
