package com.zx.box.common.burypoint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * 埋点表的读写
 */
@Dao
interface BuryPointDao {

    @Insert
    fun insert(buryPoint: BuryPoint)

    /**
     * Oldest first, so an upload batch takes the earliest events.
     */
    @Query("select * from BuryPoint order by id limit :limit")
    fun getListWithLimit(limit: Int): List<BuryPoint>

    @Query("select * from BuryPoint order by id")
    fun getList(): List<BuryPoint>

    @Query("select * from BuryPoint where state = :state order by id")
    fun getListByState(state: Int): List<BuryPoint>

    @Delete
    fun deleteList(list: List<BuryPoint>)

    @Query("delete from BuryPoint")
    fun deleteAll()

    @Query("delete from BuryPoint where state = :state")
    fun deleteByState(state: Int)
}
