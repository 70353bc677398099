package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TRecentlyGame

@Dao
interface RecentlyGameDao {

    /**
     * REPLACE keeps one row per game id, the latest one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(game: TRecentlyGame)

    @Query("update t_recently_game set updateTime = :updateTime where id = :id")
    fun updateTime(id: String, updateTime: Long)

    @Query("select * from t_recently_game order by updateTime desc")
    fun getAllGame(): List<TRecentlyGame>?

    @Query("select cast(id as integer) from t_recently_game order by updateTime desc")
    fun getAllGameIds(): List<Long>?

    @Query("select * from t_recently_game where id = :id limit 1")
    fun getGame(id: String): TRecentlyGame?

    @Query("select * from t_recently_game where gameId in (:gameIds) order by updateTime desc")
    fun findRecentlyGames(gameIds: List<Long>): List<TRecentlyGame>?

    @Query("select gameId from t_recently_game where gameId in (:gameIds)")
    fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>?

    @Query("select * from t_recently_game where gameId = :gameId order by updateTime desc")
    fun findRecentlyGameByGameId(gameId: Long): List<TRecentlyGame>?
}
