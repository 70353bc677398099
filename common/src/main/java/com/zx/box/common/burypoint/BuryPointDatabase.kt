/*
 * Keeps the BuryPoint and UserPoint tables in the single "box-bury" Room database, at schema
 * version 6. Callers reach it only through getDatabase, which builds one shared instance on first
 * use. An upgrade from version 5 keeps existing rows through MIGRATION_5_6.
 */
package com.zx.box.common.burypoint

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = arrayOf(BuryPoint::class,UserPoint::class), version = 6, exportSchema = false)
abstract class BuryPointDatabase : RoomDatabase() {

    abstract fun buryPointDao(): BuryPointDao

    abstract fun userPointDao():UserPointDao

    companion object {

        @Volatile
        private var instance: BuryPointDatabase? = null


        /** 版本 5 升级到 6 */
        val MIGRATION_5_6 = object : Migration(5, 6) {

            // Existing rows get '' in the new column, the same value a new BuryPoint has when no
            // map is given.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 给 BuryPoint 加上 expand 字段
                database.execSQL("ALTER TABLE BuryPoint ADD COLUMN expand TEXT NOT NULL DEFAULT ''")
            }
        }

        fun getDatabase(context: Context): BuryPointDatabase {
            // The second null check inside the lock stops two racing threads from each building a
            // separate database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Any schema change with no matching migration, other than 5 to 6, drops and recreates the
         * tables, which loses any rows not yet uploaded.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, BuryPointDatabase::class.java, "box-bury")
                .addMigrations(MIGRATION_5_6).fallbackToDestructiveMigration()
                .build()
    }
}
