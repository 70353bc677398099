/*
 * Room database file "box-online" holding the OnlineTime table. getDatabase exposes it as one
 * lazily built instance per process, which OnlineTimeUtils opens with the application context.
 */
package com.zx.box.common.online

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [OnlineTime::class], version = 4, exportSchema = false)
abstract class OnlineTimeDatabase : RoomDatabase() {

    abstract fun onlineTimeDao(): OnlineTimeDao

    companion object {
        @Volatile
        private var instance: OnlineTimeDatabase? = null

        /**
         * 新增userId列
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is added nullable with no default, so rows that existed before the
                // upgrade read back with a null userId.
                database.execSQL("ALTER TABLE OnlineTime ADD COLUMN userId INTEGER")
            }

        }

        fun buildDatabase(context: Context): OnlineTimeDatabase {
            // An upgrade from version 3 runs MIGRATION_3_4 and keeps the data; any other version
            // gap without a registered migration makes Room drop and recreate the table, losing
            // stored counters.
            return Room.databaseBuilder(context, OnlineTimeDatabase::class.java, "box-online")
                .fallbackToDestructiveMigration().addMigrations(MIGRATION_3_4).build()
        }

        fun getDatabase(context: Context): OnlineTimeDatabase {
            //双重检测锁
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: buildDatabase(context).also { instance = it }
            }

        }
    }
}
