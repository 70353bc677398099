package com.zx.box.db.model

import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TGame
import com.zx.box.db.repo.BaseDbRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Database access for game entities
 */
class GameDbRepository : BaseDbRepository() {

    /**
     * The app database, created on first use
     */
    val appDatabase by lazy {
        // Opened on first access of appDatabase rather than at construction, using the app-wide
        // context.
        AppDatabase.getInstance(AppCore.context())
    }

    /**
     * Get the game by package name
     *
     * @param packageName 包名
     * @return 查询结果
     */
    suspend fun getGameByPackageName(
        packageName: String
    ): TGame? {
        // DAO work runs on the IO dispatcher, so callers may suspend from the main thread; Room
        // rejects main-thread queries by default.
        return withContext(Dispatchers.IO) {
            appDatabase.gameDao().getGameByPackageName(packageName);
        }
    }

    /**
     * Insert a game
     *
     * @param game 插入数据
     */
    suspend fun insertGame(
        game: TGame
    ) {
        withContext(Dispatchers.IO) {
            appDatabase.gameDao().insertGame(game);
            // Makes the block yield Unit whatever insertGame returns.
            Unit
        }
    }

    /**
     * Get the interrupt games
     *
     * @return 查询结果
     */
    suspend fun getInterruptGames(): List<TGame>? {
        return withContext(Dispatchers.IO) {
            appDatabase.gameDao().getInterruptGames()
        }
    }

    /**
     * Get the downloading games
     *
     * @return 查询结果
     */
    suspend fun getDownloadingGames(): List<TGame>? {
        return withContext(Dispatchers.IO) {
            appDatabase.gameDao().getDownloadingGames()
        }
    }

    /**
     * Get all games
     *
     * @return 查询结果
     */
    suspend fun getGames(): List<TGame>? {
        return withContext(Dispatchers.IO) {
            appDatabase.gameDao().getGames()
        }
    }

    /**
     * Reset the paused games
     */
    suspend fun resetPause() {
        withContext(Dispatchers.IO) {
            appDatabase.gameDao().resetPause()
            // Discards the DAO result so the function returns Unit.
            Unit
        }
    }
}
