/*
 * Single Room database for the forum's post, comment and reply drafts, built lazily and shared
 * through one instance held in the companion; callers take a DAO from it and run queries on it.
 */
package com.zx.box.bbs.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zx.box.base.utils.AppCore
import com.zx.box.bbs.db.dao.CommentDraftDao
import com.zx.box.bbs.db.dao.PostDraftDao
import com.zx.box.bbs.db.dao.ReplyDraftDao
import com.zx.box.bbs.db.entity.CommentDraft
import com.zx.box.bbs.db.entity.PostDraft
import com.zx.box.bbs.db.entity.ReplyDraft

/**
 * 论坛相关类数据库
 */

@Database(
    entities = [PostDraft::class, CommentDraft::class, ReplyDraft::class],
    version = 3,
    exportSchema = false
)
abstract class BbsDatabase : RoomDatabase() {

    companion object {
        private const val DATABASE_NAME = "box-bbs"

        @Volatile
        private var instance: BbsDatabase? = null

        /**
         * No migrations are registered, so any version change, such as 2 to 3, drops and recreates
         * the tables and discards stored drafts.
         */
        private fun buildDatabase(context: Context = AppCore.getAppContext())
            : BbsDatabase = Room.databaseBuilder(
            context, BbsDatabase::class.java,
            DATABASE_NAME
        ).fallbackToDestructiveMigration().build()

        /**
         * The second null check inside the lock stops two racing threads from building two
         * databases; the context matters only on the first call.
         */
        fun getInstance(context: Context = AppCore.getAppContext()) = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }
    }

    abstract fun postDraftDao(): PostDraftDao
    abstract fun commentDraftDao(): CommentDraftDao
    abstract fun replyDraftDao(): ReplyDraftDao
}
