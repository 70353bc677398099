package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TGame

/**
 * Download records (t_game), one per package. progress 100 means finished; state 1 marks a
 * download put in the waiting queue; type 0 is a game, 1 the app's own upgrade, 2 the VM rom.
 */
@Dao
interface GameDao {

    /**
     * REPLACE overwrites an existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGame(game: TGame): Long

    /**
     * Writes every column of the row with the game's id.
     */
    @Update
    fun updateGame(game: TGame): Int

    @Query("select * from t_game where packageName = :packageName limit 1")
    fun getGame(packageName: String?): TGame?

    @Query("select * from t_game where packageName = :packageName limit 1")
    fun getGameByPackageName(packageName: String): TGame?

    @Query("select count(*) from t_game where packageName = :packageName")
    fun countGames(packageName: String?): Int

    @Query("select count(*) from t_game where packageName = :packageName")
    fun countDownloadRecords(packageName: String?): Int

    @Query("select * from t_game order by timestamp desc")
    fun getGames(): List<TGame>?

    /**
     * Every unfinished download, waiting ones included, oldest first.
     */
    @Query("select * from t_game where progress != 100 order by timestamp")
    fun getInterruptGames(): List<TGame>?

    /**
     * Unfinished downloads that are not waiting in the queue.
     */
    @Query("select * from t_game where progress != 100 and state = 0 order by timestamp")
    fun getDownloadingGames(): List<TGame>?

    /**
     * Clears the waiting mark of every download.
     */
    @Query("update t_game set state = 0 where state = 1")
    fun resetPause(): Int

    /**
     * Deletes the app's own upgrade downloads of any other version.
     */
    @Query("delete from t_game where type = 1 and versionCode != :versionCode")
    fun delAppNotVersion(versionCode: Int): Int

    @Query("select * from t_game where type = 1 and versionCode = :versionCode limit 1")
    fun getApp(versionCode: Int): TGame?

    @Query("select * from t_game where type = 2 limit 1")
    fun queryRomGame(): TGame?
}
