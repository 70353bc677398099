package com.zx.box.db

import android.database.sqlite.SQLiteDatabase
import com.zx.box.base.utils.AppCore
import com.zx.box.db.entity.TGame
import com.zx.box.db.model.GameDbRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppCore.init(app)

    // getInstance keeps one instance per process; each test opens its own file.
    @After
    fun tearDown() {
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    @Test
    fun newDatabaseOpensAtVersion35AndStoresGames() = runBlocking {
        val repository = GameDbRepository()
        repository.insertGame(TGame(id = 7, packageName = "com.example.game", progress = 40))
        assertEquals(35, repository.appDatabase.openHelper.readableDatabase.version)
        assertEquals(40, repository.getGameByPackageName("com.example.game")?.progress)
        assertEquals(listOf(7L), repository.getInterruptGames()?.map { it.id })
    }

    @Test
    fun version14DatabaseMigratesTo35() = runBlocking {
        // The schema before MIGRATION_14_15: t_game without forumId/state, t_mirror_app without
        // the columns that 16..20 add.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("box-db").apply { parentFile?.mkdirs() }, null).apply {
            execSQL("CREATE TABLE t_game (id INTEGER NOT NULL PRIMARY KEY, name TEXT, icon TEXT, packageName TEXT, " +
                    "tags TEXT, channel TEXT, versionName TEXT, versionCode INTEGER NOT NULL, downloadUrl TEXT, " +
                    "localPath TEXT, sha1 TEXT, contentLength INTEGER, breakPoint INTEGER NOT NULL, " +
                    "progress INTEGER NOT NULL, videoPriority INTEGER NOT NULL, type INTEGER NOT NULL, " +
                    "timestamp INTEGER NOT NULL, isMatch INTEGER NOT NULL)")
            execSQL("CREATE TABLE t_mirror_app (appId TEXT NOT NULL PRIMARY KEY, romId INTEGER, name TEXT, " +
                    "packageName TEXT, apkPath TEXT, timestamp INTEGER)")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            execSQL("INSERT INTO t_game VALUES (3, 'g', '', 'com.example.old', '', '', '1.0', 1, '', '', '', 10, 5, 100, 0, 0, 1, 0)")
            execSQL("INSERT INTO t_mirror_app VALUES ('a1', 1, 'app', 'com.example.app', '/x.apk', 2)")
            version = 14
            close()
        }
        val db = AppDatabase.getInstance(app)
        val game = GameDbRepository().getGameByPackageName("com.example.old")!!
        assertEquals(35, db.openHelper.readableDatabase.version)
        assertEquals("3 100 0 0", "${game.id} ${game.progress} ${game.forumId} ${game.state}")
        assertEquals("", withContext(Dispatchers.IO) { db.vmDao().getAllApp() }.single().icon)
    }
}
