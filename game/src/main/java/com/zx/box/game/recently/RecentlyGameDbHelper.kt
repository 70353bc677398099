/*
 * Converts between stored rows for local and cloud recent games and GameVo objects. The two DAOs
 * are created once from the AppDatabase singleton when this object is first accessed, so the
 * AppCore application context must be ready by then. Read methods fetch rows and return a new
 * empty list when the DAO result is null or empty. Otherwise they map each row through toGameVo or
 * toCloudGameVo, which set the launch type. Write methods build an entity from a GameVo and pass
 * it to the DAO's insert.
 */
package com.zx.box.game.recently

import com.zx.box.base.utils.AppCore
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.base.utils.TimeConfig
import com.zx.box.db.AppDatabase
import com.zx.box.db.dao.RecentlyCloudGameDao
import com.zx.box.db.dao.RecentlyGameDao
import com.zx.box.db.entity.TRecentlyCloudGame
import com.zx.box.db.entity.TRecentlyGame

object RecentlyGameDbHelper {

    /**
     * Accessing RecentlyGameDb also initializes these fields. The same DAO instance then serves
     * every later call.
     */
    private val recentlyGameDao: RecentlyGameDao = AppDatabase.getInstance(AppCore.getAppContext()).recentlyGameDao()
    private val recentlyCloudGameDao: RecentlyCloudGameDao = AppDatabase.getInstance(AppCore.getAppContext()).recentlyCloudGameDao()


    object RecentlyGameDb {
        fun getAllGameIds(userId: Long): ArrayList<Long> {
            val ids = ArrayList<Long>()
            val recentlyGameIds = recentlyGameDao.getAllGameIds()
            // Returns a new empty ArrayList instead of null, so callers need no null check.
            // Otherwise the ids are copied into that list.
            if (recentlyGameIds.isNullOrEmpty()) {
                return ids
            }
            recentlyGameIds.forEach { ids.add(it) }
            return ids
        }

        fun getAllGame(userId: Long): ArrayList<GameVo> {
            val recentlyGames = ArrayList<GameVo>()
            val recentlyDb = recentlyGameDao?.getAllGame()
            if (recentlyDb.isNullOrEmpty()) {
                return recentlyGames
            }
            recentlyDb.forEach {
                recentlyGames.add(toGameVo(it))
            }
            return recentlyGames
        }

        // The Long updateTime becomes the launchTime string, which saveOrUpdate reads back with
        // toLong when needUpdateTime is false. For example, 12345 becomes "12345" and then 12345
        // again. The string id is parsed with toLong, so a non-numeric id throws
        // NumberFormatException.
        private fun toGameVo(it: TRecentlyGame): GameVo {
            return GameVo.obtain(
                id = it.id.toLong(),
                launchTime = it.updateTime.toString(),
                name = it.gameName,
                icon = it.icon,
                packageName = it.packageName,
                launchType = LaunchType.LOCAL_GAME.value
            )
        }

        fun getAllCloudGame(userId: Long): ArrayList<GameVo> {
            val recentlyGames = ArrayList<GameVo>()
            val recentlyDb = recentlyCloudGameDao?.getAllGame()
            if (recentlyDb.isNullOrEmpty()) {
                return recentlyGames
            }
            recentlyDb.forEach {
                recentlyGames.add(toCloudGameVo(it))
            }
            return recentlyGames
        }

        // Maps a row the same way as toGameVo, but tags the result CLOUD_GAME and also carries
        // gameCloudId.
        private fun toCloudGameVo(it: TRecentlyCloudGame): GameVo {
            return GameVo.obtain(
                id = it.id.toLong(),
                launchTime = it.updateTime.toString(),
                name = it.gameName,
                icon = it.icon,
                packageName = it.packageName,
                launchType = LaunchType.CLOUD_GAME.value,
                gameCloudId = it.gameCloudId
            )
        }

        fun getGame(userId: Long, h5Id: String): GameVo? {
            // The elvis return exits with null when the DAO finds no row for h5Id, so toGameVo
            // only receives an existing row.
            return toGameVo(recentlyGameDao.getGame(h5Id) ?: return null)
        }

