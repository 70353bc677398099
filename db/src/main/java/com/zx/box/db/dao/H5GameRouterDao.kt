/*
 * Room queries over t_h5_game_router, which keeps one router path per string id, together with its
 * user, game and last-use time.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TH5GameRouter

@Dao
interface H5GameRouterDao {

    /**
     * IGNORE keeps the stored row when the id already exists, so a later updateTime call is what
     * refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(hTH5Game: TH5GameRouter)

    /**
     * key 是 id ， value 是 updateTime ， 结构：一个 id 只有一个 value
     */
    @Query("update t_h5_game_router set updateTime = :updateTime where id = :h5Id")
    fun updateTime(h5Id: String, updateTime: Long)

    /**
     * Counts only the rows that belong to this user.
     */
    @Query("select count(*) from t_h5_game_router where userId =:userId")
    fun getSize(userId: Long): Int


    /**
     * Returns the row with the newest updateTime for this game and user, or null when there is
     * none.
     */
    @Query("select * from t_h5_game_router where gameId = :gameId and userId = :userId order by updateTime desc limit 1")
    fun getLatestOne(gameId: Long, userId: Long): TH5GameRouter?

    @Query("select * from t_h5_game_router where userId = :userId order by updateTime desc limit 10")
    fun getAllGame(userId: Long): List<TH5GameRouter>?

    @Query("select routerPath from t_h5_game_router where id = :id limit 1")
    fun getGameRouterPathByH5Id(id: String): String?
}
