package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TTwUser

@Dao
interface TwDao {

    @Query("select * from t_tw_user order by updateTime desc")
    fun getAll(): List<TTwUser>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: TTwUser)

    @Update
    fun update(user: TTwUser)

    @Delete
    fun delete(user: TTwUser)

    @Query("select * from t_tw_user where userName = :accountName limit 1")
    fun queryUserByAccount(accountName: String): TTwUser?
}
