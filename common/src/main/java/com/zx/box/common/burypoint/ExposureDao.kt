package com.zx.box.common.burypoint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ExposureDao {

    @Insert
    fun insert(exposure: Exposure)

    /**
     * Oldest first, so an upload batch takes the earliest exposures.
     */
    @Query("select * from Exposure order by id limit :limit")
    fun getListWithLimit(limit: Int): List<Exposure>

    @Delete
    fun deleteList(list: List<Exposure>)
}