        fun saveOrUpdate(userId: Long, gameVo: GameVo, needUpdateTime: Boolean = true) {
            // A GameVo with id 0 is skipped, and nothing is written.
            if (gameVo.id != 0L) {
                val tRecentlyGame = TRecentlyGame().apply {
                    id = gameVo.id.toString()
                    this.userId = userId
                    // When needUpdateTime is true, the time comes from TimeConfig.getLocalTime().
                    // Otherwise the GameVo's launchTime is kept, and the current system time is
                    // used if launchTime is null. A non-numeric launchTime makes toLong throw.
                    updateTime = if (needUpdateTime) {
                        TimeConfig.getLocalTime()
                    } else {
                        gameVo.launchTime?.toLong() ?: System.currentTimeMillis()
                    }
                    // If icon, name or packageName is null, Kotlin's toString stores the text
                    // "null" rather than an empty value.
                    icon = gameVo.icon.toString()
                    gameName = gameVo.name.toString()
                    packageName = gameVo.packageName.toString()
                    // A missing launchType defaults to LOCAL_GAME.
                    launchType = gameVo.launchType ?: LaunchType.LOCAL_GAME.value
                }
                recentlyGameDao.insert(tRecentlyGame)
            }
        }

        fun saveOrUpdateCloudGame(userId: Long, gameVo: GameVo, needUpdateTime: Boolean = true) {
            // Works like saveOrUpdate but writes to the cloud table. The launchType is always
            // CLOUD_GAME whatever the GameVo says, and a null gameCloudId is stored as 0.
            if (gameVo.id != 0L) {
                val tRecentlyCloudGame = TRecentlyCloudGame().apply {
                    id = gameVo.id.toString()
                    this.userId = userId
                    updateTime = if (needUpdateTime) {
                        TimeConfig.getLocalTime()
                    } else {
                        gameVo.launchTime?.toLong() ?: System.currentTimeMillis()
                    }
                    icon = gameVo.icon.toString()
                    gameName = gameVo.name.toString()
                    packageName = gameVo.packageName.toString()
                    launchType = LaunchType.CLOUD_GAME.value
                    gameCloudId = gameVo.gameCloudId ?: 0L
                }
                recentlyCloudGameDao.insert(tRecentlyCloudGame)
            }
        }

        fun updateTime(recentlyGameId: String) {
            // Affects only the local-game table. It stamps System.currentTimeMillis(), not the
            // TimeConfig.getLocalTime() value that saveOrUpdate uses.
            recentlyGameDao.updateTime(recentlyGameId, System.currentTimeMillis())
        }

        // 删除的是云游戏表中的记录
        fun deleteGameRecord(recentlyGameId: String) {
            recentlyCloudGameDao.deleteGame(recentlyGameId)
        }

        fun findRecentlyGames(userId: Long, gameIds: List<Long>): ArrayList<GameVo> {
            val recentlyGames = ArrayList<GameVo>()
            // Rows are matched against the given game ids. A null or empty DAO result gives an
            // empty list.
            val recentlyDb = recentlyGameDao?.findRecentlyGames(gameIds)
            if (recentlyDb.isNullOrEmpty()) {
                return recentlyGames
            }
            recentlyDb.forEach {
                recentlyGames.add(toGameVo(it))
            }
            return recentlyGames
        }

        fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>? {
            // Returns the DAO result directly, so it may be null, unlike the list-building
            // queries.
            return recentlyGameDao?.findLocalRecentlyGameIds(gameIds)
        }

        fun findRecentlyGameByGameId(userId: Long, gameId: Long): ArrayList<GameVo> {
            val recentlyGames = ArrayList<GameVo>()
            // Every matching row is mapped through toGameVo. No match yields an empty list, never
            // null.
            val recentlyDb = recentlyGameDao?.findRecentlyGameByGameId(gameId)
            if (recentlyDb.isNullOrEmpty()) {
                return recentlyGames
            }
            recentlyDb.forEach {
                recentlyGames.add(toGameVo(it))
            }
            return recentlyGames
        }
    }


}
