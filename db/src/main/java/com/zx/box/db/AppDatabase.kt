/*
 * Defines the app's single Room database. The entity list and version on the annotation set the
 * tables. The abstract accessors let Room generate one DAO implementation for each. The companion
 * object opens the database lazily and only once. Callers go through getInstance, which builds the
 * database named by DATABASE_NAME and registers a chain of migrations, each raising the schema by
 * exactly one version from 14 to 35. When an older file is opened, Room runs the needed steps in
 * order and then checks the resulting tables against the entities. A fresh install is created
 * directly at version 35 without running any migration.
 */
package com.zx.box.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zx.box.base.utils.AppCore
import com.zx.box.db.dao.GameDao
import com.zx.box.db.dao.H5GameDao
import com.zx.box.db.dao.H5GameRouterDao
import com.zx.box.db.dao.ObsAppDao
import com.zx.box.db.dao.ObsBucketDao
import com.zx.box.db.dao.ObsInstallRecordDao
import com.zx.box.db.dao.ObsUploadTaskDao
import com.zx.box.db.dao.PatchDao
import com.zx.box.db.dao.RecentlyCloudGameDao
import com.zx.box.db.dao.RecentlyGameDao
import com.zx.box.db.dao.SearchHistoryDao
import com.zx.box.db.dao.TeamMemberDao
import com.zx.box.db.dao.TwDao
import com.zx.box.db.dao.VmDao
import com.zx.box.db.entity.TGame
import com.zx.box.db.entity.TH5Game
import com.zx.box.db.entity.TH5GameRouter
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsInstallRecord
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.db.entity.TPatch
import com.zx.box.db.entity.TRecentlyCloudGame
import com.zx.box.db.entity.TRecentlyGame
import com.zx.box.db.entity.TSearchHistory
import com.zx.box.db.entity.TTeamMemberInfo
import com.zx.box.db.entity.TTwUser

/**
 * The version must equal the end of the last migration (35), so an upgraded file and a freshly
 * created one reach the same schema. With exportSchema = false, Room writes no schema file, so the
 * SQL in the migrations below is the only record of earlier schemas. Changing an entity without
 * raising the version and adding a matching migration makes Room refuse to open existing files.
 */
