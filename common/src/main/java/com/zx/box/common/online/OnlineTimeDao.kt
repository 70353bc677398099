package com.zx.box.common.online

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OnlineTimeDao {

    @Query("select * from OnlineTime where date = :date and userId = :userId")
    fun queryByDateAndUser(date: Long, userId: Long): MutableList<OnlineTime>?

    @Query("select * from OnlineTime where date = :date and userId is null")
    fun queryByDate(date: Long): MutableList<OnlineTime>?

    /**
     * Rows with id 0 are added; rows read back from the table replace themselves.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(list: List<OnlineTime>)

    @Query("select * from OnlineTime order by date limit :limit")
    fun queryLimit(limit: Int): List<OnlineTime>?

    @Delete
    fun delete(list: List<OnlineTime>)
}
