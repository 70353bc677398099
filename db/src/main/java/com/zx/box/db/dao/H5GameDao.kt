/*
 * Room queries over t_h5_game: rows are stored per user, keyed by the string id, and read back
 * ordered by updateTime.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TH5Game

@Dao
interface H5GameDao {

    /**
     * REPLACE means an insert whose id already exists overwrites that stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hTH5Game: TH5Game)

    /**
     * Matches on id alone, so the row changes whatever its userId is.
     */
    @Query("update t_h5_game set updateTime = :updateTime where id = :h5Id")
    fun updateTime(h5Id: String, updateTime: Long)

    /**
     * Returns at most the ten rows for this user with the highest updateTime, newest first.
     */
    @Query("select * from t_h5_game where userId = :userId order by updateTime desc limit 10")
    fun getAllGame(userId: Long): List<TH5Game>?

    @Query("select * from t_h5_game where userId = :userId and id = :h5Id limit 1")
    fun getGame(userId: Long, h5Id: String): TH5Game?

    @Query("select * from t_h5_game where userId = :userId and gameId in (:gameIds) order by updateTime")
    fun findH5Games(userId: Long, gameIds: List<Long>): List<TH5Game>?

    @Query("select * from t_h5_game where userId = :userId and gameId = :gameId order by updateTime desc")
    fun findH5GameByGameId(userId: Long, gameId: Long): List<TH5Game>?
}