@Database(
    entities = [
        TGame::class,
        TMirrorApp::class,
        TTwUser::class,
        TObsApp::class,
        TObsBucket::class,
        TObsInstallRecord::class,
        TObsUploadTask::class,
        TRecentlyGame::class,
        TPatch::class,
        TRecentlyCloudGame::class,
        TSearchHistory::class,
        TTeamMemberInfo::class,
        TH5GameRouter::class,
        TH5Game::class
    ],
    version = 35,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at build time, and every DAO returned by it works on this
 * one database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each abstract accessor is implemented in the generated subclass. Callers reach every DAO
     * through the object returned by getInstance rather than constructing DAOs themselves.
     */
    abstract fun gameDao(): GameDao

    abstract fun vmDao(): VmDao

    abstract fun recentlyGameDao(): RecentlyGameDao

    abstract fun recentlyCloudGameDao(): RecentlyCloudGameDao

    abstract fun patchDao(): PatchDao

    abstract fun twUserDao(): TwDao

    abstract fun obsAppDao(): ObsAppDao

    abstract fun obsBucketDao(): ObsBucketDao

    abstract fun obsInstallRecordDao(): ObsInstallRecordDao

    abstract fun obsUploadTaskDao(): ObsUploadTaskDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun teamMemberInfo(): TeamMemberDao

    abstract fun h5GameDao(): H5GameDao

    abstract fun h5GameRouterDao(): H5GameRouterDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * File name Room uses in the app's database directory. Changing it would create a new
         * empty database instead of upgrading the existing file.
         */
        private const val DATABASE_NAME = "box-db"

        /**
         * SQLite accepts an added NOT NULL column only when it has a non-null default, so every
         * existing t_game row gets forumId 0.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //t_game新增forumId字段
                val fix = "ALTER TABLE 't_game' ADD COLUMN 'forumId' INTEGER DEFAULT 0 NOT NULL"
                database.execSQL(fix)
            }
        }

        /**
         * ALTER TABLE cannot turn an existing column into an AUTOINCREMENT primary key, so t_game
         * is rebuilt. The steps are: create t_game_new with the wanted schema, copy the rows, drop
         * the old table, and rename the copy. The copy reads forumId, so this step depends on
         * MIGRATION_14_15 having run first.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //在任务表里新增自增主键
                val fix = "CREATE TABLE\n" +
                        "t_game_new ( \n" +
                        "id INTEGER DEFAULT 0 PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "name TEXT,\n" +
                        "icon TEXT,\n" +
                        "packageName TEXT,\n" +
                        "tags TEXT,\n" +
                        "channel TEXT,\n" +
                        "versionName TEXT,\n" +
                        "versionCode INTEGER DEFAULT 0 NOT NULL,\n" +
                        "downloadUrl TEXT,\n" +
                        "localPath TEXT,\n" +
                        "sha1 TEXT,\n" +
                        "contentLength INTEGER DEFAULT 0,\n" +
                        "breakPoint INTEGER DEFAULT 0 NOT NULL,\n" +
                        "progress INTEGER DEFAULT 0 NOT NULL,\n" +
                        "videoPriority INTEGER DEFAULT 0 NOT NULL,\n" +
                        "type INTEGER DEFAULT 0 NOT NULL,\n" +
                        "timestamp INTEGER DEFAULT 0 NOT NULL,\n" +
                        "isMatch INTEGER DEFAULT 0 NOT NULL,\n" +
                        "state INTEGER DEFAULT 0 NOT NULL,\n" +
                        "forumId INTEGER DEFAULT 0 NOT NULL\n" +
                        ")"
                database.execSQL(fix)
                // state is left out of both column lists, so every copied row gets state 0 from
                // the column default, whatever its old value. The id values are copied as they
                // are, so existing ids survive and new ids continue after the largest one.
                val inserSql = "INSERT INTO t_game_new (\n" +
                        "id, \n" +
                        "name, \n" +
                        "icon, \n" +
                        "packageName, \n" +
                        "tags,\n" +
                        "channel,\n" +
                        "versionName,\n" +
                        "versionCode,\n" +
                        "downloadUrl,\n" +
                        "localPath,\n" +
                        "sha1,\n" +
                        "contentLength,\n" +
                        "breakPoint,\n" +
                        "progress,\n" +
                        "videoPriority,\n" +
                        "type,\n" +
                        "timestamp,\n" +
                        "isMatch,\n" +
                        "forumId\n" +
                        ")\n" +
                        "SELECT id, \n" +
                        "name, \n" +
                        "icon, \n" +
                        "packageName, \n" +
                        "tags,\n" +
                        "channel,\n" +
                        "versionName,\n" +
                        "versionCode,\n" +
                        "downloadUrl,\n" +
                        "localPath,\n" +
                        "sha1,\n" +
                        "contentLength,\n" +
                        "breakPoint,\n" +
                        "progress,\n" +
                        "videoPriority,\n" +
                        "type,\n" +
                        "timestamp,\n" +
                        "isMatch,\n" +
                        "forumId FROM t_game"
                database.execSQL(inserSql)
                // The drop has to come between the copy and the rename, because the name t_game
                // stays taken until the old table is gone.
                database.execSQL("DROP TABLE t_game")
                // Renaming last leaves the rebuilt table under the name t_game, which later
                // migrations and queries use.
                database.execSQL("ALTER TABLE t_game_new RENAME TO t_game")
            }
        }

        /**
         * The added icon column is nullable, and rows present before the upgrade receive the
         * column default.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增字段
                val fix = "ALTER TABLE 't_mirror_app' ADD COLUMN 'icon' Text DEFAULT ''"
                database.execSQL(fix)
            }
        }

        //新增t_mirror_app的两个字段
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            // ALTER TABLE adds one column per statement, so the two columns need two calls. Both
            // are nullable, and existing rows get 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增字段
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'progressState' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'buildState' INTEGER DEFAULT 0")
            }
        }

        private val MIGRATION_18_19 = object : Migration(18, 19) {
            // Same pattern as the previous step: sn and orientation are nullable integers, and
            // rows already stored read 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增字段
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'sn' INTEGER DEFAULT 0  ")
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'orientation' INTEGER DEFAULT 0")
            }
        }

        /**
         * originName is nullable, and existing rows receive the declared default.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增字段
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'originName' TEXT DEFAULT ''  ")
            }
        }

        /**
         * t_cloud_app is keyed on the pair (sha1, phoneId), so one sha1 may appear once per
         * phoneId. MIGRATION_23_24 drops this table again, so any file upgraded past version 23 no
         * longer has it.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增t_cloud_app表
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_cloud_app` ( \n" +
                            "`sha1` TEXT  NOT NULL,\n" +
                            "`phoneId` TEXT NOT NULL,\n" +
                            "`url` TEXT,\n" +
                            "`name` TEXT,\n" +
                            "`originPath` TEXT,\n" +
                            "`apkPath` TEXT,\n" +
                            "`fileName` TEXT,\n" +
                            "`packageName` TEXT,\n" +
                            "`icon` TEXT,\n" +
                            "`timestamp` INTEGER DEFAULT NULL,\n" +
                            "`uploadState` INTEGER DEFAULT NULL,\n" +
                            "`uploadProgress` INTEGER DEFAULT NULL,\n" +
                            "`jobId` TEXT,\n" +
                            "`phoneName` TEXT,\n" +
                            "`extra1` TEXT,\n" +
                            "`extra2` TEXT,\n" +
                            "`extra3` TEXT,\n" +
                            " PRIMARY KEY(`sha1`,`phoneId`)\n" +
                            ") "
                )
            }
        }

        /**
         * t_tw_user is keyed on userId. Every column is NOT NULL with no default, so each insert
         * must supply all of them.
         */
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增t_tw_user表
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_tw_user` ( \n" +
                            "`userId` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`userName` TEXT NOT NULL,\n" +
                            "`password` TEXT NOT NULL,\n" +
                            "`token` TEXT NOT NULL,\n" +
                            "`updateTime` INTEGER NOT NULL,\n" +
                            "`bindPhone` INTEGER NOT NULL,\n" +
                            "`verify` INTEGER NOT NULL,\n" +
                            "`type` INTEGER NOT NULL,\n" +
                            "`extra1` TEXT NOT NULL,\n" +
                            "`extra2` TEXT NOT NULL,\n" +
                            "`extra3` TEXT NOT NULL\n" +
                            ") "
                )
            }
        }


        /**
         * Creates the four OBS tables in one step. None declares a foreign key to another, so the
         * order of the statements does not matter. t_obs_install_record is keyed on (taskId,
         * phoneId), which allows one row per task per phone. t_obs_upload_task is keyed on
         * (bucketId, obsAppId) until MIGRATION_25_26 widens that key.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //创建表t_obs_app
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_obs_app` ( \n" +
                            "`sha1` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`obsAppId` TEXT NOT NULL,\n" +
                            "`appName` TEXT ,\n" +
                            "`packageName` TEXT ,\n" +
                            "`originPath` TEXT ,\n" +
                            "`icon` TEXT\n" +
                            ") "
                )
                //创建表t_obs_bucket
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_obs_bucket` ( \n" +
                            "`bucketId` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`obsEndPoint` TEXT ,\n" +
                            "`obsAccessKey` TEXT ,\n" +
                            "`obsSecretKey` TEXT ,\n" +
                            "`obsBucketName` TEXT ,\n" +
                            "`obsApkFile` TEXT\n" +
                            ") "
                )
                //创建表t_obs_install_record
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_obs_install_record` ( \n" +
                            "`phoneId` TEXT  NOT NULL,\n" +
                            "`phoneName` TEXT NOT NULL,\n" +
                            "`taskId` TEXT NOT NULL,\n" +
                            "`jobId` TEXT NOT NULL,\n" +
                            "`installState` INTEGER NOT NULL,\n" +
                            "`timestamp` INTEGER NOT NULL,\n" +
                            " PRIMARY KEY(`taskId`,`phoneId`)\n" +
                            ") "
                )
                //创建表t_obs_upload_task
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_obs_upload_task` ( \n" +
                            "`taskId` TEXT  NOT NULL,\n" +
                            "`bucketId` TEXT NOT NULL,\n" +
                            "`obsAppId` TEXT NOT NULL,\n" +
                            "`userId` INTEGER ,\n" +
                            "`obsUrl` TEXT ,\n" +
                            "`uploadState` INTEGER NOT NULL,\n" +
                            "`progress` INTEGER NOT NULL,\n" +
                            " PRIMARY KEY(`bucketId`,`obsAppId`)\n" +
                            ") "
                )
            }
        }

        /**
         * Removes the table created by MIGRATION_20_21. The statement has no IF EXISTS, so this
         * step fails if the table is absent.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //删除表t_cloud_app
                database.execSQL("DROP TABLE t_cloud_app")
            }
        }

        /**
         * t_patch is keyed on patchId, and every other column is nullable.
         */
        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //创建表t_patch
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_patch` ( \n" +
                            "`patchId` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`appVersion` INTEGER ,\n" +
                            "`sha1` TEXT ,\n" +
                            "`url` TEXT ,\n" +
                            "`enable` INTEGER ,\n" +
                            "`localPath` TEXT \n" +
                            ") "
                )
            }
        }

        /**
         * Rebuilds t_obs_upload_task so that userId becomes NOT NULL and joins the primary key.
         * The old key columns are a subset of the new key, so rows that were distinct under the
         * old key stay distinct after the copy.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //创建新表t_obs_upload_task_new
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_obs_upload_task_new` ( \n" +
                            "`taskId` TEXT  NOT NULL,\n" +
                            "`bucketId` TEXT NOT NULL,\n" +
                            "`obsAppId` TEXT NOT NULL,\n" +
                            "`userId` INTEGER NOT NULL,\n" +
                            "`obsUrl` TEXT ,\n" +
                            "`uploadState` INTEGER NOT NULL,\n" +
                            "`progress` INTEGER NOT NULL,\n" +
                            " PRIMARY KEY(`bucketId`,`obsAppId`,`userId`)\n" +
                            ") "
                )

                //迁移数据到新表
                val inserSql = "INSERT INTO t_obs_upload_task_new (\n" +
                        "taskId, \n" +
                        "bucketId, \n" +
                        "obsAppId, \n" +
                        "userId, \n" +
                        "obsUrl,\n" +
                        "uploadState,\n" +
                        "progress\n" +
                        ")\n" +
                        "SELECT \n" +
                        "taskId, \n" +
                        "bucketId, \n" +
                        "obsAppId, \n" +
                        "userId, \n" +
                        "obsUrl,\n" +
                        "uploadState,\n" +
                        "progress \n" +
                        "FROM t_obs_upload_task"
                // A row whose userId is NULL breaks the new NOT NULL constraint and makes this
                // insert throw. Migrations run inside the open helper's upgrade transaction, so
                // the whole upgrade then rolls back and opening the database fails.
                database.execSQL(inserSql)

                //删除旧表
                database.execSQL("DROP TABLE t_obs_upload_task")

                //重命名新表为旧表名字
                database.execSQL("ALTER TABLE t_obs_upload_task_new RENAME TO t_obs_upload_task")
            }
        }

        /**
         * Both new columns are NOT NULL, so each needs a default. Existing install records get
         * supplier 1, and existing OBS app rows get the declared md5 default.
         */
        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {

                //TObsInstallRecord增加supplier字段，Int，默认是 1
                database.execSQL("ALTER TABLE 't_obs_install_record' ADD COLUMN 'supplier' INTEGER NOT NULL DEFAULT 1  ")

                //TObsApp增加md5字段
                database.execSQL("ALTER TABLE 't_obs_app' ADD COLUMN 'md5' TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * t_recently_game is keyed on a text id. All of its columns are NOT NULL with no defaults,
         * so inserts must fill every field.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新加入一个表 TRecentlyGame  最近玩过的游戏
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_recently_game` ( \n" +
                            "`id` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`userId` INTEGER NOT NULL ,\n" +
                            "`gameId` INTEGER NOT NULL ,\n" +
                            "`routerPath` TEXT NOT NULL,\n" +
                            "`updateTime` INTEGER NOT NULL,\n" +
                            "`icon` TEXT NOT NULL,\n" +
                            "`gameName` TEXT NOT NULL,\n" +
                            "`packageName` TEXT NOT NULL,\n" +
                            "`screenOrientation` INTEGER NOT NULL\n" +
                            ") "
                )
            }
        }

        /**
         * t_recently_cloud_game has the columns of t_recently_game plus launchType and
         * gameCloudId.
         */
        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增t_recently_cloud_game表，并给t_recently_game添加字段：启动类型，默认 1
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_recently_cloud_game` ( \n" +
                            "`id` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`userId` INTEGER NOT NULL ,\n" +
                            "`gameId` INTEGER NOT NULL ,\n" +
                            "`routerPath` TEXT NOT NULL,\n" +
                            "`updateTime` INTEGER NOT NULL,\n" +
                            "`icon` TEXT NOT NULL,\n" +
                            "`gameName` TEXT NOT NULL,\n" +
                            "`packageName` TEXT NOT NULL,\n" +
                            "`screenOrientation` INTEGER NOT NULL,\n" +
                            "`launchType` INTEGER NOT NULL,\n" +
                            "`gameCloudId` INTEGER NOT NULL\n" +
                            ") "
                )

                // The DEFAULT 1 lets the NOT NULL column be added to a table that already holds
                // rows, and each of those rows then has launchType 1.
                database.execSQL("ALTER TABLE 't_recently_game' ADD COLUMN 'launchType' INTEGER DEFAULT 1 NOT NULL")
            }
        }

        //添加搜索记录表TSearchHistory
        private val MIGRATION_29_30 = object : Migration(29, 30) {
            // searchTime is an INTEGER PRIMARY KEY, which makes it the table's rowid. Two rows can
            // never share a value. A row inserted without a value gets one from SQLite that,
            // because of AUTOINCREMENT, is larger than any value used before.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `t_search_history` (\n" +
                            "    `searchTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                            "    `searchTxt` TEXT NOT NULL\n" +
                            ")"
                )
            }
        }


        //TTeamMemberInfo添加团队成员表
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            // id is an AUTOINCREMENT rowid, so ids are generated on insert and are never handed
            // out twice in this version of the table.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `t_team_member_info` (\n" +
                            "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                            "    `userId` INTEGER NOT NULL,\n" +
                            "    `title` TEXT,\n" +
                            "    `userNickName` TEXT NOT NULL,\n" +
                            "    `userIcon` TEXT NOT NULL,\n" +
                            "    `sex` INTEGER NOT NULL,\n" +
                            "    `teamId` INTEGER NOT NULL\n" +
                            ")"
                )
            }
        }

        //TTeamMemberInfo重建表
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            // Rebuilds t_team_member_info with id as a plain INTEGER PRIMARY KEY, without
            // AUTOINCREMENT. id is still the rowid and still assigned automatically, but a deleted
            // highest id can now be reused. The copy's column list leaves out id, so each copied
            // row gets a fresh rowid instead of its old id. For example, three old rows with ids
            // 5, 9 and 12 come out with ids 1, 2 and 3, in whatever order the SELECT returns them.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1. 创建临时表
                database.execSQL(
                    "CREATE TABLE `t_team_member_info_temp` (" +
                            "`id` INTEGER PRIMARY KEY NOT NULL, " +
                            "`userId` INTEGER NOT NULL," +
                            "`title` TEXT, " +
                            "`userNickName` TEXT NOT NULL, " +
                            "`userIcon` TEXT NOT NULL, " +
                            "`sex` INTEGER NOT NULL, " +
                            "`teamId` INTEGER NOT NULL)"
                )

                // 2. 将旧表的数据插入到临时表中
                database.execSQL(
                    "INSERT INTO t_team_member_info_temp (userId,title,userNickName,userIcon,sex,teamId) select  userId , title , userNickName , userIcon , sex , teamId from t_team_member_info"
                )

                // 3. 删除旧表
                database.execSQL("DROP TABLE t_team_member_info")

                // 4. 将临时表重命名为旧表的名字
                database.execSQL("ALTER TABLE t_team_member_info_temp RENAME TO t_team_member_info")
            }
        }

        //TRecentlyGame添加appIdLink
        private val MIGRATION_32_33 = object : Migration(32, 33) {
            // appIdLink is nullable with no default, so rows stored before the upgrade read NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 't_recently_game' ADD COLUMN 'appIdLink' TEXT")
            }
        }

        //TObsInstallRecord添加hasSendInstalling字段
        private val MIGRATION_33_34 = object : Migration(33, 34) {
            // hasSendInstalling is nullable with no default, so install records written before the
            // upgrade read NULL rather than 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 't_obs_install_record' ADD COLUMN 'hasSendInstalling' INTEGER")
            }
        }

        //添加h5游戏路由表和h5游戏表
        private val MIGRATION_34_35 = object : Migration(34, 35) {
            // Creates two unrelated tables, each keyed on its own text id.
            override fun migrate(database: SupportSQLiteDatabase) {
                // t_h5_game_router holds only the routing fields: user, game, router path and
                // update time.
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_h5_game_router` ( \n" +
                            "`id` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`userId` INTEGER NOT NULL ,\n" +
                            "`gameId` INTEGER NOT NULL ,\n" +
                            "`routerPath` TEXT NOT NULL,\n" +
                            "`updateTime` INTEGER NOT NULL\n" +
                            ") "
                )
                // t_h5_game repeats the routing columns and adds icon, name, h5Url and screen
                // orientation. Its columns are NOT NULL with no defaults, so inserts must supply
                // all of them.
                database.execSQL(
                    "CREATE TABLE \n" +
                            "`t_h5_game` ( \n" +
                            "`id` TEXT  NOT NULL PRIMARY KEY,\n" +
                            "`userId` INTEGER NOT NULL ,\n" +
                            "`gameId` INTEGER NOT NULL ,\n" +
                            "`routerPath` TEXT NOT NULL,\n" +
                            "`updateTime` INTEGER NOT NULL,\n" +
                            "`icon` TEXT NOT NULL,\n" +
                            "`gameName` TEXT NOT NULL,\n" +
                            "`h5Url` TEXT NOT NULL,\n" +
                            "`screenOrientation` INTEGER NOT NULL\n" +
                            ") "
                )
            }

        }

        /**
         * The first null check skips the lock once the database exists. The second check, inside
         * synchronized on the companion object, keeps two threads that both saw null from building
         * two databases. The context is used only on the call that builds the database; later
         * calls return the cached instance whatever context they pass.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Room stores the migrations by start and end version and walks them in sequence. For
         * example, a file at version 20 runs 20→21, then 21→22, and so on up to 34→35. A file
         * older than version 14 has no path, and no destructive fallback is set, so Room throws
         * when opening it. build does not open the file; that happens on first access. The
         * AppCore.appContext default applies only when no argument is given, which never happens
         * from getInstance.
         */
        private fun buildDatabase(context: Context = AppCore.appContext) = Room
            .databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21,
                MIGRATION_21_22,
                MIGRATION_22_23,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26,
                MIGRATION_26_27,
                MIGRATION_27_28,
                MIGRATION_28_29,
                MIGRATION_29_30,
                MIGRATION_30_31,
                MIGRATION_31_32,
                MIGRATION_32_33,
                MIGRATION_33_34,
                MIGRATION_34_35
            )
            .build()
    }
}
