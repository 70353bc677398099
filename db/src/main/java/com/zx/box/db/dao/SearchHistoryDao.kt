package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TSearchHistory

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: TSearchHistory)

    /**
     * Newest first.
     */
    @Query("select * from t_search_history order by searchTime desc")
    fun getSearchHistory(): List<TSearchHistory>?

    @Query("delete from t_search_history where searchTxt = :searchTxt")
    fun deleteHistory(searchTxt: String)

    /**
     * Keeps the ten newest entries.
     */
    @Query("delete from t_search_history where searchTime not in (select searchTime from t_search_history order by searchTime desc limit 10)")
    fun deleteHistoryOutsideOfTopTen()

    @Query("delete from t_search_history")
    fun clearAllHistory()
}
