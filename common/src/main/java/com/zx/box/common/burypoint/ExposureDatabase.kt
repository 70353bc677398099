/*
 * Room database for the Exposure table, stored in the file "box-exposure" and shared through one
 * process-wide instance. Because fallbackToDestructiveMigration is set, changing the version wipes
 * the stored rows instead of migrating them.
 */
package com.zx.box.common.burypoint

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * 用户行为数据库
 */
@Database(entities = [Exposure::class], version = 6, exportSchema = false)
abstract class ExposureDatabase : RoomDatabase() {
    abstract fun exposureDao(): ExposureDao

    companion object {
        @Volatile
        private var INSTANCE: ExposureDatabase? = null

        private fun buildDatabase(context: Context): ExposureDatabase {
            return Room.databaseBuilder(
                context,
                ExposureDatabase::class.java, "box-exposure"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Double-checked locking. The volatile read returns quickly once the instance is built,
         * and the second check under the lock stops two racing threads from each building one.
         * Only the context from the first successful call is used.
         */
        fun getDatabase(context: Context): ExposureDatabase {
            val tmpInstance = INSTANCE
            if (tmpInstance != null) {
                return tmpInstance
            }
            return synchronized(this) {
                val lockedInstance = INSTANCE
                if (lockedInstance != null) {
                    lockedInstance
                } else {
                    val instance = buildDatabase(context)
                    INSTANCE = instance
                    instance
                }

            }
        }
    }
}
