package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TRecentlyCloudGame

@Dao
interface RecentlyCloudGameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(game: TRecentlyCloudGame)

    @Query("select * from t_recently_cloud_game order by updateTime desc")
    fun getAllGame(): List<TRecentlyCloudGame>?

    @Query("delete from t_recently_cloud_game where id = :id")
    fun deleteGame(id: String)
}
