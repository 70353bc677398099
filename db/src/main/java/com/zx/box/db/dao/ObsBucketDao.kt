package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsBucket

@Dao
interface ObsBucketDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bucket: TObsBucket): Long

    @Query("select * from t_obs_bucket where obsEndPoint = :endPoint limit 1")
    fun queryByEndPoint(endPoint: String?): TObsBucket?

    @Query("select * from t_obs_bucket where bucketId = :bucketId limit 1")
    fun queryById(bucketId: String?): TObsBucket?
}
