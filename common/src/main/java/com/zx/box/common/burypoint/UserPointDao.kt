package com.zx.box.common.burypoint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserPointDao {

    @Insert
    fun insert(userPoint: UserPoint)

    @Query("select * from UserPoint order by id")
    fun getList(): List<UserPoint>

    @Delete
    fun deleteList(list: List<UserPoint>)
}
