/*
 * Room queries for post drafts keyed by gameId: one draft per game, overwritten on save through
 * REPLACE and deleted either by entity or by id.
 */
package com.zx.box.bbs.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.bbs.db.entity.PostDraft

/**
 * 发帖草稿
 */
@Dao
interface PostDraftDao {

    @Query("SELECT * FROM PostDraft where gameId = :gameId LIMIT 1")
    fun get(gameId : Long) : PostDraft?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(postDraft: PostDraft)

    /**
     * Matches the row by its gameId primary key.
     */
    @Delete
    fun delete(postDraft: PostDraft)

    @Query("DELETE FROM PostDraft where gameId = :gameId")
    fun delete(gameId: Long)
}
