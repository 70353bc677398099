package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsApp

@Dao
interface ObsAppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: TObsApp): Long

    @Query("select * from t_obs_app where sha1 = :sha1 limit 1")
    fun queryBySha1(sha1: String?): TObsApp?

    @Query("select * from t_obs_app where obsAppId = :obsAppId limit 1")
    fun queryById(obsAppId: String?): TObsApp?
}
